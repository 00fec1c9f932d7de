/*
 * Confirmation screen reached after a reset request succeeds.
 */
package com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pridenix.health.R;

/**
 * 忘记密码
 */
public class Update_passwordSuccessActivity extends AbstractActivity {

	private Button btn_1;
	private TextView textView1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText("忘记密码");
		setContentView(R.layout.update_password_success);
		btn_1 = (Button) findViewById(R.id.btn_1);
		textView1 = (TextView) findViewById(R.id.textView1);
		btn_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens LoginActivity and then finishes this screen, so pressing Back from login
				// does not return to this confirmation.
				Intent intent = new Intent(Update_passwordSuccessActivity.this, LoginActivity.class);
				startActivity(intent);
				finish();
			}
		});
	}
}
