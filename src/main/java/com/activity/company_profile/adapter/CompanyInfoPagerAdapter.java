/*
 * Passes four layout ids to ViewsPagerAdapter. Changing their order changes which page each reader
 * of getViews() finds at each index.
 */
package com.activity.company_profile.adapter;

import android.content.Context;

import com.pridenix.health.R;
import com.util.ViewsPagerAdapter;

/**
 * The four company pages: centre, devices, specialists and friend links. Built in the constructor;
 * Head_CompanyIntroduceFragment_5 reads them from getViews() in this order.
 */
public class CompanyInfoPagerAdapter extends ViewsPagerAdapter {

	public CompanyInfoPagerAdapter(Context context) {
		super(context, R.layout.zh_company_info_center, R.layout.zh_company_context_device, R.layout.zh_company_specialists_group, R.layout.zh_company_friend_link);
	}

}
