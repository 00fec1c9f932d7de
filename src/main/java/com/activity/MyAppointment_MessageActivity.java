/*
 * Shows one appointment's details from an AppointmentVo passed in the launching Intent under
 * "AppointmentVo". onCreate reads that object, inflates the layout, picks an icon from the parsed
 * clock value and fills in the date and weekday. It then shows either the time number or a
 * separate text view, depending on whether time is negative.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beans.AppointmentVo;
import com.pridenix.health.R;

public class MyAppointment_MessageActivity extends AbstractActivity{

	private AppointmentVo av;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 titleView.setText("预约详情");
		 av=(AppointmentVo) getIntent().getSerializableExtra("AppointmentVo");
		setContentView(R.layout.myappointment_message);

		ImageView iv=(ImageView)findViewById(R.id.imageView1);
		TextView textView1=(TextView)findViewById(R.id.textView1);
		TextView textView2=(TextView)findViewById(R.id.textView2);
		TextView tv10=(TextView)findViewById(R.id.tv10);
		TextView tv16=(TextView)findViewById(R.id.tv16);
		LinearLayout ll=(LinearLayout)findViewById(R.id.ll);
		TextView tv22=(TextView)findViewById(R.id.tv22);
		TextView tv2=(TextView)findViewById(R.id.tv2);
		
	
		
		// Both clock and time are parsed as decimal strings, so a non-numeric value throws
		// NumberFormatException and the screen fails to open.
		Integer num=Integer.parseInt(av.getClock());
		
		// Values below 5 use point3, 5 to 14 use point2, and 15 and up use point1; a clock of "7"
		// gives point2.
		if(num<5)
    	{
    		iv.setImageResource(R.drawable.img_person_point3);
    	}else if(num>=5&&num<15){
    		iv.setImageResource(R.drawable.img_person_point2);
    	}else if(num>=15){
    		iv.setImageResource(R.drawable.img_person_point1);
    	}else{
    		iv.setImageResource(R.drawable.img_person_point4);
    	}
    		textView1.setText(av.getDate());
    		textView2.setText(av.getWeek());
    		
    		int time = Integer.parseInt(av.getTime());
    		// A negative time such as "-1" hides ll and shows tv16; zero or more hides tv16 and
    		// writes the number into tv10.
    		if(time<0){
    			tv16.setVisibility(View.VISIBLE);
    			ll.setVisibility(View.GONE);
    		}else{
    			tv16.setVisibility(View.GONE);
    			ll.setVisibility(View.VISIBLE);
    			tv10.setText(time+"");
    			
    		}
    		tv22.setText(av.getName());
    		tv2.setText(av.getMessage());
    		
            
		
	}
}
