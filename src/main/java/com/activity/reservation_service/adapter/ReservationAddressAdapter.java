/*
 * Binds each ReserVationAddressVo to a row through VoListAdapter and writes only its address into
 * tv1, so the row layout must contain that id.
 */
package com.activity.reservation_service.adapter;

import android.content.Context;
import android.view.View;

import com.activity.reservation_service.beans.ReserVationAddressVo;
import com.pridenix.health.R;
import com.util.VoListAdapter;

import java.util.List;

/**
 * One row per check-up address. getItem returns the ReserVationAddressVo, whose address
 * ReservationAddressActivity hands back to its caller.
 */
public class ReservationAddressAdapter extends VoListAdapter<ReserVationAddressVo> {

	public ReservationAddressAdapter(Context context, List<ReserVationAddressVo> vos) {
		super(context, vos, R.layout.zh_activity_reservation_address_item);
	}

	@Override
	protected void bind(View row, ReserVationAddressVo vo) {
		setText(row, R.id.tv1, vo.getAddress());
	}

}
