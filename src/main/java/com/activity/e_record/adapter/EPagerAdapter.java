package com.activity.e_record.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridenix.health.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The two e-record pages: physical-exam lookup (page 0) and online consulting (page 1). Both are
 * built in the constructor; Head_CorpuscleFilesFragment_0 reads them from getViews() in this
 * order.
 */
public class EPagerAdapter extends PagerAdapter {

	private ArrayList<View> views;

	public EPagerAdapter(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		views = new ArrayList<View>();
		views.add(inflater.inflate(R.layout.zh_e_record_physical_consult, null));
		views.add(inflater.inflate(R.layout.zh_e_record_consult_online, null));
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
