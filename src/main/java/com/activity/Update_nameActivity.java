/*
 * Edits the nickname passed in as the "name" extra. Saving checks the text with
 * ValidUtil.validName. An empty message returns the text under FlyApplication.FROM_ONE with result
 * code 0 and finishes; any other message is shown as a toast and the screen stays open.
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

public class Update_nameActivity extends AbstractActivity {

	private EditText editText1;
	Button btnSave;
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText("更改昵称");
		setContentView(R.layout.update_name_view);
		editText1 = (EditText) findViewById(R.id.editText1);
		btnSave = (Button)findViewById(R.id.btn_1);
		btnSave.setOnClickListener(myOnClickListener);
		
		editText1.setText(getIntent().getStringExtra("name"));
	}

	View.OnClickListener myOnClickListener = new View.OnClickListener() {	
		@Override
		public void onClick(View v) {
			//验证
			String message = ValidUtil.validName(editText1.getText().toString());
			if(message.equals("")){
				Intent data = new Intent();
				data.putExtra(FlyApplication.FROM_ONE, editText1.getText().toString());
				setResult(0, data);
				finish();
			}else{
				Toast.makeText(Update_nameActivity.this, message, Toast.LENGTH_LONG).show();
			}
		}
	};
	/**
	 * Back goes through the same save handler and returns true, so an invalid name keeps the user
	 * on this screen with the error toast.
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
