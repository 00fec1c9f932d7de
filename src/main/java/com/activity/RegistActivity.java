/*
 * Registers a new account from name, email, password and repeated-password fields. Each tap on
 * btn_1 copies the four fields into the string fields and runs verify, which sets flag and a
 * status line. It then runs regist, which sends the request only when flag is true and no request
 * is pending. On status 0 the activity returns the email and password to its caller as extras with
 * result code 0 and finishes. Any other reply, or a failed call, writes a message into tv and
 * unchecks iv1.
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
import com.util.TextUtil;
import com.util.ValidUtil;

/**
 * 注册页面
 *
 */
public class RegistActivity extends AbstractActivity{
	private EditText name, email, pwd, repeat_pwd;
	private String name_str, email_str, pwd_str, repeat_pwd_str;
	private Button btn_1;
	/**
	 * Holds the outcome of the latest verify call; regist reads it right after verify in the same
	 * tap.
	 */
	private boolean flag = true;
	/**
	 * Blocks a second request while one is running. It is cleared on the tap that sends the request
	 * and set back in after or exception.
	 */
	private boolean flag_isRegist = true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText("会员注册");
		setContentView(R.layout.register_view);
		init();
		showListener();
	}
	
	
	private void init() {
		iv1 = (CheckBox)findViewById(R.id.iv1);
		tv = (TextView) findViewById(R.id.tv);
		name = (EditText) findViewById(R.id.editText1);
		email = (EditText) findViewById(R.id.editText2);
		pwd = (EditText) findViewById(R.id.editText3);
		repeat_pwd = (EditText) findViewById(R.id.editText4);
		
		btn_1 = (Button) findViewById(R.id.btn_1);
	}
	
	private void showListener() {
		btn_1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				name_str = name.getText().toString();
				email_str = email.getText().toString();
				pwd_str = pwd.getText().toString();
				repeat_pwd_str = repeat_pwd.getText().toString();
				// verify must run before regist, because regist depends on the flag that verify
				// sets from the strings just copied.
				verify();
				regist();
			}
			
			/**
			 * 验证方法
			 * @return void
			 */
			private void verify() {
				// The checks stop at the first failure. With a valid name but a bad email, only
				// the email message is shown, iv1 is unchecked and flag becomes false, so regist
				// sends nothing. A validator's text counts as an error when
				// TextUtil.stringIsNotNull accepts it.
				String message = ValidUtil.validName(name_str);
				if (TextUtil.stringIsNotNull(message)) {
					iv1.setChecked(false);
					flag = false;
					tv.setText(message);
					return;
				}
				message = ValidUtil.validEmail(email_str);
				if (TextUtil.stringIsNotNull(message)) {
					iv1.setChecked(false);
					tv.setText(message);
					flag = false;
					return;
				}
				message = ValidUtil.validPassword(pwd_str);
				if (TextUtil.stringIsNotNull(message)) {
					iv1.setChecked(false);
					tv.setText(message);
					flag = false;
					return ;
				}
				if (!repeat_pwd_str.equals(pwd_str)) {
					iv1.setChecked(false);
					tv.setText("两次密码输入不一致!");
					flag = false;
					return ;
				}
				iv1.setChecked(true);
				tv.setText("正在注册...");
				flag = true;
			}
		});
	}
	/**
	 * 注册方法
	 * @return void
	 */
	private void regist() {
		// Because flag_isRegist is cleared here, taps made before after or exception runs still
		// pass through verify but send no request.
		if (flag && flag_isRegist) {
			flag_isRegist = false;
			new ItktOtherAsyncTask<Void, Void, UserVo>(false) {
				
				@Override
				public void exception() {
					iv1.setChecked(false);
					tv.setText("网络连接失败");
					flag_isRegist = true;
				}
				
				@Override
				public UserVo before(Void... params) throws Exception {
					return RemoteImpl.getInstance().regist(name_str,email_str, pwd_str);
				}
				
				@Override
				public void after(UserVo result) {
					String message = result.getMessage();
					if (result.getStatusCode() == 0) {
						showShortToastMessage("注册成功");
						Intent data = new Intent();
						data.putExtra("email", email_str);
						data.putExtra("password", pwd_str);
						setResult(0,data);
						finish();
					} else {
						iv1.setChecked(false);
						tv.setText(message);
					}
					flag_isRegist = true;
					return ;
				}
			}.execute();
		}
	}
}
