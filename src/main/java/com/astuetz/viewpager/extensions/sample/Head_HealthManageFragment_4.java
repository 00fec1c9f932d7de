/*
 * Builds a health-management screen: a three-page ViewPager fed by HealthManagePagerAdapter, with
 * a RadioGroup of three tabs kept in step with it in both directions. Checking a tab recolours the
 * tabs and scrolls the pager. Selecting a page checks the matching tab, sets the sliding menu's
 * swipe state from isFirst and isEnd, and fills that page's TextView with text read from an asset
 * file. newInstance must run before onCreateView, because it stores the activity in a static field
 * that the adapter is built from.
 */
package com.astuetz.viewpager.extensions.sample;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.activity.health_manage.adapter.HealthManagePagerAdapter;
import com.pridenix.health.R;

import java.io.InputStream;
import java.util.ArrayList;

import org.apache.http.util.EncodingUtils;

public class Head_HealthManageFragment_4 extends BaseFragment  {

	public static final String ENCODING = "UTF-8";

	private static final String ARG_POSITION = "position";
	private ViewPager pager;
	HealthManagePagerAdapter pagerAdapter;
	private TextView tv_main;
	private RadioButton tab1, tab2, tab3;
	private RadioGroup rg;
	private ArrayList<RadioButton> rb;
	/**
	 * Static, so every instance shares the activity passed to the latest newInstance call.
	 */
	public static FragmentActivity mmActivity;
	private int position;
	private View root;
	View healthSelfTesting, healthConsult, specialConsult;
	private MyPageChangeListener myPageChangeListener;
	/**
	 * Only its length is read, by isEnd, to find the last page index.
	 */
	private String[] titles;

	public static Head_HealthManageFragment_4 newInstance(int position,FragmentActivity mActivity) {
		mmActivity = mActivity;
		Head_HealthManageFragment_4 f = new Head_HealthManageFragment_4();
		Bundle b = new Bundle();
		b.putInt(ARG_POSITION, position);
		f.setArguments(b);
		return f;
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

		root = inflater.inflate(R.layout.center_view_05, container, false);
		pager = (ViewPager) root.findViewById(R.id.pager);
		// Built from the static activity rather than the fragment's own host.
		pagerAdapter = new HealthManagePagerAdapter(mmActivity);
		pager.setAdapter(pagerAdapter);
		// Assumes the adapter's view list holds at least three pages, with indices 0 to 2 matching
		// Tab1 to Tab3.
		healthSelfTesting = pagerAdapter.getViews().get(0);
		healthConsult = pagerAdapter.getViews().get(1);
		specialConsult = pagerAdapter.getViews().get(2);
		tab1 = (RadioButton) root.findViewById(R.id.Tab1);
		tab2 = (RadioButton) root.findViewById(R.id.Tab2);
		tab3 = (RadioButton) root.findViewById(R.id.Tab3);

		// Order matters: onPageSelected looks up the tab with rb.get(page index). A rebuilt view
		// replaces the buttons of the old one.
		rb.clear();
		rb.add(tab1);
		rb.add(tab2);
		rb.add(tab3);
		rg = (RadioGroup) root.findViewById(R.id.rg);
		
		TextView tv = (TextView)root.findViewById(R.id.tv);
		tv.setText(R.string.jiankangguanli);
		titles = new String[]{"个体体检","单位体检","健康证办理"};
		 return root;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Registered here rather than in onCreate because pager only exists once onCreateView has
		// run.
		pager.setOnPageChangeListener(new MyOnPageChange());
		// The first page fires no onPageSelected when the pager opens on it, so its text is shown here.
		new MyOnPageChange().onPageSelected(0);
		// Checking a tab colours it R.color.redfen and the other two R.color.black, then animates
		// the pager to that page. onPageSelected then checks the same tab again, which does not
		// fire this listener a second time because setChecked(true) on an already checked button
		// changes nothing.
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
				case R.id.Tab1:
					tab1.setTextColor(getResources().getColor(R.color.redfen));
					tab2.setTextColor(getResources().getColor(R.color.black));
					tab3.setTextColor(getResources().getColor(R.color.black));
					pager.setCurrentItem(0, true);
					break;
				case R.id.Tab2:
					tab2.setTextColor(getResources().getColor(R.color.redfen));
					tab1.setTextColor(getResources().getColor(R.color.black));
					tab3.setTextColor(getResources().getColor(R.color.black));
					pager.setCurrentItem(1, true);
					break;
				case R.id.Tab3:
					tab3.setTextColor(getResources().getColor(R.color.redfen));
					tab2.setTextColor(getResources().getColor(R.color.black));
					tab1.setTextColor(getResources().getColor(R.color.black));
					pager.setCurrentItem(2, true);
					break;
				default:
					break;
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
		// With three titles this is true only on page 2.
		return pager.getCurrentItem() == titles.length-1;
	}

	private class MyOnPageChange implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {

		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		/**
		 * Checking the tab also fires onCheckedChanged, which recolours the tabs and asks the
		 * pager for the page it already shows.
		 */
		@Override
		public void onPageSelected(int position) {
			rb.get(position).setChecked(true);
			// The first and middle pages pass (false, false), and only the last page passes
			// (false, true).
			if (isFirst()) {
				SlidingActivity.mSlidingMenu.setCanSliding(false, false);
			} else if (isEnd()) {
				SlidingActivity.mSlidingMenu.setCanSliding(false, true);
			} else {
				SlidingActivity.mSlidingMenu.setCanSliding(false, false);
			}
			String fileName;
			// The text is read from the asset again each time a page is selected, and each page
			// has its own TextView id.
			switch(position){
			case 0:
				TextView tv1 = (TextView) pagerAdapter.getViews().get(position).findViewById(R.id.textview_main_1);
				fileName = "personal_tijian_one.txt";// 文件名称
				tv1.setText(getFromAssets(fileName));
				break;
			case 1:
				TextView tv2 = (TextView) pagerAdapter.getViews().get(position).findViewById(R.id.textview_main_2);
				fileName = "personal_tijian_two.txt";// 文件名称
				tv2.setText(getFromAssets(fileName));
				break;
			case 2:
				TextView tv3 = (TextView) pagerAdapter.getViews().get(position).findViewById(R.id.textview_main_3);
				fileName = "personal_tijian_three.txt";// 文件名称
				tv3.setText(getFromAssets(fileName));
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
	
	/**
	 * Sizes the buffer by in.available(), makes one read, and decodes the bytes as UTF-8. Any
	 * exception is printed and the empty string is returned, so the page then shows no text.
	 */
	public String getFromAssets(String fileName){
	    String result = "";
	    try{ 
	    	InputStream in = getResources().getAssets().open(fileName);  
	        //获取文件的字节数  
	    	int length = in.available();  
	        //创建byte数组  
	        byte[]  buffer = new byte[length];  
	        //将文件中的数据读到byte数组中  
	        in.read(buffer);
	        in.close();
	        result = EncodingUtils.getString(buffer, ENCODING);
	    } catch (Exception e) { 
	        e.printStackTrace();
	    }
		return result;
	}
}
