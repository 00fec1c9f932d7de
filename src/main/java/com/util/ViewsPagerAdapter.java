/*
 * PagerAdapter whose pages are fixed views created once in the constructor, then added to and
 * removed from the ViewPager as it pages. Each page's view object also serves as its key, and
 * isViewFromObject checks that key by identity.
 */
package com.util;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager over views built up front, one page per view; getViews() hands them out in page order.
 */
public class ViewsPagerAdapter extends PagerAdapter {

	protected ArrayList<View> views = new ArrayList<View>();

	/**
	 * Inflates one page per layout, in the order given.
	 */
	public ViewsPagerAdapter(Context context, int... layouts) {
		LayoutInflater inflater = LayoutInflater.from(context);
		for (int layout : layouts) {
			// With a null parent the root's layout_ attributes are not applied; the page takes its
			// layout params from the container when added.
			views.add(inflater.inflate(layout, null));
		}
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity comparison works because instantiateItem returns the view itself as the key.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(views.get(position));
		return views.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The view is detached but stays in views, so the same instance returns when that page is
		// shown again.
		container.removeView(views.get(position));
	}

	public List<View> getViews() {
		// Returns the live list, not a copy; the pager notices changes to it only after
		// notifyDataSetChanged.
		return views;
	}

}
