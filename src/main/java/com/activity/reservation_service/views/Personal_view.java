/*
 * Shows and submits a personal booking form for the package identified by taocan_id. loadView
 * inflates the layout, binds the widgets and then attaches one shared click listener, so it must
 * run before any of the handlers below can fire. The address, marital status and the two dates are
 * chosen through dialogs, and their picks are kept in fields or label text. Submitting checks the
 * address, name, phone and login state, in that order. It then packs every value into a
 * MyService_Vo and sends it through RemoteImpl on a MyAsyncTask, opening MyAppointmentActivity
 * when the returned status code is 0.
 */
package com.activity.reservation_service.views;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.activity.FlyApplication;
import com.activity.LoginActivity;
import com.activity.MyAppointmentActivity;
import com.activity.reservation_service.beans.ReserVationAddressListVo;
import com.activity.reservation_service.beans.ReserVationAddressVo;
import com.beans.MyService_Vo;
import com.beans.RootVo;
import com.service.imp.RemoteImpl;
import com.pridenix.health.R;
import com.util.MyAsyncTask;
import com.util.SharedPreferenceUtil;
import com.util.TextUtil;
import com.util.ValidUtil;
import com.util.calendar.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class Personal_view extends BaseView {
	private EditText name;
	private EditText phone;
	private EditText edit3;
	private TextView edit4, edit5;
	private EditText edit6, edit7;
	private Button btn_1, btn_2;
	private RadioGroup rgSex;
	private RelativeLayout rl_id1, rl_id2, rl_id5, rl_id6;
	private TextView tvPersonalAddress;
	private TextView tvMarriage;
	private TextView tvErrorMessage;
	/**
	 * The appointment date and birthday stay empty strings until a date is picked, and are
	 * submitted that way if the user never opens the pickers.
	 */
	private String time = "";
	private String birthday = "";
	/**
	 * Default sex value, used when the radio group never reports a change.
	 */
	private String sex_str = "男";
	private String hun_str = "";
	private Context context;
	/**
	 * Both date pickers read from and write to this single Calendar, so picking a birthday moves
	 * the date the appointment picker opens on, and the reverse.
	 */
	private Calendar cal = Calendar.getInstance();
	private String taocan_id;

	public Personal_view(Context context) {
		super(context);
		this.context = context;
		cal = Calendar.getInstance();
	}

	@SuppressLint("SimpleDateFormat")
	private void updateTime() {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		time = simpleDateFormat.format(cal.getTime());
		edit4.setText(simpleDateFormat.format(cal.getTime()));
	}

	@SuppressLint("SimpleDateFormat")
	private void updateBirthday() {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		birthday = simpleDateFormat.format(cal.getTime());
		edit5.setText(simpleDateFormat.format(cal.getTime()));
	}

	// 预约时间set方法
	private DatePickerDialog.OnDateSetListener timeListener = new DatePickerDialog.OnDateSetListener() {
		@SuppressLint("SimpleDateFormat")
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			cal.set(Calendar.YEAR, year);
			// DatePicker reports months from zero, as Calendar.MONTH stores them, so the value is
			// set directly without adding one.
			cal.set(Calendar.MONTH, monthOfYear);
			cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
			updateTime();
		}
	};
	private DatePickerDialog.OnDateSetListener birthdayListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			cal.set(Calendar.YEAR, year);
			cal.set(Calendar.MONTH, monthOfYear);
			cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
			updateBirthday();
		}
	};

	@Override
	public BaseView loadView(String taocan_id) {
		super.loadView();
		this.taocan_id = taocan_id;
		mainView = LayoutInflater.from(context).inflate(
				R.layout.zh_reservation_service_personal, null);
		initPersonalService();
		initListener();
		return this;
	}

	private void initPersonalService() {
		tvErrorMessage = (TextView) mainView
				.findViewById(R.id.tvErrorMessage);
		rgSex = (RadioGroup) mainView.findViewById(R.id.rg);
		rl_id1 = (RelativeLayout) mainView.findViewById(R.id.rl_id1);
		tvPersonalAddress = (TextView) mainView
				.findViewById(R.id.tvPersonalAddress);
		name = (EditText) mainView.findViewById(R.id.edit1);
		phone = (EditText) mainView.findViewById(R.id.edit2);
		rl_id2 = (RelativeLayout) mainView.findViewById(R.id.rl_id2);
		tvMarriage = (TextView) mainView.findViewById(R.id.tvMarriage);
		edit3 = (EditText) mainView.findViewById(R.id.edit3);
		rl_id6 = (RelativeLayout) mainView.findViewById(R.id.rl_id6);
		edit4 = (TextView) mainView.findViewById(R.id.edit4);
		rl_id5 = (RelativeLayout) mainView.findViewById(R.id.rl_id5);
		edit5 = (TextView) mainView.findViewById(R.id.edit5);
		edit6 = (EditText) mainView.findViewById(R.id.edit6);
		edit7 = (EditText) mainView.findViewById(R.id.edit7);
		btn_1 = (Button) mainView.findViewById(R.id.btn_1);
		btn_2 = (Button) mainView.findViewById(R.id.btn_2);
	}

	private void initListener() {
		// 选择性别
		rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Any checked id other than radio1 counts as female, including -1 when the group
				// is cleared.
				if (R.id.radio1 == checkedId) {
					sex_str = "男";
				} else {
					sex_str = "女";
				}
			}
		});
		rl_id1.setOnClickListener(onclick);
		btn_1.setOnClickListener(onclick);
		rl_id2.setOnClickListener(onclick);
		rl_id6.setOnClickListener(onclick);
		rl_id5.setOnClickListener(onclick);
		btn_2.setOnClickListener(onclick);
	}

	/**
	 * One listener serves all six clickable views and dispatches on view id; addresses is a field
	 * so the item callback reads the array built for the dialog currently shown.
	 */
	View.OnClickListener onclick = new View.OnClickListener() {
		private String[] addresses;
		private ProgressDialog pdl;

		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.rl_id1:
				// The address list comes from an application-wide cache; while it is null only a
				// toast is shown and no retry happens here.
				ReserVationAddressListVo rlv = FlyApplication.reserVationAddressListVo;
				if (rlv != null) {
					List<ReserVationAddressVo> list = rlv.getList();
					// Dialog entries are built in list order, so index which in the callback maps
					// straight back to the same address; an empty list gives an empty dialog.
					addresses = new String[list.size()];
					for (int i = 0; i < list.size(); i++) {
						addresses[i] = list.get(i).getAddress();
					}
					AlertDialog.Builder builder = new AlertDialog.Builder(
							context).setTitle("选择体检地点").setItems(
							addresses, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									tvPersonalAddress.setText(addresses[which]);
								}
							});
					builder.show();
				} else {
					Toast.makeText(context, "更新体检地点中...", Toast.LENGTH_LONG)
							.show();
				}
				break;
			case R.id.rl_id2:
				final AlertDialog.Builder marriageBuilder = new AlertDialog.Builder(
						context);

				marriageBuilder.setTitle("请选择");
				final String[] hun = new String[] { "已婚", "未婚(未婚女性不检查妇科)" };
				// the first item is shown checked, so it is the selection until another is tapped
				hun_str = hun[0];
				// Not cancelable, so the dialog closes only through one of its buttons; cancel
				// leaves tvMarriage unchanged even though hun_str may already hold a new value.
				marriageBuilder.setCancelable(false);

				marriageBuilder.setNegativeButton("取消",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();

							}
						});
				marriageBuilder.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								tvMarriage.setText(hun_str);
								dialog.dismiss();

							}
						});

				marriageBuilder.setSingleChoiceItems(hun, 0,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								hun_str = hun[which];
							}
						}).show();
				break;

			case R.id.rl_id5:
				// The picker opens on the shared calendar's current date, which is either today or
				// the last date picked in either dialog.
				DatePickerDialog birthdayDialog = new DatePickerDialog(
						context, birthdayListener, cal
								.get(Calendar.YEAR), cal
								.get(Calendar.MONTH), cal
								.get(Calendar.DAY_OF_MONTH));
				birthdayDialog.setTitle("设置出生日期");
				birthdayDialog.show();
				break;
			case R.id.rl_id6:
				DatePickerDialog timeDialog = new DatePickerDialog(
						context, timeListener, cal
								.get(Calendar.YEAR), cal
								.get(Calendar.MONTH), cal
								.get(Calendar.DAY_OF_MONTH));
				timeDialog.setTitle("设置预约时间");

				timeDialog.show();
				break;
			case R.id.btn_1:
				// When the cache is null this case does nothing at all, with no toast.
				ReserVationAddressListVo rlv1 = FlyApplication.reserVationAddressListVo;
				if (FlyApplication.reserVationAddressListVo != null) {
					String phone = rlv1.getPhone();
					if (StringUtil.isNullOrEmpty(phone)) {
						Toast.makeText(context, "暂无联系人电话", Toast.LENGTH_SHORT)
								.show();
					} else {
						// ACTION_DIAL only opens the dialer with the number filled in, so the user
						// still has to place the call.
						Intent phoneIntent = new Intent(
								Intent.ACTION_DIAL,
								Uri.parse("tel:" + phone));
						context.startActivity(phoneIntent);
					}
				}
				break;
			case R.id.btn_2:
				// Checks stop at the first failure; an address failure shows only a toast, while
				// name and phone failures also write their message into tvErrorMessage.
				String tvPersonalAddress_str=tvPersonalAddress.getText().toString();
				if(!TextUtil.stringIsNotNull(tvPersonalAddress_str)){
					Toast.makeText(context, "预约地点不能为空！", Toast.LENGTH_LONG)
					.show();
					return;
				}
				 String name_str = name.getText().toString();
				 String message = ValidUtil.validName(name_str);
				 // The validators signal success with an empty string, so any other text is
				 // treated as an error to display.
				 if(!message.equals("")){
					 tvErrorMessage.setText(message);
					 Toast.makeText(context, message, Toast.LENGTH_LONG).show();
					 return;
				 }
				 String phone_str = phone.getText().toString();
				 String phoneMessage = ValidUtil.validPhone(phone_str);
				 if(!phoneMessage.equals("")){
					 tvErrorMessage.setText(phoneMessage);
					 Toast.makeText(context, phoneMessage, Toast.LENGTH_LONG).show();
					 return;
				 }
				// Login is checked after field validation, so the user sees field errors before
				// being sent to LoginActivity.
				if (!SharedPreferenceUtil.getBoolean(context, "login")) {
					Toast.makeText(context, "未登录", Toast.LENGTH_LONG).show();
					Intent intent = new Intent(context, LoginActivity.class);
					context.startActivity(intent);
					return;
				}
				 tvErrorMessage.setText("正在提交...");
					// Values are read from the views again at submit time; marital status, card
					// fields and dates are not validated and go out as whatever they currently
					// hold.
					final MyService_Vo myService = new MyService_Vo();
					myService.setSex(sex_str);
					myService.setAddress(tvPersonalAddress.getText().toString());
					myService.setName(name.getText().toString());
					myService.setPhone(phone.getText().toString());
					myService.setMarriage(tvMarriage.getText().toString());
					myService.setCard(edit3.getText().toString());
					myService.setTime(time);
					myService.setBirthday(birthday);
					myService.setPeopleCard(edit6.getText().toString());
					myService.setPeopleAddress(edit7.getText().toString());
					myService.setUserid(SharedPreferenceUtil.getString(context,"user_id"));
					myService.setId(taocan_id);
					new MyAsyncTask<Void, Void, RootVo>(context,"正在提交...", false, true){
						@Override
						public RootVo before(Void... params) throws Exception {
							// Runs the remote call; an exception thrown here leads to exception()
							// rather than after().
							return RemoteImpl.getInstance().setMyService(myService);
						}

						@Override
						public void after(RootVo result) {
							// Status code 0 is the only success case; any other code shows a
							// failure toast and leaves the form as it is.
							if (result.getStatusCode() == 0) {
								Toast.makeText(context, "预约成功", Toast.LENGTH_LONG).show();
								Intent intent = new Intent(context, MyAppointmentActivity.class);
								context.startActivity(intent);
							} else {
								Toast.makeText(context, "预约失败", Toast.LENGTH_LONG).show();
							}
						}
						@Override
						public void exception() {
							// Overwrites the "正在提交..." text set before the request was started.
							tvErrorMessage.setText("预约失败");
							Toast.makeText(context, "预约失败", Toast.LENGTH_LONG).show();
						}
					}.execute();
				break;

			default:
				break;
			}
		}
	};
}
