/*
 * Builds the reservation screen: a ViewPager fed by ReservationServicePagerAdapter, tied to a
 * RadioGroup of tabs, with Tab3 left out when myChildren is 2. Each view creation also starts a
 * background fetch of reservation address data into FlyApplication. Checking a tab hides the
 * keyboard, recolours the tabs and scrolls the pager. Selecting a page checks its tab, sets the
 * sliding menu's swipe state, and on page 2 adds a Meal_view once per built view. newInstance
 * fills the static activity, id and myChildren fields, so it must run before onCreateView.
 */
package com.astuetz.viewpager.extensions.sample;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.activity.FlyApplication;
import com.activity.reservation_service.adapter.ReservationServicePagerAdapter;
import com.activity.reservation_service.beans.ReserVationAddressListVo;
import com.activity.reservation_service.views.Meal_view;
import com.service.imp.RemoteImpl;
import com.pridenix.health.R;

import java.util.ArrayList;

public class Head_SubscribeFragment_2 extends BaseFragment {

	private static final String ARG_POSITION = "position";
	private ViewPager pager;
	ReservationServicePagerAdapter pagerAdapter;
	public static FragmentActivity mmActivity;
	/**
	 * Static like id and myChildren, so the value is shared by all instances and overwritten by
	 * the next creation.
	 */
	static int position;
	private RadioButton tab1, tab2, tab3;
	private RadioGroup rg;
	static String id;
	private MyPageChangeListener myPageChangeListener;
	private ArrayList<RadioButton> rb;
	View healthLecture, personalService, groupService;
	private View root;
	static int myChildren;
	private String[] titles;
	
	/**
	 * Gates the one-time addition of Meal_view to page 2. onCreateView resets it so each new view
	 * gets its own.
	 */
	private boolean flag = true;
	TextView tvPersonalAddress;
	TextView tvMarriage;
	TextView tvPeronalErrorMessage;

	/**
	 * Fetches off the main thread. A result with a non-zero status shows its message as a toast
	 * but is still stored globally, while a null result (the fetch threw) leaves the earlier
	 * global value in place.
	 */
	private void getSubscribe_message(){
		//预约服务时获取到体检机构和体检项目的信息
		new AsyncTask<Void, Void, ReserVationAddressListVo>(){

			@Override
			protected ReserVationAddressListVo doInBackground(Void... params) {
				ReserVationAddressListVo reserVationAddressListVo = null;

				try {
					//把获得到的信息全部放到全局变量中
					reserVationAddressListVo = RemoteImpl.getInstance().getReserVationAddressListVo();
				} catch (Exception e) {
					e.printStackTrace();
				}
				return reserVationAddressListVo;
			}

			@Override
			protected void onPostExecute(ReserVationAddressListVo reserVationAddressListVo) {
				if(reserVationAddressListVo != null){
					if(reserVationAddressListVo.getStatusCode() != 0){
						Toast.makeText(mmActivity, reserVationAddressListVo.getMessage(), Toast.LENGTH_LONG).show();
					}
					FlyApplication.reserVationAddressListVo = reserVationAddressListVo;
				}
			}
		}.execute();
	}
	
	public static Head_SubscribeFragment_2 newInstance(int position,FragmentActivity mActivity,int children,String taocan_id) {
		id = taocan_id;
		myChildren = children;
		mmActivity = mActivity;
		Head_SubscribeFragment_2 f = new Head_SubscribeFragment_2();
		Bundle b = new Bundle();
		b.putInt(ARG_POSITION, position);
		f.setArguments(b);
		return f;
	}
	
	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// Only request code 0 with non-null data writes the "address" extra into the address field;
    	// everything else is ignored.
    	switch (requestCode) {
		case 0:
			if(data != null){
				tvPersonalAddress.setText(data.getStringExtra("address"));
			}
			break;

		default:
			break;
		}
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		position = getArguments().getInt(ARG_POSITION);
		rb = new ArrayList<RadioButton>();
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		root = inflater.inflate(R.layout.center_view_03, container, false);
		TextView tv = (TextView)root.findViewById(R.id.tv);
		tab1 = (RadioButton) root.findViewById(R.id.Tab1);
		tab2 = (RadioButton) root.findViewById(R.id.Tab2);
        tab3 = (RadioButton) root.findViewById(R.id.Tab3);
        tv.setText(R.string.yuyuefuwu);
		titles = new String[]{"个人体检","团体体检","健康讲座"};
        rg = (RadioGroup)root.findViewById(R.id.rg);
        // A rebuilt view replaces the buttons of the old one, and its page 2 gets its own Meal_view.
        rb.clear();
        flag = true;
        rb.add(tab1);
        rb.add(tab2);
        // With myChildren equal to 2, rb holds only two buttons, so page indices must stay at 0
        // and 1.
        if(myChildren == 2){
        	tab3.setVisibility(View.GONE);
        }else{
        	rb.add(tab3);
        }
		pager = (ViewPager) root.findViewById(R.id.pager);

		// Started on every view creation and runs alongside the adapter setup that follows.
		getSubscribe_message();
		
		// The adapter receives the static id from the latest newInstance call.
		pagerAdapter = new ReservationServicePagerAdapter(mmActivity,id);
		pager.setAdapter(pagerAdapter);
		
		int pageMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
		pager.setPageMargin(pageMargin);
		return root;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		pager.setOnPageChangeListener(new MyOnPageChange());
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
				case R.id.Tab1:
					hideKeyboard();
					tab1.setTextColor(getResources().getColor(R.color.redfen));
					tab2.setTextColor(getResources().getColor(R.color.black));
					tab3.setTextColor(getResources().getColor(R.color.black));
					pager.setCurrentItem(0, true);
					break;
				case R.id.Tab2:
					hideKeyboard();
					tab2.setTextColor(getResources().getColor(R.color.redfen));
					tab1.setTextColor(getResources().getColor(R.color.black));
					tab3.setTextColor(getResources().getColor(R.color.black));
					pager.setCurrentItem(1, true);
					break;
				case R.id.Tab3:
					hideKeyboard();
					tab3.setTextColor(getResources().getColor(R.color.redfen));
					tab2.setTextColor(getResources().getColor(R.color.black));
					tab1.setTextColor(getResources().getColor(R.color.black));
					pager.setCurrentItem(2, true);
					break;
				default:
					break;
				}
			}

			private void hideKeyboard() {
				// Acts only when the whole soft-input mode value equals
				// SOFT_INPUT_STATE_UNSPECIFIED, and then switches it to SOFT_INPUT_STATE_HIDDEN.
				// Any other value, including one set by an earlier call, is left alone.
				if(mmActivity.getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED){
					mmActivity.getWindow()
					.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
					}
			}
		});
	}

	@Override
	public boolean isFirst() {
		return pager.getCurrentItem() == 0;
	}

	@Override
	public boolean isEnd() {
		// With myChildren equal to 3 the last page is 2; with 2 it is page 1.
		return pager.getCurrentItem() == myChildren-1;
	}

	private class MyOnPageChange implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			
		}

		@Override
		public void onPageSelected(int position) {
			rb.get(position).setChecked(true);
			if (isFirst()) {
				SlidingActivity.mSlidingMenu.setCanSliding(false, false);
			} else if (isEnd()) {
				SlidingActivity.mSlidingMenu.setCanSliding(false, true);
			} else {
				SlidingActivity.mSlidingMenu.setCanSliding(false, false);
			}
			// With two pages, indices 0 and 1 map to themselves, so case 2 runs only when three
			// pages exist.
			if(myChildren == 2){
			position = position%2;
			}
			switch(position){
			case 2:
				// Page 2's view must be a LinearLayout. The Meal_view's main view is appended on
				// the first selection only, and later selections leave it as it is.
				LinearLayout ll = (LinearLayout)pagerAdapter.getViews().get(position);
				if(flag){
					Meal_view mv = new Meal_view(mmActivity);
					ll.addView(mv.loadView().mainView);
					flag=false;
				}
				break;
			default:
				break;
			}
		}

	}

	public void setMyPageChangeListener(MyPageChangeListener l) {
		myPageChangeListener = l;
	}

	public interface MyPageChangeListener {

		public void onPageSelected(int position);
	}

}
