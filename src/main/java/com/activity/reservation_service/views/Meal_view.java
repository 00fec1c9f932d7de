/*
 * loadView inflates the layout without a parent and hands it to init, which starts two MyAsyncTask
 * requests: one for the two phone numbers and one for the lecture list. Each request changes its
 * views only in after() and only when the status code is 0. A failed request therefore leaves the
 * buttons without listeners or the list without an adapter. The numbers are stored in str_phone1
 * and str_phone2 and read when a button is tapped.
 */
package com.activity.reservation_service.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.activity.Health_Chair_MessageActivity;
import com.activity.company_profile.adapter.Health_Chair_Adapter;
import com.beans.Chair_Vo;
import com.beans.Health_Chair_Vo;
import com.beans.Z_HealthChairVo;
import com.service.imp.RemoteImpl;
import com.pridenix.health.R;
import com.util.MyAsyncTask;

/**
 * Health chair booking layout with two call buttons and the list of lectures. The numbers and the
 * lectures are fetched from the server when loadView() runs; a tapped lecture opens
 * Health_Chair_MessageActivity.
 */
public class Meal_view extends BaseView {

	private Health_Chair_Adapter adapter;
	private ListView listView1;
	private Button phone1, phone2;
	/**
	 * Assigned in after() just before the button listeners are attached, so a listener always sees
	 * the values from its own response.
	 */
	private String str_phone1, str_phone2;
	private Context context;


	/**
	 * Only keeps the context. mainView is null until loadView runs.
	 */
	public Meal_view(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	public BaseView loadView() {
		super.loadView();
		mainView = LayoutInflater.from(context).inflate(
				R.layout.zy_yuyue_healthchair, null);
		init();
		return Meal_view.this;
	}

	
	/**
	 * Looks up the two buttons and fetches the numbers. On status 0 it stores the numbers and
	 * attaches ACTION_CALL listeners that pass each stored string to Uri.parse as it is.
	 */
	private void initdata() {
		phone1 = (Button) mainView.findViewById(R.id.button_guanli);
		phone2 = (Button) mainView.findViewById(R.id.button_tongdao);
		new MyAsyncTask<Void, Void, Z_HealthChairVo>(context) {
			@Override
			public Z_HealthChairVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getPhone();
			}

			@Override
			public void after(Z_HealthChairVo result) {
				if (result.getStatusCode() == 0) {
					str_phone1 = result.getPhone1();
					str_phone2 = result.getPhone2();
					System.out.println(str_phone1);
					System.out.println(str_phone2);
					phone1.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(Intent.ACTION_CALL,
									Uri.parse(str_phone1));
							context.startActivity(intent);

						}
					});
					phone2.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(Intent.ACTION_CALL,
									Uri.parse(str_phone2));
							context.startActivity(intent);
						}
					});
				}
			}

			@Override
			public void exception() {
			}
		}.execute();
	}

	private void init() {
		phone1 = (Button) mainView.findViewById(R.id.button_guanli);
		phone2 = (Button) mainView.findViewById(R.id.button_tongdao);
		new MyAsyncTask<Void, Void, Z_HealthChairVo>(context) {
			@Override
			public Z_HealthChairVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getPhone();
			}

			@Override
			public void after(Z_HealthChairVo result) {
				// Any status other than 0 leaves both buttons without click listeners, so taps do
				// nothing.
				if (result.getStatusCode() == 0) {
					str_phone1 = result.getPhone1();
					str_phone2 = result.getPhone2();
					System.out.println(str_phone1);
					System.out.println(str_phone2);
					phone1.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// The "tel:" scheme turns a stored number such as 12345 into the URI
							// tel:12345. ACTION_CALL places the call directly, which on Android
							// needs the CALL_PHONE permission.
							Intent intent = new Intent(Intent.ACTION_CALL,
									Uri.parse("tel:" + str_phone1));
							context.startActivity(intent);

						}
					});
					phone2.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(Intent.ACTION_CALL,
									Uri.parse("tel:" + str_phone2));
							context.startActivity(intent);
						}
					});
				}
			}

			@Override
			public void exception() {
			}
		}.execute();
		// The lecture list; a tapped lecture opens its details.
		listView1 = (ListView) mainView.findViewById(R.id.listView1);
		new MyAsyncTask<Void, Void, Health_Chair_Vo>(context, false) {
			@Override
			public Health_Chair_Vo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getHealth_ChairList();
			}

			@Override
			public void after(Health_Chair_Vo result) {
				// Other status codes leave listView1 without an adapter, so the list stays empty.
				if (result.getStatusCode() == 0) {
					adapter = new Health_Chair_Adapter(context, result.getList());
					listView1.setAdapter(adapter);
					listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view,
								int position, long id) {
							Intent intent = new Intent(context, Health_Chair_MessageActivity.class);
							// The tapped item is cast to Chair_Vo and passed whole as the "chair"
							// extra, which requires Chair_Vo to be Serializable or Parcelable for
							// putExtra to accept it.
							intent.putExtra("chair", (Chair_Vo) parent.getItemAtPosition(position));
							context.startActivity(intent);
						}
					});
				}
			}

			@Override
			public void exception() {
			}
		}.execute();
	}

}
