/*
 * Shows a right-hand drawer with three rows that open the profile, collection and appointment
 * screens. On each onResume it reads the stored "login" flag, shows either the stored user name or
 * the logged-out label, and records the result in the static loggedOut. onClick sends every row to
 * LoginActivity while loggedOut is true, and otherwise to that row's own activity.
 */
package com.astuetz.viewpager.extensions.sample;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.activity.LoginActivity;
import com.activity.MyAppointmentActivity;
import com.activity.MyCollectActivity;
import com.activity.UpdateUserActivity;
import com.pridenix.health.R;
import com.util.SharedPreferenceUtil;

public class RightFragment extends Fragment implements View.OnClickListener{
	private RelativeLayout rl_id;
	private RelativeLayout rl_id2;
	private RelativeLayout rl_id3;
	private TextView tv1;
	/**
	 * Static, so every instance reads the value the most recent onResume wrote. It starts as true,
	 * so clicks before any onResume lead to login.
	 */
	public static boolean loggedOut=true;
	private Context context;
	private TextView tv3;
	/** Used when the system restores the drawer; onCreateView then takes its activity as the context. */
	public RightFragment() {
	}
	public RightFragment(Context context) {
		this.context=context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The hosting activity replaces any context passed to the constructor once the view is
		// built.
		context=getActivity();
		View view=inflater.inflate(R.layout.right, null);
		rl_id=(RelativeLayout) view.findViewById(R.id.rl_id);
		rl_id2=(RelativeLayout) view.findViewById(R.id.rl_id2);
		rl_id3=(RelativeLayout) view.findViewById(R.id.rl_id3);
		tv1=(TextView) view.findViewById(R.id.tv1);
		tv3=(TextView) view.findViewById(R.id.tv3);
		rl_id.setOnClickListener(this);
		rl_id2.setOnClickListener(this);
		rl_id3.setOnClickListener(this);
		return view;
	}
	private void showLoggedIn(){
		tv1.setVisibility(View.VISIBLE);
		// The name comes from the same preferences that the logout button clears.
		tv1.setText(SharedPreferenceUtil.getString(context, "user_name"));
		tv3.setVisibility(View.GONE);
	}
	private void showLoggedOut(){
		tv3.setVisibility(View.VISIBLE);
		tv1.setVisibility(View.GONE);
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	@Override
	public void onClick(View v) {
		// All three rows follow one rule: LoginActivity while logged out, otherwise the row's own
		// screen.
		switch(v.getId()){
		case R.id.rl_id:
			if(loggedOut){
				startActivity(new Intent(context,LoginActivity.class));
			}else{
				startActivity(new Intent(context,UpdateUserActivity.class));	
			}
			break;
		case R.id.rl_id2:
			if(loggedOut){
				startActivity(new Intent(context,LoginActivity.class));
			}else{
				startActivity(new Intent(context,MyCollectActivity.class));	
			}
			break;
		case R.id.rl_id3:
			if(loggedOut){
				startActivity(new Intent(context,LoginActivity.class));
			}else{
				startActivity(new Intent(context,MyAppointmentActivity.class));	
			}
			break;
		default:
			break;
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		// The flag is re-read on every resume, so the labels update after returning from login or
		// after a logout.
		if(SharedPreferenceUtil.getBoolean(context, "login"))
		{
			showLoggedIn();
			loggedOut=false;
		}
		else
		{
			showLoggedOut();
			loggedOut=true;
		}
	}
	
}
