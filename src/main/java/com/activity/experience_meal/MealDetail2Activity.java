/*
 * Shows one meal package. It reads a MealDetailVo from the intent and fetches a MealDetail2ListVo
 * by its id. On a status-0 result it fills the name, price and phone, wires the buttons, builds a
 * picture pager with indicator dots and starts an auto-advance timer. Each timer tick on the
 * executor thread increments currentItem and posts message 0 to handler, which moves the pager and
 * redraws the dots on the main thread. If the load fails or returns a non-zero status, no
 * listeners are attached, so the buttons stay inert.
 */
package com.activity.experience_meal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.activity.AbstractActivity;
import com.activity.FlyApplication;
import com.activity.WebViewActivity;
import com.activity.experience_meal.adapter.MealDetail2PagerAdapter;
import com.activity.experience_meal.beans.MealDetail2ListVo;
import com.activity.experience_meal.beans.MealDetail2Vo;
import com.activity.experience_meal.beans.MealDetailVo;
import com.astuetz.viewpager.extensions.sample.SlidingActivity;
import com.service.imp.RemoteImpl;
import com.pridenix.health.R;
import com.util.FlyUtil;
import com.util.calendar.StringUtil;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 套餐详情
 */
public class MealDetail2Activity extends AbstractActivity implements View.OnClickListener {
	
	ViewPager pager;
	MealDetail2PagerAdapter pagerAdapter;
	List<MealDetail2Vo> mealDetail2Vos;
	LinearLayout linearLayout;
	Button btnCall;
	Button btnSave;
	Button btnOrder;
	Button btnFastTrack;
	RelativeLayout rlSeeDetail;
	TextView tvName;
	TextView tvPrice;
	/**
	 * Shared by the timer thread, the page listener and handler, so it is volatile so that each
	 * thread reads the latest index.
	 */
	volatile int currentItem;
	/**
	 * id and url are copied from the loaded response and read later by onClick.
	 */
	String id;
	String url;
	/**
	 * Created after a successful load, or in onRestart when still null, and shut down in
	 * onDestroy.
	 */
	ScheduledExecutorService scheduledExecutorService;
	
	private void initView() {
		pager = (ViewPager) findViewById(R.id.image);
		tvName = (TextView) findViewById(R.id.tv1);
		tvPrice = (TextView) findViewById(R.id.tv2);
		btnCall = (Button) findViewById(R.id.btn_1);
		btnSave = (Button) findViewById(R.id.btn_2);
		btnOrder = (Button) findViewById(R.id.btn_3);
		btnFastTrack = (Button) findViewById(R.id.btn_4);
		linearLayout = (LinearLayout) findViewById(R.id.l1);
        rlSeeDetail = (RelativeLayout) findViewById(R.id.rl_id);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zh_activity_meal_detail2);
		// The extra must be present; its id is the key for the request below.
		final MealDetailVo mealDetailVo = (MealDetailVo) getIntent().getSerializableExtra(FlyApplication.FROM_ONE);
		titleView.setText(mealDetailVo.getName());
		
		initView();
		
		new ItktAsyncTask<Void, Void, MealDetail2ListVo>() {

			@Override
			public MealDetail2ListVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getMealDetail2ListVo(mealDetailVo.getId());
			}

			@Override
			public void after(MealDetail2ListVo result) {
				if(result!=null&&result.getStatusCode()==0) {
					id = result.getId();
					url = result.getUrl();
					tvName.setText(result.getName());
					tvPrice.setText(result.getPrice());
					btnCall.setText(result.getPhone());
					btnCall.setOnClickListener(MealDetail2Activity.this);
					btnFastTrack.setOnClickListener(MealDetail2Activity.this);
					// A collection status of "0" shows the saved label and disables the button;
					// any other value lets a click call collect.
					if("0".equals(result.getCollectionStatus())) {
						btnSave.setText("已收藏");
						btnSave.setEnabled(false);
					}else {
						btnSave.setOnClickListener(MealDetail2Activity.this);
					}
					btnOrder.setOnClickListener(MealDetail2Activity.this);
					rlSeeDetail.setOnClickListener(MealDetail2Activity.this);
					mealDetail2Vos = result.getPictureSet();
					// Needs mealDetail2Vos set first, because the dot loop uses its size.
					setLinearLayoutImg(0);
					pagerAdapter = new MealDetail2PagerAdapter(MealDetail2Activity.this, mealDetail2Vos);
					pager.setAdapter(pagerAdapter);
					pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
						@Override
						public void onPageSelected(int position) {
							// Syncing with a manual swipe makes the next tick continue from the
							// page the user chose. For example, after swiping to page 2 of 4, the
							// next tick shows page 3.
							currentItem = position;
							setLinearLayoutImg(position);
						}
						@Override
						public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
						}
						@Override
						public void onPageScrollStateChanged(int state) {
						}
					});
					// The first advance comes after 2 seconds and then every 2 seconds. The task
					// runs off the main thread and only posts to handler, which does the view
					// work. One that onRestart started before the load ends is replaced.
					if (scheduledExecutorService != null) {
						// shutdown stops further ticks; a tick already running is allowed to
						// finish.
						scheduledExecutorService.shutdown();
					}
					scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
					scheduledExecutorService.scheduleAtFixedRate(new ViewPageTask(), 2, 2, TimeUnit.SECONDS);// 定时轮播图片
				}
			}

			@Override
			public void exception() {
			}
		}.execute();
	}
	
	/**
	 * Same scheme as the pager dots: all dots are rebuilt and only the one at position is
	 * highlighted.
	 */
	private void setLinearLayoutImg(int position) {
		linearLayout.removeAllViews();
		for (int i = 0; i < mealDetail2Vos.size(); i++) {
			ImageView img = (ImageView) LayoutInflater.from(MealDetail2Activity.this).inflate(R.layout.zh_img, null);
			if (i == position) {
				img.setImageResource(R.drawable.img_);
			} else {
				img.setImageResource(R.drawable.img_intro_links_pattner_grey);
			}
			img.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			linearLayout.addView(img);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (scheduledExecutorService != null) {
			scheduledExecutorService.shutdown();
		}
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
	    // Only creates a timer when none exists. Because onDestroy shuts the executor down without
	    // nulling it, and a successful load leaves it set, this branch runs only before a load has
	    // created one.
	    if (scheduledExecutorService == null) {
	    	scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
	    	scheduledExecutorService.scheduleAtFixedRate(new ViewPageTask(), 2, 2, TimeUnit.SECONDS);// 定时轮播图片
	    }
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_1:
			// The number comes from the button text, which was set from the response's phone
			// field.
			String tel = btnCall.getText().toString();
			if(StringUtil.isNullOrEmpty(tel)){
				Toast.makeText(this, "暂无联系人电话", Toast.LENGTH_SHORT).show();
				return;
			}
			// ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
			Intent phoneIntent =  new Intent(Intent.ACTION_DIAL,Uri.parse("tel:" + tel));
			startActivity(phoneIntent);
			break;
		case R.id.btn_2:
			collect(this,id,"0");
			break;
		case R.id.btn_3:
			// Passes the loaded meal id to SlidingActivity and finishes this screen, so Back from
			// there skips this page.
			Intent reservIntent = new Intent(MealDetail2Activity.this, SlidingActivity.class);
			reservIntent.putExtra("flag", 15);
			reservIntent.putExtra("mealId", id);
			startActivity(reservIntent);
			finish();
			break;
		case R.id.btn_4:
			Intent webViewIntent = new Intent(MealDetail2Activity.this, WebViewActivity.class);
			// url is the one stored from the response, so this is only reachable after a
			// successful load.
			webViewIntent.putExtra(FlyApplication.FROM_ONE, url);
			webViewIntent.putExtra("title", "新桥快车道");
			startActivity(webViewIntent);
			break;
        case R.id.rl_id:
            Intent intent = new Intent(this, MealDetailInfoActivity.class);
            // Sent as a String, matching the getStringExtra read in MealDetailInfoActivity.
            intent.putExtra(FlyApplication.FROM_ONE, id);
            FlyUtil.intentForward(this, intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            break;
		}
		
	}
	
	/**
	 * Created on the main thread, so handleMessage runs there and can touch the pager safely from
	 * timer ticks.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				pager.setCurrentItem(currentItem);
				setLinearLayoutImg(currentItem);
			}
		}
	};
	
	class ViewPageTask implements Runnable {
		@Override
		public void run() {
			// The modulo wraps the index back to the start: with 3 pictures, index 2 becomes 0.
			// The Runnable runs on the executor thread, so it changes only the index and leaves
			// the view work to handler.
			currentItem = (currentItem + 1) % mealDetail2Vos.size();
			handler.sendEmptyMessage(0);
		}
	}

}
