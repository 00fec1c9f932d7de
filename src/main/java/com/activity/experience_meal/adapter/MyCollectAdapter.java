/*
 * Keeps MealDetailAdapter's binding and swaps only the layout, so mycollect_item must contain tv1
 * and tv2 just as the detail row does.
 */
package com.activity.experience_meal.adapter;

import android.content.Context;

import com.activity.experience_meal.beans.MealDetailVo;
import com.pridenix.health.R;

import java.util.List;

/**
 * One row per collected meal of MyCollectActivity: name and price, as the meal detail rows show
 * them. getItem returns the MealDetailVo.
 */
public class MyCollectAdapter extends MealDetailAdapter {

	public MyCollectAdapter(Context context, List<MealDetailVo> vos) {
		super(context, vos, R.layout.mycollect_item);
	}

}
