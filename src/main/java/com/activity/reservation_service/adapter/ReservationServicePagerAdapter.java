package com.activity.reservation_service.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.activity.reservation_service.views.Group_view;
import com.activity.reservation_service.views.Personal_view;
import com.util.calendar.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Booking pages: personal (page 0) and group (page 1) forms, plus, when no meal is being booked,
 * an empty LinearLayout (page 2) that Head_SubscribeFragment_2 fills with the health-lecture view
 * the first time it shows. A meal id (flag 15) leaves out that third page, as the fragment hides
 * its third tab then.
 */
public class ReservationServicePagerAdapter extends PagerAdapter {

	private ArrayList<View> views;

	public ReservationServicePagerAdapter(Context context, String taocan_id) {
		views = new ArrayList<View>();
		views.add(new Personal_view(context).loadView(taocan_id).mainView);
		views.add(new Group_view(context).loadView(taocan_id).mainView);
		if (StringUtil.isNullOrEmpty(taocan_id)) {
			LinearLayout lectures = new LinearLayout(context);
			lectures.setOrientation(LinearLayout.VERTICAL);
			views.add(lectures);
		}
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
