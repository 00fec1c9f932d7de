/*
 * Reuses DeviceContextAdapter's binding and picture loading and changes only the row layout and
 * placeholder through its protected constructor. That layout must also contain image, tv1 and tv2.
 */
package com.activity.company_profile.adapter;

import android.content.Context;

import com.activity.company_profile.beans.CompanyVo;
import com.pridenix.health.R;

import java.util.List;

/**
 * One row per specialist of the company's specialists page: photo, name and text, laid out like a
 * device row. getItem returns the CompanyVo.
 */
public class SpecialistsGroupAdapter extends DeviceContextAdapter {

	public SpecialistsGroupAdapter(Context context, List<CompanyVo> vos) {
		super(context, vos, R.layout.zh_company_special_list_item, R.drawable.default_zhuanjia);
	}

}
