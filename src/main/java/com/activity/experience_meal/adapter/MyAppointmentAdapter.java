package com.activity.experience_meal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beans.AppointmentVo;
import com.pridenix.health.R;

import java.util.List;

/**
 * One row per booking of MyAppointmentActivity: date, week day and name. getItem returns the
 * AppointmentVo.
 */
public class MyAppointmentAdapter extends BaseAdapter {

	private Context context;
	private List<AppointmentVo> appointmentVos;

	public MyAppointmentAdapter(Context context, List<AppointmentVo> appointmentVos) {
		this.context = context;
		this.appointmentVos = appointmentVos;
	}

	@Override
	public int getCount() {
		return appointmentVos.size();
	}

	@Override
	public Object getItem(int position) {
		return appointmentVos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.myappointment_item, parent, false);
		}
		AppointmentVo appointmentVo = appointmentVos.get(position);
		((TextView) convertView.findViewById(R.id.textView1)).setText(appointmentVo.getDate());
		((TextView) convertView.findViewById(R.id.textView2)).setText(appointmentVo.getWeek());
		((TextView) convertView.findViewById(R.id.tv22)).setText(appointmentVo.getName());
		return convertView;
	}

}
