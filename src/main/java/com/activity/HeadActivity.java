/*
 * Shows an eight-item head carousel as the launch screen and opens SlidingActivity for the tapped
 * item. A tap swaps the carousel's image set for one in which only the tapped slot uses its blue
 * drawable, refreshes the carousel, selects that slot, and passes the position on as the "flag"
 * extra. The back key takes two presses within two seconds to leave the app, and mExitTime carries
 * the time of the previous press between calls to onKeyDown.
 */
package com.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.astuetz.viewpager.extensions.sample.SlidingActivity;
import com.carouseldemo.controls.Carousel;
import com.carouseldemo.controls.CarouselAdapter;
import com.pridenix.health.R;
import com.util.FlyUtil;

public class HeadActivity extends Activity {
	/**
	 * Time in ms of the last back press that showed the hint toast. It starts at 0, so the first
	 * press is always treated as the first of a pair.
	 */
	private long mExitTime;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		int[] images = { R.drawable.img_head_0, R.drawable.img_head_1,
				R.drawable.img_head_2, R.drawable.img_head_3,
				R.drawable.img_head_4, R.drawable.img_head_5,
				R.drawable.img_head_6, R.drawable.img_head_7 };
		// Each selectedN array equals the plain list except at index N, where it uses the blue
		// drawable, so exactly one head looks highlighted.
		int[] selected0 = { R.drawable.img_head_0_blue, R.drawable.img_head_1,
				R.drawable.img_head_2, R.drawable.img_head_3,
				R.drawable.img_head_4, R.drawable.img_head_5,
				R.drawable.img_head_6, R.drawable.img_head_7 };
		int[] selected1 = { R.drawable.img_head_0, R.drawable.img_head_1_blue,
				R.drawable.img_head_2, R.drawable.img_head_3,
				R.drawable.img_head_4, R.drawable.img_head_5,
				R.drawable.img_head_6, R.drawable.img_head_7 };
		int[] selected2 = { R.drawable.img_head_0, R.drawable.img_head_1,
				R.drawable.img_head_2_blue, R.drawable.img_head_3,
				R.drawable.img_head_4, R.drawable.img_head_5,
				R.drawable.img_head_6, R.drawable.img_head_7 };
		int[] selected3 = { R.drawable.img_head_0, R.drawable.img_head_1,
				R.drawable.img_head_2, R.drawable.img_head_3_blue,
				R.drawable.img_head_4, R.drawable.img_head_5,
				R.drawable.img_head_6, R.drawable.img_head_7 };
		int[] selected4 = { R.drawable.img_head_0, R.drawable.img_head_1,
				R.drawable.img_head_2, R.drawable.img_head_3,
				R.drawable.img_head_4_blue, R.drawable.img_head_5,
				R.drawable.img_head_6, R.drawable.img_head_7 };
		int[] selected5 = { R.drawable.img_head_0, R.drawable.img_head_1,
				R.drawable.img_head_2, R.drawable.img_head_3,
				R.drawable.img_head_4, R.drawable.img_head_5_blue,
				R.drawable.img_head_6, R.drawable.img_head_7 };
		int[] selected6 = { R.drawable.img_head_0, R.drawable.img_head_1,
				R.drawable.img_head_2, R.drawable.img_head_3,
				R.drawable.img_head_4, R.drawable.img_head_5,
				R.drawable.img_head_6_blue, R.drawable.img_head_7 };
		final Carousel carousel = (Carousel) findViewById(R.id.carousel);
		int[] selected7 = { R.drawable.img_head_0, R.drawable.img_head_1,
				R.drawable.img_head_2, R.drawable.img_head_3,
				R.drawable.img_head_4, R.drawable.img_head_5,
				R.drawable.img_head_6, R.drawable.img_head_7_blue };
		carousel.setOnItemClickListener(new CarouselAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(CarouselAdapter<?> parent, View view,
					int position, long id) {
				// A position above 7 matches no case and keeps the current images, but the
				// carousel still refreshes, selects and launches below.
				switch (position) {
				case 0:
					carousel.getImageAdapter().SetImages_2(selected0, true);
					break;
				case 1:
					carousel.getImageAdapter().SetImages_2(selected1, true);
					break;
				case 2:
					carousel.getImageAdapter().SetImages_2(selected2, true);
					break;
				case 3:
					carousel.getImageAdapter().SetImages_2(selected3, true);
					break;
				case 4:
					carousel.getImageAdapter().SetImages_2(selected4, true);
					break;
				case 5:
					carousel.getImageAdapter().SetImages_2(selected5, true);
					break;
				case 6:
					carousel.getImageAdapter().SetImages_2(selected6, true);
					break;
				case 7:
					carousel.getImageAdapter().SetImages_2(selected7, true);
					break;
				}

				// Redraw with the swapped drawables, then move the selection to the tapped slot
				// with animation.
				carousel.getImageAdapter().notifyDataSetChanged();
				carousel.setSelection(position, true);
				Intent intent = new Intent(HeadActivity.this,
						SlidingActivity.class);
				// SlidingActivity receives the tapped carousel index under "flag".
				intent.putExtra("flag", position);
				startActivity(intent);
			}
		});
	}

	/**
	 * 双击退出函数
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Example: presses at t and t+1500 ms exit the app. With presses at t and t+2500 ms,
			// the second press shows the toast again and resets mExitTime.
			if ((System.currentTimeMillis() - mExitTime) > 2000) {
				Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
				mExitTime = System.currentTimeMillis();
			} else {
				// Exit path: close this screen, run FlyUtil.exitApp, then end the whole process.
				finish();
				FlyUtil.exitApp();
				android.os.Process.killProcess(android.os.Process.myPid());
			}
			// Returning true consumes every back press, so the default finish-on-back never runs
			// here.
			return true;
		}
		// Keys other than back get the default handling.
		return super.onKeyDown(keyCode, event);
	}

}
