/*
 * Builds the settings screen: a ViewPager with a 4dp page margin fed by MyPagerAdapter, under a
 * title set from R.string.shezhi. Creating the view sets the sliding menu to (false, true), and
 * the page listener's methods have empty bodies, so changing pages does nothing further here. The
 * activity arrives through newInstance into a static field that must be set before onCreateView,
 * and onResume shows the adapter's first button when the "login" preference is true.
 */
package com.astuetz.viewpager.extensions.sample;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridenix.health.R;
import com.util.SharedPreferenceUtil;

public class Head_SettingFragment_6 extends BaseFragment {

    private static final String ARG_POSITION = "position";
    private ViewPager pager;
    /**
     * Static, so all instances share the activity from the latest newInstance call.
     */
    public static FragmentActivity mmActivity;
    private int position;
    private MyPagerAdapter adapter;
    private View root;
    
    public static Head_SettingFragment_6 newInstance(int position,FragmentActivity mActivity) {
    	mmActivity = mActivity;
        Head_SettingFragment_6 f = new Head_SettingFragment_6();
        Bundle b = new Bundle();
        b.putInt(ARG_POSITION, position);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        position = getArguments().getInt(ARG_POSITION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
    	root = inflater.inflate(R.layout.center_view_07, container, false);
        TextView tv = (TextView)root.findViewById(R.id.tv);
        tv.setText(R.string.shezhi);
        pager = (ViewPager) root.findViewById(R.id.pager);
        adapter = new MyPagerAdapter(mmActivity);
        pager.setAdapter(adapter);
        // Converts 4dp to pixels for the current screen. For example, a density of 2.0 gives 8 px,
        // and the int cast drops any fraction.
        int pageMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        pager.setPageMargin(pageMargin);
        // Runs on every view creation, whichever page is current.
        SlidingActivity.mSlidingMenu.setCanSliding(false, true);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        pager.setOnPageChangeListener(new MyOnPageChange());
        
    }
    
	@Override
	public boolean isFirst() {
		return pager.getCurrentItem()==0;
	}

	@Override
	public boolean isEnd() {
		return pager.getCurrentItem() == 0;
	}
	
	private class MyOnPageChange implements ViewPager.OnPageChangeListener{

		@Override
		public void onPageScrollStateChanged(int state) {
			
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			
		}

		@Override
		public void onPageSelected(int position){
		}
		
	}
	
	public interface MyPageChangeListener{
		public void onPageSelected(int position);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Read on every resume, so a login made elsewhere shows the button on return. A false
		// value is never acted on, so the button keeps whatever visibility the adapter gave it.
		boolean isLogin = SharedPreferenceUtil.getBoolean(mmActivity, "login");
		// The null checks cover a resume before the adapter exists and an adapter that has no
		// first button.
		if (isLogin&&adapter!=null&&adapter.getBtn_1()!=null) {
			adapter.getBtn_1().setVisibility(View.VISIBLE);
		}
	}
}
