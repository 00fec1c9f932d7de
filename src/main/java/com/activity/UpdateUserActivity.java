/*
 * Edits the user profile. onCreate loads the name, sex, address, age and email for the stored
 * user_id from RemoteImpl and fills the text views. Tapping a row opens a sub-screen for name,
 * address, age or password, or a single-choice dialog for sex. Values from the sub-screens come
 * back through onActivityResult into the same text views. The save button reads the current texts
 * into a UserMessageVo and sends it; on status 0 it shows the server message, stores the name
 * under user_name in shared preferences and finishes.
 */
package com.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.beans.RootVo;
import com.beans.UserMessageVo;
import com.service.imp.RemoteImpl;
import com.pridenix.health.R;
import com.util.LogUtil;
import com.util.SharedPreferenceUtil;

/**
 * 编辑个人资料页面
 *
 */
public class UpdateUserActivity extends AbstractActivity implements View.OnClickListener{

	private TextView name, sex, address, age, email;
	private LinearLayout ll_name, ll_sex, ll_address, ll_age, ll_email, ll_editPwd;
	Button btnSave;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText("用户资料设置");
		setContentView(R.layout.update_user_view);
		init();
		//从网络获取用户个人资料
		GetUserMessage();
		
	}
	/**
	 * The loaded values are applied only on status 0; any other status leaves the views with their
	 * layout text.
	 */
	private void GetUserMessage() {
		new ItktOtherAsyncTask<Void, Void, UserMessageVo>("获取用户资料...",false) {
			
			@Override
			public void exception() {
				
			}
			
			@Override
			public UserMessageVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getUserMessage(SharedPreferenceUtil.getString(UpdateUserActivity.this, "user_id"));
			}
			
			@Override
			public void after(UserMessageVo result) {
				LogUtil.d(result.toString());
				if (result.getStatusCode() == 0) {
					name.setText(result.getName());
					sex.setText(result.getSex());
					address.setText(result.getAddress());
					age.setText(result.getAge());
					email.setText(result.getEmail());
				}
			}
		}.execute();
	}
	
	private void init() {
		name = (TextView) findViewById(R.id.tv);
		sex = (TextView) findViewById(R.id.tv1);
		address = (TextView) findViewById(R.id.tv2);
		age = (TextView) findViewById(R.id.tv3);
		email = (TextView) findViewById(R.id.tv4);
		
		ll_name = (LinearLayout) findViewById(R.id.l1);
		ll_sex = (LinearLayout) findViewById(R.id.l2);
		ll_address = (LinearLayout) findViewById(R.id.l3);
		ll_age = (LinearLayout) findViewById(R.id.l4);
		ll_email = (LinearLayout) findViewById(R.id.l5);
		ll_editPwd = (LinearLayout) findViewById(R.id.l6);
		btnSave = (Button) findViewById(R.id.btn);
	}
	
	/**
	 * Listeners are set in onStart, so they are registered again each time the activity returns to
	 * the foreground; setting a click listener again replaces the previous one.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		showListener();
	}

	private void showListener() {
		ll_name.setOnClickListener(this);
		ll_sex.setOnClickListener(this);
		ll_name.setOnClickListener(this);
		ll_address.setOnClickListener(this);
		ll_age.setOnClickListener(this);
		ll_editPwd.setOnClickListener(this);
		btnSave.setOnClickListener(this);
	}

	/* 
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn: //保存资料		
			new ItktOtherAsyncTask<Void, Void, RootVo>("设置用户资料...",false) {
				
				@Override
				public void exception() {
					
				}
				
				@Override
				public RootVo before(Void... params) throws Exception {
					// The values are read from the text views at send time, so edits made through
					// the sub-screens and the dialog since loading are what gets sent.
					UserMessageVo userMessageVo = new UserMessageVo();
					userMessageVo.setAddress(address.getText().toString());
					userMessageVo.setSex(sex.getText().toString());
					userMessageVo.setName(name.getText().toString());
					userMessageVo.setAge(age.getText().toString());
					return RemoteImpl.getInstance().updateUserMessage(userMessageVo);
				}
				
				@Override
				public void after(RootVo result) {
					LogUtil.d(result.toString());
					if (result.getStatusCode() == 0) {
						Toast.makeText(UpdateUserActivity.this, result.getMessage(), Toast.LENGTH_LONG).show();
						SharedPreferenceUtil.saveString(UpdateUserActivity.this, "user_name", name.getText().toString());
						finish();
					}
				}
			}.execute();
			break;
		// Request codes tie each sub-screen to its branch in onActivityResult: 0 for name, 1 for
		// address and 2 for age. The password screen is started without expecting a result.
		case R.id.l1: //跳转到修改昵称页面
			Intent nameIntent = new Intent(this, Update_nameActivity.class);
			nameIntent.putExtra("name", name.getText().toString());
			startActivityForResult(nameIntent, 0);
			break;
		case R.id.l2://跳转到性别
			// The dialog always opens with the first option preselected, whatever sex currently
			// shows; picking an option writes it to sex and closes the dialog.
			final String[] sexes = {"男", "女"};
			new AlertDialog.Builder(this).setSingleChoiceItems(sexes, 0, new DialogInterface.OnClickListener(){

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					sex.setText(sexes[which]);
				}
				
			}).show();
			break;
		case R.id.l3: //跳转到修改住址
			Intent addressIntent = new Intent(this,Update_addressActivity.class);
			startActivityForResult(addressIntent, 1);
			break;
		case R.id.l4: //跳转到修改年龄
			Intent ageIntent = new Intent(this,Update_ageActivity.class);
			ageIntent.putExtra("age", age.getText().toString());
		startActivityForResult(ageIntent, 2);
			break;
		case R.id.l6://跳转到修改密码
			startActivity(new Intent(this, Update_passwordActivity.class));
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// resultCode is not checked, so any returned Intent is applied. A null Intent, such as
		// when a sub-screen finishes without calling setResult, leaves the field unchanged.
		if(data!=null){
			switch (requestCode) {
			case 0:
				// The name and age screens both return their value under FlyApplication.FROM_ONE,
				// so only the request code decides which view receives it.
				name.setText(data.getStringExtra(FlyApplication.FROM_ONE));
				break;
			case 1:
				address.setText(data.getStringExtra("address"));
				break;
			case 2:
				age.setText(data.getStringExtra(FlyApplication.FROM_ONE));
				break;
			}
		}
	}
	
	
}
