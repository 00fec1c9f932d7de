/*
 * Shows a gallery of eight head images, turns the selected one blue, and opens SlidingActivity
 * with the chosen image index on click. Gallery positions are reduced modulo 8 to pick an image,
 * so the normal and blue arrays must stay aligned and eight long. A second back press within two
 * seconds ends the app.
 */
package com.lanbetec;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Toast;

import com.astuetz.viewpager.extensions.sample.SlidingActivity;
import com.pridenix.health.R;
import com.util.FlyUtil;

public class ActivityMain extends Activity {
	
	private ImageAdapter adapter;
	private  Integer[] imagesPressed ;
	// config
	public static int w;
	/**
	 * Width and height in pixels of the default display, written in onCreate before the layout is
	 * set.
	 */
	public static int h;
	/**
	 * Time of the last back press that showed the exit prompt; it starts at 0, so the first press
	 * always prompts.
	 */
	private long mExitTime;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WindowManager wm = this.getWindowManager();
		w = wm.getDefaultDisplay().getWidth();
		h = wm.getDefaultDisplay().getHeight();
		Log.i("msg", w + " = " + h);
		
		setContentView(R.layout.layout_gallery);

		Integer[] images = { R.drawable.img_head_0, R.drawable.img_head_1,
				R.drawable.img_head_2, R.drawable.img_head_3,
				R.drawable.img_head_4, R.drawable.img_head_5,
				R.drawable.img_head_6, R.drawable.img_head_7 };
		
		imagesPressed = new   Integer[] { R.drawable.img_head_0_blue,
				R.drawable.img_head_1_blue, R.drawable.img_head_2_blue,
				R.drawable.img_head_3_blue, R.drawable.img_head_4_blue,
				R.drawable.img_head_5_blue, R.drawable.img_head_6_blue,
				R.drawable.img_head_7_blue };

		adapter = new ImageAdapter(this, images);
		adapter.createReflectedImages();
		GalleryFlow galleryFlow = (GalleryFlow) findViewById(R.id.Gallery01);
		galleryFlow.setAdapter(adapter);
		// Selection starts at Integer.MAX_VALUE / 2, which is 1073741823; the handlers below
		// reduce that % 8 to 7, the last image.
		galleryFlow.setSelection(Integer.MAX_VALUE / 2);
		galleryFlow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent mIntent = new Intent(ActivityMain.this,
						SlidingActivity.class);
				mIntent.putExtra("flag", position % 8);
				startActivity(mIntent);
			}
		});

		galleryFlow.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				
				// Rebuilt on every selection so only the newly selected slot is blue and the
				// previous highlight reverts.
				Integer[] images = { R.drawable.img_head_0, R.drawable.img_head_1,
						R.drawable.img_head_2, R.drawable.img_head_3,
						R.drawable.img_head_4, R.drawable.img_head_5,
						R.drawable.img_head_6, R.drawable.img_head_7 };
				
				images[position%8] = imagesPressed[position%8];
				// The new ids go in first, then the reflections are regenerated and the gallery is
				// told to redraw.
				adapter.setmImageIds(images);
				adapter.createReflectedImages();
				adapter.notifyDataSetChanged();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// A press after a prompt exits only within 2000 ms: for example, 1500 ms later it
			// exits, while 2500 ms later it prompts again and resets the window.
			if ((System.currentTimeMillis() - mExitTime) > 2000) {
				Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
				mExitTime = System.currentTimeMillis();
				
			} else {
				finish();
				FlyUtil.exitApp();
				android.os.Process.killProcess(android.os.Process.myPid()); 
			}
			// Returning true consumes the back key, so the default handling, which would close the
			// activity on the first press, does not run.
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
}
