/*
 * Builds a two-page screen from the views that EPagerAdapter supplies, and keeps the pager in step
 * with a two-button radio group. Checking a button turns the pager, and turning the pager checks
 * the button at that index and sets the sliding menu's flags. Once the activity exists, it binds
 * the contact rows and buttons inside the two page views, then fetches a record on a background
 * thread. Only a status code of 0 fills the phone and chat text, stores three web addresses and
 * the chat number, and attaches this fragment as click listener. Clicks then dial, open
 * WebViewActivity with a stored address and title, or open a chat URI.
 */
package com.astuetz.viewpager.extensions.sample;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.activity.FlyApplication;
import com.activity.WebViewActivity;
import com.activity.e_record.adapter.EPagerAdapter;
import com.activity.e_record.beans.ERecordVo;
import com.service.imp.RemoteImpl;
import com.pridenix.health.R;
import com.util.calendar.StringUtil;

import java.util.ArrayList;

public class Head_CorpuscleFilesFragment_0 extends BaseFragment implements
		View.OnClickListener {
	/**
	 * Static, so each call to newInstance replaces it for every instance of this class; the
	 * adapter, dialogs, toasts and every launched intent use it instead of getActivity().
	 */
	public static FragmentActivity mmActivity;
	private static final String ARG_POSITION = "position";

	/**
	 * Filled in onCreateView with two titles; isEnd uses its length, so the last page index is 1.
	 */
	private String[] titles;


	private RadioButton tab1;

	private RadioButton tab2;

	private RadioGroup rg;

	private ViewPager pager;

	EPagerAdapter pagerAdapter;
	
	View physicalExamination;

	View consultOnLine;

	private int position;
	private View root;
	
	/**
	 * 体检查询
	 */
	TextView tvPhone;
	TextView tvQQ;
	RelativeLayout rlPhone;
	RelativeLayout rlInternet;
	RelativeLayout rlQQ;
	/**
	 * Takes page view 0 from the adapter. These fields must be set before onPostExecute writes
	 * into them, which onActivityCreated ensures by calling this before loadDataFromInternet.
	 */
	private void initPhysicalExamination(View physicalExamination) {
		this.tvPhone = (TextView) physicalExamination.findViewById(R.id.tv1);
		this.tvQQ = (TextView) physicalExamination.findViewById(R.id.tv2);
		this.rlPhone = (RelativeLayout) physicalExamination.findViewById(R.id.rl_id1);
		this.rlInternet = (RelativeLayout) physicalExamination.findViewById(R.id.rl_id2);
		this.rlQQ = (RelativeLayout) physicalExamination.findViewById(R.id.rl_id3);
		
	}

	/**
	 * 在线咨询
	 */
	Button btnPersonal;
	Button btnGroup;
	/**
	 * Takes page view 1 from the adapter; the two buttons get this fragment as listener only after
	 * a successful load.
	 */
	private void initConsultOnLine(View consultOnLine) {
		this.btnPersonal = (Button) consultOnLine.findViewById(R.id.btn_1);
		this.btnGroup = (Button) consultOnLine.findViewById(R.id.btn_2);
	}

	/**
	 * The position goes into the arguments bundle so onCreate can read it back even after the
	 * system recreates the fragment; the activity only lives in the static field.
	 */
	public static Head_CorpuscleFilesFragment_0 newInstance(int position,FragmentActivity mActivity) {
		mmActivity=mActivity;
		Head_CorpuscleFilesFragment_0 f = new Head_CorpuscleFilesFragment_0();
		Bundle b = new Bundle();
		b.putInt(ARG_POSITION, position);
		f.setArguments(b);

		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments() is only set when the fragment was made through newInstance.
		this.position = getArguments().getInt(ARG_POSITION);
		// Created once per fragment instance; onCreateView clears and refills it for each new
		// view.
		this.rb = new ArrayList<RadioButton>();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		root = inflater.inflate(R.layout.center_view_01, container, false);
		 tab1 = (RadioButton) root.findViewById(R.id.Tab1);
		 tab2 = (RadioButton) root.findViewById(R.id.Tab2);
		// List order must match page order, because onPageSelected picks the button by page index:
		// Tab1 is page 0 and Tab2 is page 1. A rebuilt view replaces the buttons of the old one.
		rb.clear();
		rb.add(tab1);
		rb.add(tab2);
		rg = (RadioGroup) root.findViewById(R.id.rg);
		titles = new String[] { "在线查询", "体检查询" };
		((TextView) root.findViewById(R.id.tv)).setText(R.string.dianzidangan);
		pager = (ViewPager) root.findViewById(R.id.pager);
		// onActivityCreated reads this adapter's views list and expects at least two entries.
		pagerAdapter=new EPagerAdapter(mmActivity);
		pager.setAdapter(pagerAdapter);

		// Converts 4 dp to pixels for the current screen; for example, at density 2.0 this gives 8
		// px, and the cast drops any fraction.
		int pageMargin = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
						.getDisplayMetrics());
		pager.setPageMargin(pageMargin);
		return root;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		pager.setOnPageChangeListener(new MyOnPageChange());
		// Index 0 goes to the rows and text views, index 1 to the two buttons; both views must
		// contain those ids or the lookups give null.
		physicalExamination = pagerAdapter.getViews().get(0);
		consultOnLine = pagerAdapter.getViews().get(1);
		initPhysicalExamination(physicalExamination);
		initConsultOnLine(consultOnLine);
		// Started only after both pages are bound, since the result handler writes into their
		// views.
		loadDataFromInternet();
		this.rg
		.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Recolors both buttons and scrolls the pager smoothly. onPageSelected then checks
				// the same button, which is already checked, so the two listeners do not keep
				// calling each other.
				switch (checkedId) {
				case R.id.Tab1:
					tab1.setTextColor(getResources()
							.getColor(R.color.redfen));
					tab2.setTextColor(getResources()
							.getColor(R.color.black));
					pager.setCurrentItem(0, true);
					break;
				case R.id.Tab2:
					tab2.setTextColor(getResources()
							.getColor(R.color.redfen));
					tab1.setTextColor(getResources()
							.getColor(R.color.black));
					pager.setCurrentItem(1, true);
					break;
				default:
					break;
				}
			}
		});
	}

	/**
	 * Shows the waiting dialog on the calling thread and fetches off the main thread.
	 * onPostExecute always dismisses the dialog, whatever the result.
	 */
	private void loadDataFromInternet() {
		showWaitingDialog(mmActivity);
		new AsyncTask<Void, Void, ERecordVo>() {

			@Override
			protected ERecordVo doInBackground(Void... params) {
				ERecordVo eRecordVo = null;
				try {
					// Any exception is printed and swallowed, so the result handler sees null.
					eRecordVo = RemoteImpl.getInstance().getERecordVo();
				} catch (Exception e) {
					e.printStackTrace();
				}
				return eRecordVo;
			}

			@Override
			protected void onPostExecute(ERecordVo result) {
				dismissWaitingDialog();
				// A null result means the request threw, and says so. A status code other than 0
				// also counts as failure. In both cases the dialog is already dismissed and no
				// listener is attached.
				if (result == null) {
					Toast.makeText(mmActivity, "网络连接失败", Toast.LENGTH_SHORT).show();
				} else if (result.getStatusCode() == 0) {
					// Stored for onClick. Because listeners are attached only in this branch, the
					// rows and buttons do nothing until a load succeeds.
					urlPhysicalTestInternet=result.getZixun(); 
					urlGroupOnline=result.getTuandui(); 
					urlPersonalOnline=result.getGeren(); 
					
					qq=result.getQq(); 
					tvPhone.setText(result.getPhone());
					tvQQ.setText(result.getQq());
					rlInternet.setOnClickListener(Head_CorpuscleFilesFragment_0.this);
					rlPhone.setOnClickListener(Head_CorpuscleFilesFragment_0.this);
					rlQQ.setOnClickListener(Head_CorpuscleFilesFragment_0.this);
					btnGroup.setOnClickListener(Head_CorpuscleFilesFragment_0.this);
					btnPersonal.setOnClickListener(Head_CorpuscleFilesFragment_0.this);
				}
			}
		}.execute();

	}

	/**
	 * Takes its page count and titles from the titles array; each page is a new
	 * SuperAwesomeCardFragment for that index.
	 */
	public class MyPagerAdapter extends FragmentPagerAdapter {
		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titles[position];
		}

		@Override
		public int getCount() {
			return titles.length;
		}

		@Override
		public Fragment getItem(int position) {

			return SuperAwesomeCardFragment.newInstance(position);
		}

	}

	/**
	 * Both checks read the pager's current item rather than a passed index; with two titles, page
	 * 0 is first and page 1 is the end.
	 */
	public  boolean isFirst() {
		return pager.getCurrentItem() == 0;
	}

	public boolean isEnd() {
		return pager.getCurrentItem() == titles.length - 1;
	}
	/**
	 * The index in this list equals the page index.
	 */
	private ArrayList<RadioButton> rb;
	private class MyOnPageChange implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		/**
		 * Checking the button fires the radio listener, which recolors the tabs. The flags then
		 * depend on the current item: page 0 gives (false, false) and page 1 gives (false, true).
		 */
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
			switch (position) {
			case 0:

				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Built before the switch but only used by the three web branches.
		Intent webViewIntent = new Intent(mmActivity,WebViewActivity.class);
		switch (v.getId()) {
		case R.id.rl_id1:// 电话
			// Empty or null text shows a toast. Otherwise ACTION_DIAL opens the dialer with the
			// number filled in, without placing the call.
			String phone = tvPhone.getText().toString();
			if (StringUtil.isNullOrEmpty(phone)) {
				Toast.makeText(mmActivity, "暂无联系人电话", Toast.LENGTH_SHORT).show();
			}else {
				Intent phoneIntent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+tvPhone.getText().toString()));						
				mmActivity.startActivity(phoneIntent);
			}
			 
			break;
		case R.id.rl_id2:
			// Passes the address stored by a successful load under FlyApplication.FROM_ONE, plus a
			// title extra.
			webViewIntent.putExtra(FlyApplication.FROM_ONE, urlPhysicalTestInternet);
			webViewIntent.putExtra("title", "网络咨询");
			mmActivity.startActivity(webViewIntent);
			break;
		case R.id.rl_id3:// QQ咨询: a QQ chat with the loaded number
			// The URI is built from the qq field saved by the load.
			mmActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq)));
			break;
		case R.id.btn_1:
			webViewIntent.putExtra(FlyApplication.FROM_ONE, urlPersonalOnline);
			webViewIntent.putExtra("title", "个人客户");
			mmActivity.startActivity(webViewIntent);
			break;
		case R.id.btn_2:
			webViewIntent.putExtra(FlyApplication.FROM_ONE, urlGroupOnline);
			webViewIntent.putExtra("title", "团体客户");
			mmActivity.startActivity(webViewIntent);
			break;
		default:
			break;
		}
	}
	/**
	 * Written only when a load returns status 0, and read in onClick.
	 */
	String urlPhysicalTestInternet;
	String urlGroupOnline;
	String urlPersonalOnline;
	String qq;
}
