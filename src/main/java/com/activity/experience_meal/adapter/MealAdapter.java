/*
 * Fills each meal row from a MealVo: the name goes into tv1, the price into tv2 and the
 * description into tv3. The id is not shown, but it stays on the item for the next screen.
 */
package com.activity.experience_meal.adapter;

import android.content.Context;
import android.view.View;

import com.activity.experience_meal.beans.MealVo;
import com.pridenix.health.R;
import com.util.VoListAdapter;

import java.util.List;

/**
 * One row per meal of a meal page: name, price and description. getItem returns the MealVo, which
 * the page hands on to MealDetailActivity.
 */
public class MealAdapter extends VoListAdapter<MealVo> {

	public MealAdapter(Context context, List<MealVo> vos) {
		super(context, vos, R.layout.zh_experience_meal_item);
	}

	@Override
	protected void bind(View row, MealVo vo) {
		setText(row, R.id.tv1, vo.getName());
		// Price is a String in MealVo, so it is shown exactly as received, with no number
		// formatting.
		setText(row, R.id.tv2, vo.getPrice());
		setText(row, R.id.tv3, vo.getDescription());
	}

}
