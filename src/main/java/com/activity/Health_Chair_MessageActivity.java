/*
 * Shows a health lecture's name and description from the Chair_Vo passed in the launching intent
 * under "chair". Tapping the rl_id row opens the phone dialer with the lecture's contact number.
 */
package com.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.beans.Chair_Vo;
import com.pridenix.health.R;
import com.util.calendar.StringUtil;

public class Health_Chair_MessageActivity extends AbstractActivity {
	private RelativeLayout rl_id;
	private Chair_Vo chair;
	private TextView textView1;
	private TextView textView3;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText("健康讲座");
		// The intent must carry this extra, because its fields are read right after the layout is
		// inflated.
		chair = (Chair_Vo) getIntent().getSerializableExtra("chair");
		setContentView(R.layout.health_chair_view);
		textView1 = (TextView) findViewById(R.id.textView1);
		textView3 = (TextView) findViewById(R.id.textView3);
		textView1.setText(chair.getName());
		textView3.setText(chair.getDescription());
		rl_id = (RelativeLayout) findViewById(R.id.rl_id);
		rl_id.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String phone = chair.getPhone();
				// A null or empty phone shows a toast instead. ACTION_DIAL only fills in the
				// dialer, and the user still places the call.
				if (StringUtil.isNullOrEmpty(phone)) {
					Toast.makeText(Health_Chair_MessageActivity.this, "暂无联系人电话", Toast.LENGTH_SHORT).show();
				} else {
					Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
					startActivity(phoneIntent);
				}
			}
		});
	}

}
