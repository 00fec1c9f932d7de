package com.activity.company_profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beans.Chair_Vo;
import com.pridenix.health.R;

import java.util.List;

/**
 * One row per health lecture: name and description. getItem returns the Chair_Vo, which
 * Health_Chair_MessageActivity reads under "chair".
 */
public class Health_Chair_Adapter extends BaseAdapter {

	private Context context;
	private List<Chair_Vo> chairVos;

	public Health_Chair_Adapter(Context context, List<Chair_Vo> chairVos) {
		this.context = context;
		this.chairVos = chairVos;
	}

	@Override
	public int getCount() {
		return chairVos.size();
	}

	@Override
	public Object getItem(int position) {
		return chairVos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.zh_reservation_service_health_lecture_item, parent, false);
		}
		Chair_Vo chairVo = chairVos.get(position);
		((TextView) convertView.findViewById(R.id.tv1)).setText(chairVo.getName());
		((TextView) convertView.findViewById(R.id.tv2)).setText(chairVo.getDescription());
		return convertView;
	}

}
