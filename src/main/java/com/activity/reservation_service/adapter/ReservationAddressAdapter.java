package com.activity.reservation_service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.activity.reservation_service.beans.ReserVationAddressVo;
import com.pridenix.health.R;

import java.util.List;

/**
 * One row per check-up address. getItem returns the ReserVationAddressVo, whose address
 * ReservationAddressActivity hands back to its caller.
 */
public class ReservationAddressAdapter extends BaseAdapter {

	private Context context;
	private List<ReserVationAddressVo> addressVos;

	public ReservationAddressAdapter(Context context, List<ReserVationAddressVo> addressVos) {
		this.context = context;
		this.addressVos = addressVos;
	}

	@Override
	public int getCount() {
		return addressVos.size();
	}

	@Override
	public Object getItem(int position) {
		return addressVos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.zh_activity_reservation_address_item, parent, false);
		}
		((TextView) convertView.findViewById(R.id.tv1)).setText(addressVos.get(position).getAddress());
		return convertView;
	}

}
