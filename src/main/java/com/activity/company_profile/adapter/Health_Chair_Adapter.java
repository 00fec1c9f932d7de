/*
 * Fills each lecture row from a Chair_Vo through VoListAdapter's setText: the name goes into tv1
 * and the description into tv2.
 */
package com.activity.company_profile.adapter;

import android.content.Context;
import android.view.View;

import com.beans.Chair_Vo;
import com.pridenix.health.R;
import com.util.VoListAdapter;

import java.util.List;

/**
 * One row per health lecture: name and description. getItem returns the Chair_Vo, which
 * Health_Chair_MessageActivity reads under "chair".
 */
public class Health_Chair_Adapter extends VoListAdapter<Chair_Vo> {

	public Health_Chair_Adapter(Context context, List<Chair_Vo> vos) {
		// The row layout must contain tv1 and tv2 for bind to fill.
		super(context, vos, R.layout.zh_reservation_service_health_lecture_item);
	}

	@Override
	protected void bind(View row, Chair_Vo vo) {
		setText(row, R.id.tv1, vo.getName());
		setText(row, R.id.tv2, vo.getDescription());
	}

}
