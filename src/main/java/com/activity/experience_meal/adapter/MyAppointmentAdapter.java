/*
 * Fills each booking row from an AppointmentVo through VoListAdapter's setText: the date goes into
 * textView1, the week day into textView2 and the name into tv22.
 */
package com.activity.experience_meal.adapter;

import android.content.Context;
import android.view.View;

import com.beans.AppointmentVo;
import com.pridenix.health.R;
import com.util.VoListAdapter;

import java.util.List;

/**
 * One row per booking of MyAppointmentActivity: date, week day and name. getItem returns the
 * AppointmentVo.
 */
public class MyAppointmentAdapter extends VoListAdapter<AppointmentVo> {

	public MyAppointmentAdapter(Context context, List<AppointmentVo> vos) {
		// myappointment_item must contain those three ids, because bind looks them up in every
		// row.
		super(context, vos, R.layout.myappointment_item);
	}

	@Override
	protected void bind(View row, AppointmentVo vo) {
		setText(row, R.id.textView1, vo.getDate());
		setText(row, R.id.textView2, vo.getWeek());
		setText(row, R.id.tv22, vo.getName());
	}

}
