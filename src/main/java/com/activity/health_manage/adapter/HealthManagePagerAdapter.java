/*
 * Passes three layout ids to ViewsPagerAdapter. Adding or removing a page here shifts the indexes
 * that a reader of getViews() relies on.
 */
package com.activity.health_manage.adapter;

import android.content.Context;

import com.pridenix.health.R;
import com.util.ViewsPagerAdapter;

/**
 * The three health-management pages (personal check-up, company check-up, health card), each with
 * its text view textview_main_1..3. Built in the constructor; Head_HealthManageFragment_4 reads
 * them from getViews() in this order.
 */
public class HealthManagePagerAdapter extends ViewsPagerAdapter {

	public HealthManagePagerAdapter(Context context) {
		super(context, R.layout.zy_personaltijian, R.layout.zy_danweitijian, R.layout.zy_healthcard);
	}

}
