/*
 * Picker screen that fetches the reservation addresses through RemoteImpl and lets the user choose
 * one. A nonzero status code shows the server's message as a long toast, and a zero status fills
 * the list view. Tapping a row returns that row's address to the caller as the "address" extra
 * with RESULT_OK, then closes the screen.
 */
package com.activity.reservation_service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.activity.AbstractActivity;
import com.activity.reservation_service.adapter.ReservationAddressAdapter;
import com.activity.reservation_service.beans.ReserVationAddressListVo;
import com.activity.reservation_service.beans.ReserVationAddressVo;
import com.service.imp.RemoteImpl;
import com.pridenix.health.R;

public class ReservationAddressActivity extends AbstractActivity{

	ListView listView;
	ReservationAddressAdapter adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zh_experience_meal);
		// The layout is shared with another screen. Only listView1 is used here.
		listView = (ListView) findViewById(R.id.listView1);
		new ItktAsyncTask<Void, Void, ReserVationAddressListVo>(){

			@Override
			public ReserVationAddressListVo before(Void... params)
					throws Exception {
				return RemoteImpl.getInstance().getReserVationAddressListVo();
			}

			@Override
			public void after(ReserVationAddressListVo result) {
				// A null result, or a failure routed to the empty exception(), leaves the list
				// blank with no message shown.
				if (null != result) {
					if (result.getStatusCode() != 0) {
						Toast.makeText(ReservationAddressActivity.this, result.getMessage(), Toast.LENGTH_LONG).show();
					}else {
						// The adapter and the item listener are attached only on success, so rows
						// can be tapped only after a zero status.
						adapter = new ReservationAddressAdapter(ReservationAddressActivity.this, result.getList());
						listView.setAdapter(adapter);
						listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> adapterView, View view,
									int position, long id) {
								ReserVationAddressVo addressVo = (ReserVationAddressVo) adapterView.getItemAtPosition(position);
								Intent data = new Intent();
								data.putExtra("address", addressVo.getAddress());
								// The chosen address reaches the caller only if the caller started
								// this screen with startActivityForResult.
								setResult(Activity.RESULT_OK, data);
								finish();
							}
						});
					}
				}
			}

			@Override
			public void exception() {
			}
			
		}.execute();

	}

}
