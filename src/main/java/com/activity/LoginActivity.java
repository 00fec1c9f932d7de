/*
 * Signs in a member by email and password and stores the returned identity in shared preferences.
 * A tap on btn_1 copies the fields into email_str and password_str, then runs verify and then
 * Login. The order matters, because verify writes the login flag that Login checks. btn_2 opens
 * registration for a result whose extras refill the fields, and btn opens the password update
 * screen.
 */
package com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.beans.UserVo;
import com.service.imp.RemoteImpl;
import com.pridenix.health.R;
import com.util.LogUtil;
import com.util.SharedPreferenceUtil;
import com.util.ValidUtil;

public class LoginActivity extends AbstractActivity implements View.OnClickListener {
	private String email_str;
	private EditText email;
	private String password_str;
	private EditText password;
	private Button btn_2;
	private Button btn_1;
	private Button btn;
	/**
	 * Set only by verify; while it is false, Login makes no remote call.
	 */
	private boolean login =false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText("会员登录");
		setContentView(R.layout.login_view);
		init();
	}

	private void init() {
		iv1 = (CheckBox) findViewById(R.id.iv1);
		tv = (TextView) findViewById(R.id.tv);
		email = (EditText) findViewById(R.id.editText1);
		password = (EditText) findViewById(R.id.editText2);
		btn_2 = (Button) findViewById(R.id.btn_2);
		btn_1 = (Button) findViewById(R.id.btn_1);
		btn = (Button) findViewById(R.id.btn);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Listeners are attached in onStart, so they are set again each time the screen becomes
		// visible.
		btn_1.setOnClickListener(this);
		btn_2.setOnClickListener(this);
		btn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_1:
			email_str = email.getText().toString();
			password_str = password.getText().toString();
			verify();
			Login();
			break;
		case R.id.btn_2:
			Intent intent = new Intent(LoginActivity.this, RegistActivity.class);
			startActivityForResult(intent, 0);
			break;
		case R.id.btn:
			startActivity(new Intent(LoginActivity.this, Update_passwordActivity.class));
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A null result intent, as on cancel, leaves the fields untouched.
		if (data != null) {
			email.setText(data.getStringExtra("email"));
			password.setText(data.getStringExtra("password"));
		}
	}

	private void Login() {
		if (login) {
			new ItktOtherAsyncTask<Void, Void, UserVo>(false) {
				@Override
				public UserVo before(Void... params) throws Exception {
					// Uses the strings captured at click time, not the current field contents.
					return RemoteImpl.getInstance().Login(email_str, password_str);
				}

				@Override
				public void after(UserVo result) {
					LogUtil.d("result:" + result);
					// Status 0 means success: the login flag and the user's id, name and email are
					// saved for other screens, and this screen closes. Any other status shows the
					// returned message.
					if (result.getStatusCode() == 0) {
						SharedPreferenceUtil.saveBoolean(LoginActivity.this, "login", true);
						SharedPreferenceUtil.saveString(LoginActivity.this, "user_id", result.getUserId());
						SharedPreferenceUtil.saveString(LoginActivity.this, "user_name", result.getName());
						SharedPreferenceUtil.saveString(LoginActivity.this, "user_email", result.getEmail());
						showShortToastMessage("登录成功");
						finish();
					} else {
						iv1.setChecked(false);
						tv.setText(result.getMessage());
					}
				}

				@Override
				public void exception() {
					// A failed request unchecks the box and shows a network failure text.
					iv1.setChecked(false);
					tv.setText("网络连接失败");
				}
			}.execute();
		}
	}

	/**
	 * Checks the email first and stops at its first error; the password is checked only when the
	 * email message is empty. Each outcome sets tv, the iv1 check state and login together.
	 */
	private void verify() {
		String message_email = ValidUtil.validEmail(email_str);
		if (!message_email.equals("")) {
			tv.setText(message_email);
			iv1.setChecked(false);
			login=false;
		} else {
			String message_password = ValidUtil.validPassword(password_str);
			if (!message_password.equals("")) {
				tv.setText(message_password);
				iv1.setChecked(false);
				login=false;
			} else {
				iv1.setChecked(true);
				login=true;
				tv.setText("正在登录...");
			}
		}
	}
}
