/*
 * Detail screen for one LocalVo, which arrives in the starting intent under
 * FlyApplication.FROM_ONE. onCreate binds the views, then shows the membership as the title, fills
 * the name, address and description, loads the picture with default_zhuanjia as the loading and
 * failure bitmap, and keeps the phone number in tel. A tap on the second text view forwards the
 * same LocalVo to MapActivity. A tap on the button opens the dialer or shows a toast when there is
 * no number.
 */
package com.activity.green_channel;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.activity.AbstractActivity;
import com.activity.FlyApplication;
import com.activity.green_channel.beans.LocalVo;
import com.pridenix.health.R;
import com.util.FlyUtil;
import com.util.bitmapUtil.BitmapUtiles;
import com.util.calendar.StringUtil;

import net.tsz.afinal.FinalBitmap;

public class LocalDetailActivity extends AbstractActivity implements View.OnClickListener{

	LocalVo localVo;
	TextView tvName;
	TextView tvLook;
	TextView tvAddress;
	TextView tvDescription;
	Button btnCall;
	ImageView ivPicture;
	ImageView ivMemberShip;
	String tel;
	/**
	 * 初始化view
	 */
	private void initView(){
		tvName = (TextView) findViewById(R.id.tv1);
		tvLook = (TextView) findViewById(R.id.tv2);
		tvAddress = (TextView) findViewById(R.id.tv3);
		tvDescription = (TextView) findViewById(R.id.tv4);
		btnCall = (Button) findViewById(R.id.btn);
		ivPicture = (ImageView) findViewById(R.id.image);
		ivMemberShip = (ImageView) findViewById(R.id.img1);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zh_activity_green_channel_local_detail);
		// initView must run before any field is filled, because it assigns every view reference
		// used below.
		initView();
		// The extra must hold a LocalVo. Every later step reads from this object.
		localVo = (LocalVo) getIntent().getSerializableExtra(FlyApplication.FROM_ONE);
		titleView.setText(localVo.getMembership());
		tvName.setText(localVo.getName());
		tvLook.setOnClickListener(this);
		tvAddress.setText(localVo.getAddress());
		tvDescription.setText(localVo.getDescription());
		// Cached so that onClick can read the number without going back to localVo.
		tel = localVo.getPhone();
		btnCall.setOnClickListener(this);
		FinalBitmap fb = FinalBitmap.create(this);
		Bitmap bitmap = BitmapUtiles.drawabletoBitmap(getResources().getDrawable(R.drawable.default_zhuanjia));
		fb.display(ivPicture, localVo.getPicture(), bitmap, bitmap);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv2:
			Intent intent = new Intent(this , MapActivity.class);
			intent.putExtra(FlyApplication.FROM_ONE, localVo);
			FlyUtil.intentForward(this, intent);
			// Applies the push-left animations to the transition of the screen just forwarded to.
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			break;
		case R.id.btn:
			// A null or empty number produces only a toast, so no dial intent is ever built with
			// an empty number.
			if (StringUtil.isNullOrEmpty(tel)) {
				Toast.makeText(this, "暂无联系人电话", Toast.LENGTH_SHORT).show();
			}else {
				// ACTION_DIAL only opens the dialer with the number filled in. The user still has
				// to place the call.
				Intent phoneIntent = new Intent(Intent.ACTION_DIAL,
						Uri.parse("tel:" + tel));
				startActivity(phoneIntent);
			}
			break;

		default:
			break;
		}
	}
}
