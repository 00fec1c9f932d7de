/*
 * Edits an age value passed in as the "age" extra. Saving checks the text with ValidUtil.validAge,
 * and an empty message means the value is valid. A valid age is returned under
 * FlyApplication.FROM_ONE with result code 0 before the screen finishes; otherwise the message is
 * shown as a toast.
 */
package com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.pridenix.health.R;
import com.util.ValidUtil;

/**
 * 修改年龄页面
 *
 */
public class Update_ageActivity extends AbstractActivity {

	private EditText editText1;
	Button btnSave;
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String age = getIntent().getStringExtra("age");
		setContentView(R.layout.update_age_view);
		editText1 = (EditText) findViewById(R.id.editText1);
		btnSave = (Button)findViewById(R.id.btn_1);
		editText1.setText(age);
		btnSave.setOnClickListener(myOnClickListener);
	}
	
	View.OnClickListener myOnClickListener = new View.OnClickListener() {	
		@Override
		public void onClick(View v) {
			String message = ValidUtil.validAge(editText1.getText().toString());
			if("".equals(message)){
				Intent data = new Intent();
				data.putExtra(FlyApplication.FROM_ONE, editText1.getText().toString());
				setResult(0,data);
				finish();
			}else{
				Toast.makeText(Update_ageActivity.this, message, Toast.LENGTH_LONG).show();
			}			
		}
	};
	/**
	 * Back runs the same save handler and consumes the key, so back leaves the screen only when
	 * the age passes validation.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		//如果按下了返回键
		if(keyCode == KeyEvent.KEYCODE_BACK){
			//这里进行安全退出
			myOnClickListener.onClick(btnSave);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
