/*
 * Gates startup on the "first" shared preference. Once it is set, this screen closes and opens
 * ActivityMain; otherwise it shows a fullscreen three-page guide. The pages live in views, which
 * the inner adapter serves to the ViewPager and setLinearLayoutImg uses to size the dot indicator
 * in l1. Only the button on the third page sets "first" to true, so the guide returns on every
 * launch until that button is tapped.
 */
package com.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanbetec.ActivityMain;
import com.pridenix.health.R;
import com.util.SharedPreferenceUtil;

import java.util.ArrayList;

public class HelpActivity extends Activity {
	private ArrayList<View> views;
	private LinearLayout l1;
	private Button btn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_view);
		boolean first = SharedPreferenceUtil.getBoolean(this, "first");
		if (first) {
			finish();
			startActivity(new Intent(HelpActivity.this, ActivityMain.class));
		} else {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			ViewPager viewpager = (ViewPager) findViewById(R.id.image);
			l1 = (LinearLayout) findViewById(R.id.l1);
			// The third page is inflated from a layout because it holds the button. The first two
			// pages are plain ImageViews with a background drawable.
			View page3 = LayoutInflater.from(this).inflate(
					R.layout.img_guide_3, null);
			views = new ArrayList<View>();
			ImageView page1 = new ImageView(this);
			page1.setBackgroundResource(R.drawable.img_guide_1);
			ImageView page2 = new ImageView(this);
			page2.setBackgroundResource(R.drawable.img_guide_2);
			btn = (Button) page3.findViewById(R.id.btn);
			btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Saving the flag here is what makes later launches skip the guide.
					finish();
					SharedPreferenceUtil
							.saveBoolean(HelpActivity.this, "first", true);
					startActivity(new Intent(HelpActivity.this,
							ActivityMain.class));
				}
			});
			views.add(page1);
			views.add(page2);
			views.add(page3);
			viewpager.setAdapter(new MyPagerAdapter());
			// Draw the indicator for the initial page; later page changes update it through
			// onPageSelected.
			setLinearLayoutImg(0);
			viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageSelected(int position) {
					setLinearLayoutImg(position);
				}

				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				}

				@Override
				public void onPageScrollStateChanged(int state) {

				}
			});
		}
	}

	/**
	 * PagerAdapter
	 */
	class MyPagerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return views.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		/**
		 * Views are built once in onCreate. The same object is added to the pager and returned as
		 * its key, which isViewFromObject then matches by identity.
		 */
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(views.get(position));
			return views.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(views.get(position));
		}
	}

	/**
	 * Rebuilds the indicator from scratch with one dot per page: index j gets the img_ drawable
	 * and the rest are grey. Example: j = 1 with three pages gives grey, highlighted, grey.
	 */
	private void setLinearLayoutImg(int j) {
		l1.removeAllViews();
		for (int i = 0; i < views.size(); i++) {
			ImageView img = (ImageView) LayoutInflater.from(this).inflate(
					R.layout.zh_img, null);
			if (i == j) {
				img.setImageResource(R.drawable.img_);
			} else {
				img.setImageResource(R.drawable.img_intro_links_pattner_grey);
			}
			img.setLayoutParams(new LinearLayout.LayoutParams(
					android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
					android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
			l1.addView(img);
		}
	}
}
