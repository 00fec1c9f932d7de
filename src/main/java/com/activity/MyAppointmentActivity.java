/*
 * Lists the signed-in user's appointments, fetched with the "user_id" saved at login. Tapping an
 * entry opens MyAppointment_MessageActivity with that entry's AppointmentVo in the intent. The
 * fetch fills the list field, and the click listener reads it.
 */
package com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.activity.experience_meal.adapter.MyAppointmentAdapter;
import com.beans.AppointmentVo;
import com.beans.MyAppointmentVo;
import com.service.imp.RemoteImpl;
import com.pridenix.health.R;
import com.util.SharedPreferenceUtil;

import java.util.List;

public class MyAppointmentActivity extends AbstractActivity {
	private ListView listview;
	private ImageView iv1;
	private List<AppointmentVo> list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText("我的预约");
		setContentView(R.layout.myappointment_view);
		listview = (ListView) findViewById(R.id.lv_id);
		iv1 = (ImageView) findViewById(R.id.iv1);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(MyAppointmentActivity.this, MyAppointment_MessageActivity.class);
				// Rows exist only after a successful fetch has set the adapter, so list is filled
				// by the time a row can be tapped.
				intent.putExtra("AppointmentVo", list.get(position));
				startActivity(intent);
			}
		});
		getCollect();
	}

	private void getCollect() {
		new ItktOtherAsyncTask<Void, Void, MyAppointmentVo>("获取我的预约", true) {
			@Override
			public MyAppointmentVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getMyAppointment(SharedPreferenceUtil.getString(MyAppointmentActivity.this, "user_id"));
			}

			@Override
			public void after(MyAppointmentVo result) {
				// A nonzero status or a failed request leaves the screen as first laid out.
				if (result.getStatusCode() == 0) {
					list = result.getList();
					// An empty result replaces the ListView with the iv1 image.
					if (list.size() == 0) {
						iv1.setVisibility(View.VISIBLE);
						listview.setVisibility(View.GONE);
					} else {
						MyAppointmentAdapter adapter = new MyAppointmentAdapter(MyAppointmentActivity.this,result.getList());
						iv1.setVisibility(View.GONE);
						listview.setAdapter(adapter);
					}
				}
			}

			@Override
			public void exception() {
			}
		}.execute();
	}
}
