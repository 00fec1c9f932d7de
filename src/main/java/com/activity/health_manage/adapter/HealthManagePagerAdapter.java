package com.activity.health_manage.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridenix.health.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The three health-management pages (personal check-up, company check-up, health card), each with
 * its text view textview_main_1..3. Built in the constructor; Head_HealthManageFragment_4 reads
 * them from getViews() in this order.
 */
public class HealthManagePagerAdapter extends PagerAdapter {

	private ArrayList<View> views;

	public HealthManagePagerAdapter(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		views = new ArrayList<View>();
		views.add(inflater.inflate(R.layout.zy_personaltijian, null));
		views.add(inflater.inflate(R.layout.zy_danweitijian, null));
		views.add(inflater.inflate(R.layout.zy_healthcard, null));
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
