package com.activity.experience_meal.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridenix.health.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The three meal pages (basic, special, favourable), each holding listView1 and the image shown
 * while that list is empty. Built in the constructor; Head_ExperienceSetMealFragment_1 reads them
 * from getViews() in this order.
 */
public class MealPagerAdapter extends PagerAdapter {

	private ArrayList<View> views;

	public MealPagerAdapter(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		views = new ArrayList<View>();
		views.add(inflater.inflate(R.layout.zh_experience_meal, null));
		views.add(inflater.inflate(R.layout.zh_experience_meal_special, null));
		views.add(inflater.inflate(R.layout.zh_experience_meal_favorablel, null));
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(views.get(position));
		return views.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(views.get(position));
	}

	public List<View> getViews() {
		return views;
	}

}
