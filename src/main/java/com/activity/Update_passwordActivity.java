/*
 * Shows an email field prefilled from the stored "user_email" preference and, when the button is
 * pressed, checks the address and sends it to RemoteImpl.updatePassword on a background
 * ItktAsyncTask. A response with status code 0 opens Update_passwordSuccessActivity; any other
 * status shows the server's message as a toast. A null result or an exception in the task shows
 * nothing.
 */
package com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.beans.RootVo;
import com.service.imp.RemoteImpl;
import com.pridenix.health.R;
import com.util.SharedPreferenceUtil;
import com.util.ValidUtil;

/**
 * 重置密码
 */
public class Update_passwordActivity extends AbstractActivity {

	private Button btn_1;
	private EditText editText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText("重置密码");
		setContentView(R.layout.edit_passwrod_view);
		btn_1 = (Button) findViewById(R.id.btn_1);
		editText = (EditText) findViewById(R.id.edit);
		editText.setText(SharedPreferenceUtil.getString(this, "user_email"));
		btn_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (editText.getText() == null) {
					Toast.makeText(Update_passwordActivity.this, "亲，请输入邮箱",
							Toast.LENGTH_LONG).show();
				} else {
					String ver = ValidUtil.validEmail(editText.getText().toString());
					// ValidUtil.validEmail returns an empty string for an accepted address; any
					// other string is treated as the error text and toasted below.
					if("".equals(ver)) {
						new ItktAsyncTask<Void, Void, RootVo>() {

							@Override
							public RootVo before(Void... params) throws Exception {
								// The request gets the trimmed text, while the check above ran on
								// the untrimmed text.
								return RemoteImpl.getInstance().updatePassword(
										editText.getText().toString().trim());
							}

							@Override
							public void after(RootVo result) {
								if (result != null) {
									if (result.getStatusCode() != 0) {
										Toast.makeText(Update_passwordActivity.this,
												result.getMessage(),Toast.LENGTH_LONG).show();
									}else{
										startActivity(new Intent(Update_passwordActivity.this, Update_passwordSuccessActivity.class));
									}
								}
							}

							@Override
							public void exception() {

							}
						}.execute();
						
					}else{
						Toast.makeText(Update_passwordActivity.this,
								ver, Toast.LENGTH_LONG).show();
					}
					
				}
			}
		});
	}
}
