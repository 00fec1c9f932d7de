/*
 * Gives ViewsPagerAdapter three layout ids. Each page has its own listView1, so a reader must look
 * the list up inside that page's view, not in the activity, to get the right one.
 */
package com.activity.experience_meal.adapter;

import android.content.Context;

import com.pridenix.health.R;
import com.util.ViewsPagerAdapter;

/**
 * The three meal pages (basic, special, favourable), each holding listView1 and the image shown
 * while that list is empty. Built in the constructor; Head_ExperienceSetMealFragment_1 reads them
 * from getViews() in this order.
 */
public class MealPagerAdapter extends ViewsPagerAdapter {

	public MealPagerAdapter(Context context) {
		super(context, R.layout.zh_experience_meal, R.layout.zh_experience_meal_special, R.layout.zh_experience_meal_favorablel);
	}

}
