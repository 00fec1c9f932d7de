/*
 * Pager adapter that inflates one page per CompanyVo in its constructor and keeps the pages in
 * views in list order. Each page shows the company's title and message, and FinalBitmap loads the
 * company picture URL into its image. instantiateItem and destroyItem only add the cached view to
 * the container or remove it, so pages are never inflated again. Because instantiateItem returns
 * the view itself, isViewFromObject compares by identity.
 */
package com.activity.company_profile.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.activity.company_profile.beans.CompanyVo;
import com.pridenix.health.R;
import com.util.bitmapUtil.BitmapUtiles;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class TeamFriendshipPagerAdapter extends PagerAdapter {
	
	ArrayList<View> views;
	Context mmActivity;
	List<CompanyVo> companyVos;
	
	public TeamFriendshipPagerAdapter(Context mmActivity, List<CompanyVo> companyVos) {
		this.mmActivity = mmActivity;
		this.companyVos = companyVos;
		views = new ArrayList<View>();
		for (CompanyVo companyVo : companyVos) {
			View view = LayoutInflater.from(mmActivity).inflate(R.layout.zh_activity_team_friendship_viewpager_item, null);
			TextView tvTitle = (TextView) view.findViewById(R.id.tv1);
			ImageView ivPicture = (ImageView) view.findViewById(R.id.image);
			TextView tvMessage = (TextView) view.findViewById(R.id.tv2);
			tvTitle.setText(companyVo.getTitle());
			tvMessage.setText(companyVo.getMessage());
			// The default_green drawable is converted to a bitmap and passed as both placeholder
			// arguments of display, so it shows while loading and if loading fails.
			FinalBitmap fb = FinalBitmap.create(mmActivity);
			Bitmap bitmap = BitmapUtiles.drawabletoBitmap(mmActivity.getResources().getDrawable(R.drawable.default_green));
			fb.display(ivPicture, companyVo.getUrl(), bitmap, bitmap);
			views.add(view);
		}
	}

	@Override
	public int getCount() {
		// Equals views.size() only while companyVos is not changed after construction, since views
		// was built from it once.
		return companyVos.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(views.get(position));
		return views.get(position);
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(views.get(position));
	}

	public List<View> getViews() {
		return views;
	}

}
