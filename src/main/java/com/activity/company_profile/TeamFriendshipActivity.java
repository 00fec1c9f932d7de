/*
 * Shows the partner companies carried by a CompanyListVo in the FROM_ONE intent extra, one
 * ViewPager page per company. TeamFriendshipPagerAdapter builds the pages, and a row of indicator
 * images in l1 marks the visible page. onPageSelected redraws that row.
 */
package com.activity.company_profile;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.activity.AbstractActivity;
import com.activity.FlyApplication;
import com.activity.company_profile.adapter.TeamFriendshipPagerAdapter;
import com.activity.company_profile.beans.CompanyListVo;
import com.activity.company_profile.beans.CompanyVo;
import com.pridenix.health.R;

import java.util.List;

/**
 * 合作伙伴
 */
public class TeamFriendshipActivity extends AbstractActivity {
	
	ViewPager pager;
	TeamFriendshipPagerAdapter pagerAdapter;
	List<CompanyVo> companyVos;
	LinearLayout linearLayout;
	int currentItem;
	String id;
	String url;
	
	private void initView() {
		pager = (ViewPager) findViewById(R.id.image);
		linearLayout = (LinearLayout) findViewById(R.id.l1);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zh_activity_team_friendship);
		// The extra must be present: a null here fails at getList below.
		CompanyListVo companyListVo = (CompanyListVo) getIntent().getSerializableExtra(FlyApplication.FROM_ONE);
		titleView.setText("合作伙伴");
		
		// Must run before setLinearLayoutImg, which writes into linearLayout.
		initView();
		
		companyVos = companyListVo.getList();
	
		pagerAdapter = new TeamFriendshipPagerAdapter(this, companyVos);
		// Drawn before the adapter is attached so that the first indicator is already highlighted
		// for page 0.
		setLinearLayoutImg(0);
		pager.setAdapter(pagerAdapter);
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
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
	
	/**
	 * Rebuilds every indicator on each call rather than updating two of them. For example, with 3
	 * companies and position 1 the row is grey, highlighted, grey. The loop runs over
	 * companyVos.size(), so companyVos must already be set.
	 */
	private void setLinearLayoutImg(int position) {
		linearLayout.removeAllViews();
		for (int i = 0; i < companyVos.size(); i++) {
			ImageView img = (ImageView) LayoutInflater.from(TeamFriendshipActivity.this).inflate(R.layout.zh_img, null);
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

}
