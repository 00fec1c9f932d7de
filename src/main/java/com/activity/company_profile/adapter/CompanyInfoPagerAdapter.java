package com.activity.company_profile.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridenix.health.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The four company pages: centre, devices, specialists and friend links. Built in the constructor;
 * Head_CompanyIntroduceFragment_5 reads them from getViews() in this order.
 */
public class CompanyInfoPagerAdapter extends PagerAdapter {

	private ArrayList<View> views;

	public CompanyInfoPagerAdapter(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		views = new ArrayList<View>();
		views.add(inflater.inflate(R.layout.zh_company_info_center, null));
		views.add(inflater.inflate(R.layout.zh_company_context_device, null));
		views.add(inflater.inflate(R.layout.zh_company_specialists_group, null));
		views.add(inflater.inflate(R.layout.zh_company_friend_link, null));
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
