package com.activity.experience_meal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.activity.experience_meal.beans.MealDetailVo;
import com.pridenix.health.R;

import java.util.List;

/**
 * One row per collected meal of MyCollectActivity: name and price. getItem returns the
 * MealDetailVo.
 */
public class MyCollectAdapter extends BaseAdapter {

	private Context context;
	private List<MealDetailVo> mealDetailVos;

	public MyCollectAdapter(Context context, List<MealDetailVo> mealDetailVos) {
		this.context = context;
		this.mealDetailVos = mealDetailVos;
	}

	@Override
	public int getCount() {
		return mealDetailVos.size();
	}

	@Override
	public Object getItem(int position) {
		return mealDetailVos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.mycollect_item, parent, false);
		}
		MealDetailVo mealDetailVo = mealDetailVos.get(position);
		((TextView) convertView.findViewById(R.id.tv1)).setText(mealDetailVo.getName());
		((TextView) convertView.findViewById(R.id.tv2)).setText(mealDetailVo.getPrice());
		return convertView;
	}

}
