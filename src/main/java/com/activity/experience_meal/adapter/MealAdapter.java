package com.activity.experience_meal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.activity.experience_meal.beans.MealVo;
import com.pridenix.health.R;

import java.util.List;

/**
 * One row per meal of a meal page: name, price and description. getItem returns the MealVo, which
 * the page hands on to MealDetailActivity.
 */
public class MealAdapter extends BaseAdapter {

	private Context context;
	private List<MealVo> mealVos;

	public MealAdapter(Context context, List<MealVo> mealVos) {
		this.context = context;
		this.mealVos = mealVos;
	}

	@Override
	public int getCount() {
		return mealVos.size();
	}

	@Override
	public Object getItem(int position) {
		return mealVos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.zh_experience_meal_item, parent, false);
		}
		MealVo mealVo = mealVos.get(position);
		((TextView) convertView.findViewById(R.id.tv1)).setText(mealVo.getName());
		((TextView) convertView.findViewById(R.id.tv2)).setText(mealVo.getPrice());
		((TextView) convertView.findViewById(R.id.tv3)).setText(mealVo.getDescription());
		return convertView;
	}

}
