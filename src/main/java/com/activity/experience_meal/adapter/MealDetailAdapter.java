/*
 * Binds the name and price of each MealDetailVo. The protected constructor lets MyCollectAdapter
 * use another row layout with the same binding, so that layout must also contain tv1 and tv2.
 */
package com.activity.experience_meal.adapter;

import android.content.Context;
import android.view.View;

import com.activity.experience_meal.beans.MealDetailVo;
import com.pridenix.health.R;
import com.util.VoListAdapter;

import java.util.List;

/**
 * One row per entry of a meal's detail list: name and price. getItem returns the MealDetailVo,
 * which MealDetailActivity hands on to MealDetail2Activity.
 */
public class MealDetailAdapter extends VoListAdapter<MealDetailVo> {

	public MealDetailAdapter(Context context, List<MealDetailVo> vos) {
		// The public constructor only chooses the detail-row layout.
		this(context, vos, R.layout.zh_experience_meal_detail_item);
	}

	protected MealDetailAdapter(Context context, List<MealDetailVo> vos, int layout) {
		super(context, vos, layout);
	}

	@Override
	protected void bind(View row, MealDetailVo vo) {
		setText(row, R.id.tv1, vo.getName());
		setText(row, R.id.tv2, vo.getPrice());
	}

}
