/*
 * Reads the LocalVo extra, sets the title, and passes the hospital's name and address to the
 * MapView. It must be started with a LocalVo under FROM_ONE, because the extra is read without a
 * null check.
 */
package com.activity.green_channel;

import android.os.Bundle;

import com.activity.AbstractActivity;
import com.activity.FlyApplication;
import com.activity.green_channel.beans.LocalVo;
import com.baidu.mapapi.map.MapView;
import com.pridenix.health.R;

/**
 * 地图：在地图上标出 LocalDetailActivity 传来的医院 (FROM_ONE 下的 LocalVo) 的名称和地址
 */
public class MapActivity extends AbstractActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated before findViewById, because the map view is in the body this call fills.
		setContentView(R.layout.map);
		LocalVo localVo = (LocalVo) getIntent().getSerializableExtra(FlyApplication.FROM_ONE);
		titleView.setText("地图");
		MapView mapView = (MapView) findViewById(R.id.bmapView);
		mapView.setPlace(localVo.getName(), localVo.getAddress());
	}
}
