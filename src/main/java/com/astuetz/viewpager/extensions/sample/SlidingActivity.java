/*
 * Hosts a sliding-menu screen with a right drawer that always holds RightFragment and a center
 * section chosen by the integer "flag" extra. replaceFragment maps the flag to a section fragment
 * and commits it together with the drawer in one transaction; changeFragment reuses it to switch
 * sections in place. The header buttons are bound in onStart and after each switch: the left one
 * finishes the activity, and the right one hides the keyboard and opens the drawer.
 */
package com.astuetz.viewpager.extensions.sample;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.astuetz.viewpager.extensions.SlidingMenu;
import com.pridenix.health.R;

public class SlidingActivity extends FragmentActivity  implements IChangeFragment{
	private static final String TAG = "SlidingActivity";
	/**
	 * Static, so it points to the menu of the most recently created instance.
	 */
	public static SlidingMenu mSlidingMenu = null;
	BaseFragment contentFragment;
	SuperAwesomeCardFragment leftFragment;//左侧列表Fragment
	RightFragment rightFragment;
	private int flag;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.sliding_main);
		// A missing extra yields 0, the first section.
		flag = getIntent().getIntExtra("flag", 0);
		init();
	}
	
	private void init() {
		mSlidingMenu = (SlidingMenu) findViewById(R.id.slidingMenu);
		mSlidingMenu.setCanSliding(false, false);
		mSlidingMenu.setLeftView(getLayoutInflater().inflate(R.layout.left_frame, null));
		mSlidingMenu.setRightView(getLayoutInflater().inflate(R.layout.right_frame, null));
		mSlidingMenu.setCenterView(getLayoutInflater().inflate(R.layout.center_frame, null));
		rightFragment = new RightFragment(this);
		leftFragment = SuperAwesomeCardFragment.newInstance(0);
		replaceFragment();
	}
	private String taocan_id;

	private void replaceFragment() {
		// 初始内容fragment
		if (flag == 0) {
			contentFragment = Head_CorpuscleFilesFragment_0.newInstance(1,
					SlidingActivity.this);
		} else if (flag == 1) {
			contentFragment = Head_ExperienceSetMealFragment_1.newInstance(1,
					SlidingActivity.this);
		} else if (flag == 2) {
			contentFragment = Head_GreenHospitalizeFragment_3.newInstance(1,
					SlidingActivity.this);
		} else if (flag == 3) {
			contentFragment = Head_HealthManageFragment_4.newInstance(1,
					SlidingActivity.this);
		} else if (flag == 4) {
			contentFragment = Head_CompanyIntroduceFragment_5.newInstance(1,
					SlidingActivity.this);
		} else if (flag == 5) {
			contentFragment = Head_SettingFragment_6.newInstance(1, SlidingActivity.this);
		} else if (flag == 6) {
			contentFragment = Head_SubscribeFragment_2.newInstance(1,
					SlidingActivity.this, 3, "");
		} else if (flag == 15) {
			taocan_id = getIntent().getStringExtra("mealId");
			contentFragment = Head_SubscribeFragment_2.newInstance(1,
					SlidingActivity.this, 2, taocan_id);
		}else if (flag == 7) {
			contentFragment = Head_SignificanceFragment_8.newInstance(1, SlidingActivity.this);
		}
		// The commit is asynchronous, so the new fragment views exist only after the transaction
		// executes.
		FragmentTransaction t = this.getSupportFragmentManager()
				.beginTransaction();
		t.replace(R.id.right_frame, rightFragment);
		t.replace(R.id.center_frame, contentFragment);
		t.commit();
	}
	private void initListener(BaseFragment fragment) {
		// Nothing is bound until the fragment has its view. The buttons are then found by id in
		// the activity's hierarchy, which includes the fragment's view.
		View v = fragment.getView();
		if(v != null){
			RelativeLayout left = (RelativeLayout) findViewById(R.id.img_left);
			RelativeLayout right = (RelativeLayout) findViewById(R.id.img_right);
			left.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					SlidingActivity.this.finish();
					
				}
			});
			right.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					hideKeyboard();
					showRight();
				}
			});
		}
	}
	
	private void hideKeyboard(){
		// The window mode is changed only while it is unspecified, and it is set to keep the
		// keyboard hidden.
		if(SlidingActivity.this.getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED){
			SlidingActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		}
	}
	
	/**显示侧边菜单。*/
	public void showLeft(){
		mSlidingMenu.showLeftView();
	}
	/**显示右侧菜单。*/
	public void showRight(){
		mSlidingMenu.showRightView();
	}
	
	
	
	@Override
	protected void onStart() {
		super.onStart();
		// super.onStart executes the transaction committed in onCreate, so the content view and
		// its header buttons exist here.
		initListener(contentFragment);
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	
	@Override
	public void changeFragment(int position) {
		// position takes the same flag values that replaceFragment maps.
		flag = position;
		replaceFragment();
		// The new section's header buttons are bound once its view exists.
		getSupportFragmentManager().executePendingTransactions();
		initListener(contentFragment);
	}
	
}
