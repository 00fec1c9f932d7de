/*
 * Builds its pages by hand instead of passing layout ids. Each form view's loadView receives the
 * meal id, and that view's mainView becomes the page.
 */
package com.activity.reservation_service.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.activity.reservation_service.views.Group_view;
import com.activity.reservation_service.views.Personal_view;
import com.util.ViewsPagerAdapter;
import com.util.calendar.StringUtil;

/**
 * Booking pages: personal (page 0) and group (page 1) forms, plus, when no meal is being booked,
 * an empty LinearLayout (page 2) that Head_SubscribeFragment_2 fills with the health-lecture view
 * the first time it shows. A meal id (flag 15) leaves out that third page, as the fragment hides
 * its third tab then.
 */
public class ReservationServicePagerAdapter extends ViewsPagerAdapter {

	public ReservationServicePagerAdapter(Context context, String taocan_id) {
		super(context);
		views.add(new Personal_view(context).loadView(taocan_id).mainView);
		views.add(new Group_view(context).loadView(taocan_id).mainView);
		// When isNullOrEmpty accepts the id, a third page is added; for any other id the adapter
		// holds two pages.
		if (StringUtil.isNullOrEmpty(taocan_id)) {
			// Left empty and vertical, so views added to it later stack from top to bottom.
			LinearLayout lectures = new LinearLayout(context);
			lectures.setOrientation(LinearLayout.VERTICAL);
			views.add(lectures);
		}
	}

}
