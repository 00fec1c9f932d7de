package com.pridenix.health;

public final class R {
    public static final class anim {
        public static final int anim_activity_close_in=0x7f040000;
        public static final int anim_activity_close_out=0x7f040001;
        public static final int anim_activity_open_in=0x7f040002;
        public static final int anim_activity_open_out=0x7f040003;
        public static final int anim_alpha_in=0x7f040004;
        public static final int anim_alpha_out_bottom=0x7f040005;
        public static final int anim_alpha_out_left=0x7f040006;
        public static final int anim_alpha_out_right=0x7f040007;
        public static final int anim_alpha_out_top=0x7f040008;
        public static final int anim_shake=0x7f040009;
        public static final int anim_shake_cycle=0x7f04000a;
        public static final int anim_slide_bottom_in=0x7f04000b;
        public static final int anim_slide_bottom_out=0x7f04000c;
        public static final int anim_slide_right_in=0x7f04000d;
        public static final int anim_slide_right_out=0x7f04000e;
        public static final int anim_stay_orig=0x7f04000f;
        public static final int loading=0x7f040010;
        public static final int push_bottom_out=0x7f040011;
        public static final int push_left_in=0x7f040012;
        public static final int push_left_out=0x7f040013;
        public static final int push_top_out=0x7f040014;
        public static final int slide_left_in=0x7f040015;
        public static final int slide_left_out=0x7f040016;
        public static final int slide_right_in=0x7f040017;
        public static final int slide_right_out=0x7f040018;
        public static final int umeng_socialize_fade_in=0x7f040019;
        public static final int umeng_socialize_fade_out=0x7f04001a;
        public static final int umeng_socialize_slide_in_from_bottom=0x7f04001b;
        public static final int umeng_socialize_slide_out_from_bottom=0x7f04001c;
    }
    public static final class array {
        public static final int entries=0x7f050000;
        public static final int sex=0x7f050001;
    }
    public static final class attr {
        /** 是否使用反射
         */
        public static final int UseReflection=0x7f010000;
        /** 关联容器子项ID
 * 
         */
        public static final int Items=0x7f010001;
        /** 选中子项位置
         */
        public static final int SelectedItem=0x7f010002;
        public static final int maxTheta=0x7f010003;
        /** 最少显示数量
 * 
         */
        public static final int minQuantity=0x7f010004;
        /** 最多显示数量
 * 
         */
        public static final int maxQuantity=0x7f010005;
        public static final int indicatorColor=0x7f010006;
        public static final int underlineColor=0x7f010007;
        /** Tabs直接分割线的颜色
*/
public static final int dividerColor=0x7f010008;
        public static final int indicatorHeight=0x7f010009;
        /** Tabs底边线的高度
*/
public static final int underlineHeight=0x7f01000a;
        /** Tabs之间分割线的高度
*/
public static final int dividerPadding=0x7f01000b;
        /** Tabs左右内间距
*/
public static final int tabPaddingLeftRight=0x7f01000c;
        /** 左右滑动中点缩进部分
*/
public static final int scrollOffset=0x7f01000d;
        /** Tab背景图片
*/
public static final int tabBackground=0x7f01000e;
        /** Tabs是否充满屏幕宽度  
*/  
public static final int shouldExpand=0x7f01000f;
        /** Tab的字体是否全部大写 
*/  
public static final int textAllCaps=0x7f010010;
    }
    public static final class color {
        public static final int Noteback=0x7f060013;
        public static final int Text=0x7f060011;
        public static final int ToDayText=0x7f060012;
        public static final int auto_price_text_gray2=0x7f060022;
        public static final int background_tab_pressed=0x7f06002d;
        public static final int background_window=0x7f06002c;
        public static final int before_day=0x7f06000c;
        public static final int black=0x7f060017;
        public static final int blue=0x7f060016;
        public static final int br0=0x7f060010;
        public static final int calendar_active_month_bg=0x7f060023;
        public static final int calendar_background=0x7f060001;
        public static final int calendar_bg=0x7f060024;
        public static final int calendar_bg_selector=0x7f060034;
        public static final int calendar_divider=0x7f060025;
        public static final int calendar_inactive_month_bg=0x7f060026;
        public static final int calendar_selected_day_bg=0x7f060027;
        public static final int calendar_text_active=0x7f060029;
        public static final int calendar_text_inactive=0x7f060028;
        public static final int calendar_text_selected=0x7f06002a;
        public static final int calendar_text_selector=0x7f060035;
        public static final int calendar_text_unselectable=0x7f06002b;
        public static final int calendar_zhe_day=0x7f060003;
        public static final int danhui=0x7f060030;
        public static final int event_center=0x7f060004;
        public static final int fenred=0x7f060032;
        public static final int flight_dynamic_title=0x7f06000b;
        public static final int forecast_point=0x7f06000f;
        public static final int frame=0x7f06000e;
        public static final int gray=0x7f06001a;
        public static final int gray_hs=0x7f06001b;
        public static final int half_transparent=0x7f060019;
        public static final int hui=0x7f06002f;
        public static final int noMonth=0x7f060005;
        public static final int phone_touch=0x7f060020;
        public static final int phone_untouch=0x7f060021;
        public static final int red=0x7f06001c;
        public static final int redfen=0x7f060033;
        public static final int selection=0x7f060002;
        public static final int shenhui=0x7f060031;
        public static final int tempColor=0x7f06000a;
        public static final int text_6=0x7f060008;
        public static final int text_7=0x7f060009;
        public static final int text_black=0x7f060015;
        public static final int text_blue=0x7f06001f;
        public static final int text_color=0x7f06000d;
        public static final int text_gray=0x7f06001d;
        public static final int text_white=0x7f060014;
        public static final int ticket_color=0x7f06001e;
        public static final int title_bg=0x7f06002e;
        public static final int title_text_6=0x7f060006;
        public static final int title_text_7=0x7f060007;
        public static final int transparent=0x7f060018;
        public static final int white=0x7f060000;
    }
    public static final class dimen {
        public static final int calendar_day_headers_paddingbottom=0x7f070007;
        public static final int calendar_month_title_bottommargin=0x7f070009;
        public static final int calendar_month_topmargin=0x7f070008;
        public static final int calendar_text_medium=0x7f07000a;
        public static final int calendar_text_small=0x7f07000b;
        public static final int filter_text_padding=0x7f070006;
        public static final int margin_left_right=0x7f070002;
        public static final int margin_top=0x7f070003;
        public static final int margin_top_es=0x7f070004;
        public static final int side_dialog=0x7f070001;
        public static final int text_reversion=0x7f070005;
        public static final int title_bar_height=0x7f070000;
    }
    public static final class drawable {
        public static final int actionbar_bottom=0x7f020000;
        public static final int all_oval_angle_shape=0x7f020001;
        public static final int all_oval_angle_shape_normal=0x7f020002;
        public static final int all_oval_angle_shape_pressed=0x7f020003;
        public static final int background_card=0x7f020004;
        public static final int background_tab=0x7f020005;
        public static final int base_text_color=0x7f020006;
        public static final int base_text_color_counter=0x7f020007;
        public static final int bg=0x7f020008;
        public static final int btn_big_disable=0x7f020009;
        public static final int btn_big_normal=0x7f02000a;
        public static final int btn_big_pressed=0x7f02000b;
        public static final int btn_big_selector=0x7f02000c;
        public static final int callphone=0x7f02000d;
        public static final int cb_selector=0x7f02000e;
        public static final int check_zhuangtai_selector=0x7f02000f;
        public static final int defalut_no_collect=0x7f020010;
        public static final int default_center_jieshao=0x7f020011;
        public static final int default_green=0x7f020012;
        public static final int default_jichutaocan=0x7f020013;
        public static final int default_zhuanjia=0x7f020014;
        public static final int home_back=0x7f020015;
        public static final int home_go=0x7f020016;
        public static final int ic_action_user=0x7f020017;
        public static final int ic_launcher=0x7f020018;
        public static final int ic_launcher_actionbar=0x7f020019;
        public static final int ic_launcher_chrome=0x7f02001a;
        public static final int ic_launcher_gmail=0x7f02001b;
        public static final int ic_launcher_gmaps=0x7f02001c;
        public static final int ic_launcher_gplus=0x7f02001d;
        public static final int icon_arrow=0x7f02001e;
        public static final int icon_markf=0x7f02001f;
        public static final int img_=0x7f020020;
        public static final int img_appoint=0x7f020021;
        public static final int img_back=0x7f020022;
        public static final int img_bg=0x7f020023;
        public static final int img_blue_doctor=0x7f020024;
        public static final int img_blue_doctor_pic=0x7f020025;
        public static final int img_blue_doctor_yidi=0x7f020026;
        public static final int img_button_circle=0x7f020027;
        public static final int img_button_long=0x7f020028;
        public static final int img_button_longred=0x7f020029;
        public static final int img_call_green=0x7f02002a;
        public static final int img_call_red=0x7f02002b;
        public static final int img_call_white=0x7f02002c;
        public static final int img_choice=0x7f02002d;
        public static final int img_choice_click=0x7f02002e;
        public static final int img_dotted_line=0x7f02002f;
        public static final int img_exp_base_1=0x7f020030;
        public static final int img_frame=0x7f020031;
        public static final int img_frame_button=0x7f020032;
        public static final int img_frame_button_click=0x7f020033;
        public static final int img_frame_cancel=0x7f020034;
        public static final int img_go_header=0x7f020035;
        public static final int img_grey_bg=0x7f020036;
        public static final int img_guide_1=0x7f020037;
        public static final int img_guide_2=0x7f020038;
        public static final int img_guide_3=0x7f020039;
        public static final int img_guide_bt=0x7f02003a;
        public static final int img_head_0=0x7f02003b;
        public static final int img_head_0_blue=0x7f02003c;
        public static final int img_head_1=0x7f02003d;
        public static final int img_head_1_blue=0x7f02003e;
        public static final int img_head_2=0x7f02003f;
        public static final int img_head_2_blue=0x7f020040;
        public static final int img_head_3=0x7f020041;
        public static final int img_head_3_blue=0x7f020042;
        public static final int img_head_4=0x7f020043;
        public static final int img_head_4_blue=0x7f020044;
        public static final int img_head_5=0x7f020045;
        public static final int img_head_5_blue=0x7f020046;
        public static final int img_head_6=0x7f020047;
        public static final int img_head_6_blue=0x7f020048;
        public static final int img_head_7=0x7f020049;
        public static final int img_head_7_blue=0x7f02004a;
        public static final int img_head_bg=0x7f02004b;
        public static final int img_health_bg=0x7f02004c;
        public static final int img_health_bg_person=0x7f02004d;
        public static final int img_health_question=0x7f02004e;
        public static final int img_input=0x7f02004f;
        public static final int img_internet=0x7f020050;
        public static final int img_intro_expert=0x7f020051;
        public static final int img_intro_links_pattner_grey=0x7f020052;
        public static final int img_introduce_links=0x7f020053;
        public static final int img_links_pattener_bar=0x7f020054;
        public static final int img_links_pattner_bg=0x7f020055;
        public static final int img_loading_01=0x7f020056;
        public static final int img_loading_02=0x7f020057;
        public static final int img_loading_03=0x7f020058;
        public static final int img_loading_04=0x7f020059;
        public static final int img_loading_05=0x7f02005a;
        public static final int img_loading_06=0x7f02005b;
        public static final int img_loading_07=0x7f02005c;
        public static final int img_loading_08=0x7f02005d;
        public static final int img_loading_09=0x7f02005e;
        public static final int img_loading_10=0x7f02005f;
        public static final int img_loading_bg=0x7f020060;
        public static final int img_loading_super_bg=0x7f020061;
        public static final int img_location=0x7f020062;
        public static final int img_login=0x7f020063;
        public static final int img_login_pwd=0x7f020064;
        public static final int img_logo=0x7f020065;
        public static final int img_msg_input=0x7f020066;
        public static final int img_msg_left=0x7f020067;
        public static final int img_msg_left_click=0x7f020068;
        public static final int img_msg_up=0x7f020069;
        public static final int img_person_bg=0x7f02006a;
        public static final int img_person_center=0x7f02006b;
        public static final int img_person_centerline=0x7f02006c;
        public static final int img_person_click=0x7f02006d;
        public static final int img_person_point1=0x7f02006e;
        public static final int img_person_point2=0x7f02006f;
        public static final int img_person_point3=0x7f020070;
        public static final int img_person_point4=0x7f020071;
        public static final int img_person_save=0x7f020072;
        public static final int img_point_icon=0x7f020073;
        public static final int img_point_msg=0x7f020074;
        public static final int img_qq=0x7f020075;
        public static final int img_record_internet1=0x7f020076;
        public static final int img_record_internet2=0x7f020077;
        public static final int img_save=0x7f020078;
        public static final int img_save_click=0x7f020079;
        public static final int img_save_selector=0x7f02007a;
        public static final int img_setting=0x7f02007b;
        public static final int img_sign_down=0x7f02007c;
        public static final int img_sign_right=0x7f02007d;
        public static final int img_third=0x7f02007e;
        public static final int img_third_click=0x7f02007f;
        public static final int img_third_line=0x7f020080;
        public static final int img_title_back=0x7f020081;
        public static final int img_title_back_on=0x7f020082;
        public static final int img_title_bg=0x7f020083;
        public static final int img_title_home=0x7f020084;
        public static final int img_title_home_on=0x7f020085;
        public static final int img_welcome=0x7f020086;
        public static final int img_white_bg=0x7f020087;
        public static final int left_btn_selector=0x7f020088;
        public static final int listview_item_bg=0x7f020089;
        public static final int nav_turn_via_1=0x7f02008a;
        public static final int no_myappointment=0x7f02008b;
        public static final int popup=0x7f02008c;
        public static final int right_btn_selector=0x7f02008d;
        public static final int shade_bg=0x7f02008e;
        public static final int tabs_pattern=0x7f02008f;
        public static final int tabs_pattern_diagonal=0x7f020090;
        public static final int title_btn_selector=0x7f020091;
        public static final int zh_radiobutton_selector=0x7f020092;
    }
    public static final class id {
        public static final int Gallery01=0x7f0800dc;
        public static final int Tab1=0x7f0800cb;
        public static final int Tab2=0x7f0800cc;
        public static final int Tab3=0x7f0800cf;
        public static final int Tab4=0x7f0800d0;
        public static final int bmapView=0x7f0800df;
        public static final int bt_id=0x7f080012;
        public static final int bt_id1=0x7f080013;
        public static final int bt_id2=0x7f080014;
        public static final int bt_id3=0x7f080015;
        public static final int bt_id4=0x7f080016;
        public static final int bt_id5=0x7f080017;
        public static final int bt_id6=0x7f080018;
        public static final int bt_id7=0x7f080019;
        public static final int bt_id8=0x7f08001a;
        public static final int bt_id9=0x7f08001b;
        public static final int btn=0x7f08006c;
        public static final int btn_1=0x7f08006d;
        public static final int btn_2=0x7f08006e;
        public static final int btn_3=0x7f08006f;
        public static final int btn_4=0x7f080070;
        public static final int btn_5=0x7f080071;
        public static final int btn_add_new_passenger=0x7f080091;
        public static final int btn_add_passenger=0x7f080092;
        public static final int btn_around_search=0x7f080051;
        public static final int btn_call=0x7f0800bd;
        public static final int btn_delete=0x7f0800b3;
        public static final int btn_fly=0x7f08004c;
        public static final int btn_fly_see=0x7f080050;
        public static final int btn_hotel=0x7f08004e;
        public static final int btn_my_app=0x7f08004f;
        public static final int btn_submit=0x7f080094;
        public static final int btn_train=0x7f080052;
        public static final int button_guanli=0x7f0800ed;
        public static final int button_tongdao=0x7f0800f0;
        public static final int carousel=0x7f0800de;
        public static final int center_frame=0x7f0800c6;
        public static final int checkbox_id=0x7f080093;
        public static final int come_and_go=0x7f080059;
        public static final int custom_linearylay1_id=0x7f080086;
        public static final int custom_linearylay2_id=0x7f080087;
        public static final int custom_linearylay3_id=0x7f080085;
        public static final int custom_linearylay5_id=0x7f080022;
        public static final int datePicker1=0x7f0800d4;
        public static final int date_2=0x7f080075;
        public static final int date_id=0x7f080026;
        public static final int dayPicker=0x7f0800bc;
        public static final int down_pb=0x7f080049;
        public static final int edit=0x7f08004b;
        public static final int edit1=0x7f080088;
        public static final int edit2=0x7f080089;
        public static final int edit3=0x7f08008a;
        public static final int edit4=0x7f08008b;
        public static final int edit5=0x7f08008c;
        public static final int edit6=0x7f08008d;
        public static final int edit7=0x7f08008e;
        public static final int edit8=0x7f08008f;
        public static final int editText1=0x7f0800a1;
        public static final int editText2=0x7f0800ae;
        public static final int editText3=0x7f0800af;
        public static final int editText4=0x7f0800b0;
        public static final int elv=0x7f0800c4;
        public static final int end_contry=0x7f080054;
        public static final int endtv=0x7f08003a;
        public static final int endtv1=0x7f080038;
        public static final int endtv10=0x7f080034;
        public static final int endtv11=0x7f080035;
        public static final int endtv12=0x7f080037;
        public static final int endtv13=0x7f08003b;
        public static final int endtv15=0x7f080039;
        public static final int endtv16=0x7f080036;
        public static final int endtv2=0x7f080030;
        public static final int endtv3=0x7f08002f;
        public static final int endtv4=0x7f08002d;
        public static final int endtv5=0x7f08002e;
        public static final int endtv7=0x7f080031;
        public static final int endtv8=0x7f080032;
        public static final int endtv9=0x7f080033;
        public static final int et_id=0x7f08000f;
        public static final int expandable=0x7f0800bf;
        public static final int expandable_toggle_button=0x7f0800be;
        public static final int finish=0x7f08005d;
        public static final int fl_id=0x7f08001c;
        public static final int flight_return_id=0x7f080028;
        public static final int flight_takeoff_id=0x7f080025;
        public static final int get_calendar=0x7f080055;
        public static final int gv_id=0x7f080010;
        public static final int home_index_flight=0x7f08004d;
        public static final int icon=0x7f080074;
        public static final int id=0x7f0800b8;
        public static final int il1=0x7f080096;
        public static final int image=0x7f080073;
        public static final int imageView1=0x7f0800db;
        public static final int imageView2=0x7f0800e0;
        public static final int image_line1=0x7f0800ee;
        public static final int image_line2=0x7f0800f1;
        public static final int img1=0x7f0800a3;
        public static final int img2=0x7f0800a4;
        public static final int img3=0x7f0800a5;
        public static final int img4=0x7f0800a6;
        public static final int img_id=0x7f0800a2;
        public static final int img_left=0x7f0800c8;
        public static final int img_right=0x7f0800c9;
        public static final int include_id=0x7f080095;
        public static final int iv1=0x7f080048;
        public static final int iv2=0x7f0800a7;
        public static final int iv3=0x7f0800b1;
        public static final int iv4=0x7f0800a8;
        public static final int iv5=0x7f0800a9;
        public static final int iv6=0x7f0800aa;
        public static final int iv_id=0x7f08000b;
        public static final int l1=0x7f080097;
        public static final int l10=0x7f0800a0;
        public static final int l2=0x7f080098;
        public static final int l3=0x7f080099;
        public static final int l4=0x7f08009a;
        public static final int l5=0x7f08009b;
        public static final int l6=0x7f08009c;
        public static final int l7=0x7f08009d;
        public static final int l8=0x7f08009e;
        public static final int l9=0x7f08009f;
        public static final int lcd_id=0x7f080023;
        public static final int left_frame=0x7f0800dd;
        public static final int less=0x7f080024;
        public static final int linearlayout_dummy=0x7f08005a;
        public static final int linearlayout_guanli=0x7f0800ec;
        public static final int linearlayout_home=0x7f08005b;
        public static final int linearlayout_tongdao=0x7f0800ef;
        public static final int liner=0x7f0800c7;
        public static final int listView1=0x7f0800c0;
        public static final int listView2=0x7f0800c1;
        public static final int listView3=0x7f0800c2;
        public static final int listview=0x7f080090;
        public static final int ll=0x7f0800ab;
        public static final int ll_id=0x7f080011;
        public static final int load_id=0x7f080008;
        public static final int login=0x7f08005c;
        public static final int lv_id=0x7f08000c;
        public static final int lv_id2=0x7f08000d;
        public static final int lv_index_bar=0x7f080057;
        public static final int lv_info_id=0x7f080072;
        public static final int monthPicker=0x7f0800bb;
        public static final int more_id=0x7f08000a;
        public static final int n_progress=0x7f0800d7;
        public static final int n_text=0x7f0800d6;
        public static final int n_title=0x7f0800d5;
        public static final int name=0x7f0800b6;
        public static final int one_way=0x7f080058;
        public static final int pager=0x7f0800cd;
        public static final int papers=0x7f0800b7;
        public static final int pay=0x7f0800b9;
        public static final int popinfo=0x7f0800d2;
        public static final int radio1=0x7f08001e;
        public static final int radio2=0x7f08001f;
        public static final int radio3=0x7f080020;
        public static final int rangeSeekBar=0x7f080021;
        public static final int rely=0x7f0800b4;
        public static final int rely2=0x7f0800b5;
        public static final int rg=0x7f0800ca;
        public static final int right=0x7f0800e1;
        public static final int right_frame=0x7f0800e2;
        public static final int rl_id=0x7f080064;
        public static final int rl_id1=0x7f080065;
        public static final int rl_id2=0x7f080066;
        public static final int rl_id3=0x7f080067;
        public static final int rl_id4=0x7f080068;
        public static final int rl_id5=0x7f080069;
        public static final int rl_id6=0x7f08006a;
        public static final int scrollview_2=0x7f0800e7;
        public static final int scrollview_3=0x7f0800e9;
        public static final int search=0x7f08001d;
        public static final int side_bar=0x7f080056;
        public static final int slidingMenu=0x7f0800e3;
        public static final int start_contry=0x7f080053;
        public static final int sv=0x7f0800d8;
        public static final int t4=0x7f0800c3;
        public static final int tabs=0x7f0800ce;
        public static final int text1=0x7f080076;
        public static final int text10=0x7f08007f;
        public static final int text11=0x7f080080;
        public static final int text12=0x7f080081;
        public static final int text13=0x7f080082;
        public static final int text14=0x7f080083;
        public static final int text15=0x7f080084;
        public static final int text2=0x7f080077;
        public static final int text3=0x7f080078;
        public static final int text4=0x7f080079;
        public static final int text5=0x7f08007a;
        public static final int text6=0x7f08007b;
        public static final int text7=0x7f08007c;
        public static final int text8=0x7f08007d;
        public static final int text9=0x7f08007e;
        public static final int textView1=0x7f0800c5;
        public static final int textView2=0x7f0800d9;
        public static final int textView3=0x7f0800da;
        public static final int textcache=0x7f0800d3;
        public static final int textview_green=0x7f0800d1;
        public static final int textview_main_1=0x7f0800eb;
        public static final int textview_main_2=0x7f0800e8;
        public static final int textview_main_3=0x7f0800ea;
        public static final int ticket_id=0x7f08003c;
        public static final int title_but_left=0x7f080003;
        public static final int title_but_right=0x7f080004;
        public static final int title_but_right_forget=0x7f080005;
        public static final int title_image_left=0x7f080006;
        public static final int title_iv_id=0x7f080009;
        public static final int title_post=0x7f08002c;
        public static final int title_text=0x7f080002;
        public static final int today_btn=0x7f08002a;
        public static final int today_message=0x7f080029;
        public static final int tv=0x7f08004a;
        public static final int tv1=0x7f08003d;
        public static final int tv10=0x7f080044;
        public static final int tv11=0x7f080045;
        public static final int tv16=0x7f08002b;
        public static final int tv2=0x7f08003e;
        public static final int tv22=0x7f080046;
        public static final int tv3=0x7f0800ad;
        public static final int tv33=0x7f080047;
        public static final int tv4=0x7f08003f;
        public static final int tv5=0x7f0800b2;
        public static final int tv6=0x7f080040;
        public static final int tv7=0x7f080041;
        public static final int tv8=0x7f080042;
        public static final int tv9=0x7f080043;
        public static final int tvErrorMessage=0x7f0800e4;
        public static final int tvMarriage=0x7f0800e6;
        public static final int tvPersonalAddress=0x7f0800e5;
        public static final int tv_id=0x7f08000e;
        public static final int tvtext=0x7f080007;
        public static final int user_birthday=0x7f0800ac;
        public static final int user_pwd=0x7f08006b;
        public static final int view1=0x7f08005e;
        public static final int view2=0x7f08005f;
        public static final int view3=0x7f080060;
        public static final int view4=0x7f080061;
        public static final int view5=0x7f080062;
        public static final int view6=0x7f080063;
        public static final int view_mainBody=0x7f080000;
        public static final int view_progress=0x7f080001;
        public static final int week_id=0x7f080027;
        public static final int yearPicker=0x7f0800ba;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_web_view=0x7f030001;
        public static final int center_frame=0x7f030002;
        public static final int center_view_01=0x7f030003;
        public static final int center_view_02=0x7f030004;
        public static final int center_view_03=0x7f030005;
        public static final int center_view_04=0x7f030006;
        public static final int center_view_05=0x7f030007;
        public static final int center_view_06=0x7f030008;
        public static final int center_view_07=0x7f030009;
        public static final int center_view_green=0x7f03000a;
        public static final int city_item=0x7f03000b;
        public static final int custom_text_view=0x7f03000c;
        public static final int data_view=0x7f03000d;
        public static final int download_notification_version=0x7f03000e;
        public static final int edit_passwrod_view=0x7f03000f;
        public static final int health_chair_view=0x7f030010;
        public static final int help_view=0x7f030011;
        public static final int img_guide_3=0x7f030012;
        public static final int layout_gallery=0x7f030013;
        public static final int left_frame=0x7f030014;
        public static final int login_view=0x7f030015;
        public static final int main=0x7f030016;
        public static final int mainpage=0x7f030017;
        public static final int map=0x7f030018;
        public static final int myappointment_item=0x7f030019;
        public static final int myappointment_message=0x7f03001a;
        public static final int myappointment_view=0x7f03001b;
        public static final int mycollect_item=0x7f03001c;
        public static final int mycollect_view=0x7f03001d;
        public static final int register_view=0x7f03001e;
        public static final int right=0x7f03001f;
        public static final int right_frame=0x7f030020;
        public static final int set_layout_view=0x7f030021;
        public static final int sliding_main=0x7f030022;
        public static final int template=0x7f030023;
        public static final int template_failure=0x7f030024;
        public static final int titlebar=0x7f030025;
        public static final int update_address_view=0x7f030026;
        public static final int update_age_view=0x7f030027;
        public static final int update_name_view=0x7f030028;
        public static final int update_password_success=0x7f030029;
        public static final int update_user_view=0x7f03002a;
        public static final int view_loading=0x7f03002b;
        public static final int zh_activity_green_channel_local_detail=0x7f03002c;
        public static final int zh_activity_meal_detail=0x7f03002d;
        public static final int zh_activity_meal_detail2=0x7f03002e;
        public static final int zh_activity_meal_detail_info=0x7f03002f;
        public static final int zh_activity_reservation_address_item=0x7f030030;
        public static final int zh_activity_team_friendship=0x7f030031;
        public static final int zh_activity_team_friendship_viewpager_item=0x7f030032;
        public static final int zh_company_context_device=0x7f030033;
        public static final int zh_company_device_context_item=0x7f030034;
        public static final int zh_company_friend_link=0x7f030035;
        public static final int zh_company_info_center=0x7f030036;
        public static final int zh_company_special_list_item=0x7f030037;
        public static final int zh_company_specialists_group=0x7f030038;
        public static final int zh_e_record_consult_online=0x7f030039;
        public static final int zh_e_record_physical_consult=0x7f03003a;
        public static final int zh_experience_meal=0x7f03003b;
        public static final int zh_experience_meal_detail_item=0x7f03003c;
        public static final int zh_experience_meal_favorablel=0x7f03003d;
        public static final int zh_experience_meal_item=0x7f03003e;
        public static final int zh_experience_meal_special=0x7f03003f;
        public static final int zh_green_channel_local_item=0x7f030040;
        public static final int zh_green_channel_nonlocal=0x7f030041;
        public static final int zh_health_manage_health_consult=0x7f030042;
        public static final int zh_health_manage_self_testing=0x7f030043;
        public static final int zh_health_manage_special_list_item=0x7f030044;
        public static final int zh_img=0x7f030045;
        public static final int zh_listview_dotted_divider=0x7f030046;
        public static final int zh_reservation_service_group=0x7f030047;
        public static final int zh_reservation_service_health_lecture_item=0x7f030048;
        public static final int zh_reservation_service_personal=0x7f030049;
        public static final int zy_danweitijian=0x7f03004a;
        public static final int zy_healthcard=0x7f03004b;
        public static final int zy_personaltijian=0x7f03004c;
        public static final int zy_yuyue_healthchair=0x7f03004d;
    }
    public static final class string {
        public static final int app_name=0x7f090000;
        public static final int btn_cancle=0x7f090010;
        public static final int btn_sure_text=0x7f09000f;
        public static final int dianzidangan=0x7f090012;
        public static final int error=0x7f090003;
        public static final int failure=0x7f090009;
        public static final int gongsijieshao=0x7f090016;
        public static final int hello_world=0x7f090001;
        public static final int jiankangguanli=0x7f090015;
        public static final int load=0x7f090004;
        public static final int lvsejiuyi=0x7f090014;
        public static final int menu_settings=0x7f090002;
        public static final int myshoucang=0x7f090018;
        public static final int myyuyue=0x7f090019;
        public static final int no_connections=0x7f09000d;
        public static final int no_connections_for_car=0x7f09000c;
        public static final int no_connections_for_flight=0x7f09000a;
        public static final int no_connections_for_hotel=0x7f09000b;
        public static final int no_data=0x7f090005;
        public static final int please_wait=0x7f090006;
        public static final int pull_to_loading=0x7f090008;
        public static final int pull_to_next=0x7f090007;
        public static final int shezhi=0x7f090017;
        public static final int tijianxiangmuyiyi=0x7f09001a;
        public static final int timeout_exit=0x7f09000e;
        public static final int tiyantaocan=0x7f090011;
        public static final int yuyuefuwu=0x7f090013;
    }
    public static final class style {
        public static final int ActionBarStyle=0x7f0a0030;
        public static final int AppBaseTheme=0x7f0a0000;
        public static final int AppTheme=0x7f0a0001;
        public static final int CalendarCell=0x7f0a0029;
        public static final int CalendarCell_CalendarDate=0x7f0a002b;
        public static final int CalendarCell_DayHeader=0x7f0a002a;
        public static final int CalendarTitle=0x7f0a0028;
        public static final int ContentOverlay=0x7f0a0014;
        public static final int Theme_Light=0x7f0a0017;
        public static final int animationActivity=0x7f0a0026;
        public static final int base_btn_style=0x7f0a0022;
        public static final int base_but=0x7f0a0023;
        public static final int base_edit_text=0x7f0a0019;
        public static final int base_edit_text1=0x7f0a001a;
        public static final int base_list_style=0x7f0a001f;
        public static final int base_text=0x7f0a0018;
        public static final int body=0x7f0a0007;
        public static final int center_nomal_text=0x7f0a0012;
        public static final int dialog=0x7f0a0010;
        public static final int dialogFloat=0x7f0a002d;
        public static final int dialog_windowFullscreen=0x7f0a0011;
        public static final int edit=0x7f0a0021;
        public static final int edit_layout=0x7f0a0020;
        public static final int fd_place_titil_ll=0x7f0a0024;
        public static final int fd_place_titil_word=0x7f0a0025;
        public static final int fill_hor_blank=0x7f0a0031;
        public static final int fill_ver_blank=0x7f0a0032;
        public static final int flght_home=0x7f0a001d;
        public static final int flight_btn_bg=0x7f0a001e;
        public static final int fly_style=0x7f0a0027;
        public static final int gridView_style=0x7f0a002e;
        public static final int gridView_two=0x7f0a002f;
        public static final int home_style=0x7f0a0013;
        public static final int home_text_style=0x7f0a002c;
        public static final int home_tv=0x7f0a0016;
        public static final int layout_fill=0x7f0a0002;
        public static final int layout_fill_wrap=0x7f0a0004;
        public static final int layout_flight_height=0x7f0a0006;
        public static final int layout_wrap_content=0x7f0a0003;
        public static final int layout_wrap_fill=0x7f0a0005;
        public static final int order_service=0x7f0a0033;
        public static final int popup_in_out=0x7f0a000a;
        public static final int sdw_79351b=0x7f0a001b;
        public static final int super_dialog=0x7f0a000f;
        public static final int text_16_000000=0x7f0a0015;
        public static final int text_18_ffffff_sdw=0x7f0a001c;
        public static final int title_bar=0x7f0a0008;
        public static final int title_left_but=0x7f0a000b;
        public static final int title_right_but=0x7f0a000c;
        public static final int title_right_but_two=0x7f0a000e;
        public static final int title_right_forget_but=0x7f0a000d;
        public static final int title_text=0x7f0a0009;
    }
    public static final class styleable {
        public static final int Carousel_android_gravity=0;
        public static final int Carousel_android_animationDuration=1;
        /** 是否使用反射
         */
        public static final int Carousel_UseReflection=2;
        /** 关联容器子项ID
 * 
         */
        public static final int Carousel_Items=3;
        /** 选中子项位置
         */
        public static final int Carousel_SelectedItem=4;
        public static final int Carousel_maxTheta=5;
        /** 最少显示数量
 * 
         */
        public static final int Carousel_minQuantity=6;
        /** 最多显示数量
 * 
         */
        public static final int Carousel_maxQuantity=7;
        public static final int PagerSlidingTabStrip_indicatorColor=0;
        public static final int PagerSlidingTabStrip_underlineColor=1;
        /** Tabs直接分割线的颜色
*/
public static final int PagerSlidingTabStrip_dividerColor=2;
        public static final int PagerSlidingTabStrip_indicatorHeight=3;
        /** Tabs底边线的高度
*/
public static final int PagerSlidingTabStrip_underlineHeight=4;
        /** Tabs之间分割线的高度
*/
public static final int PagerSlidingTabStrip_dividerPadding=5;
        /** Tabs左右内间距
*/
public static final int PagerSlidingTabStrip_tabPaddingLeftRight=6;
        /** 左右滑动中点缩进部分
*/
public static final int PagerSlidingTabStrip_scrollOffset=7;
        /** Tab背景图片
*/
public static final int PagerSlidingTabStrip_tabBackground=8;
        /** Tabs是否充满屏幕宽度  
*/  
public static final int PagerSlidingTabStrip_shouldExpand=9;
        /** Tab的字体是否全部大写 
*/  
public static final int PagerSlidingTabStrip_textAllCaps=10;
        public static final int[] Carousel={
            0x010100af, 0x01010112, 0x7f010000, 0x7f010001, 
            0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005
        };
        public static final int[] PagerSlidingTabStrip={
            0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 
            0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 
            0x7f01000e, 0x7f01000f, 0x7f010010
        };
    }
}
