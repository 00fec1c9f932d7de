/*
 * Pager adapter that shows one full-size image per MealDetail2Vo. The constructor builds every
 * ImageView up front and starts loading each image URL through FinalBitmap, with the default_green
 * drawable passed as both the loading and the failure bitmap. instantiateItem and destroyItem only
 * attach and detach those prebuilt views by position, so paging never creates or reloads a view.
 */
package com.activity.experience_meal.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.activity.experience_meal.beans.MealDetail2Vo;
import com.pridenix.health.R;
import com.util.bitmapUtil.BitmapUtiles;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class MealDetail2PagerAdapter extends PagerAdapter{

	private List<MealDetail2Vo> mealDetail2Vos;
	private Context context;
	/**
	 * One view per entry of mealDetail2Vos, in the same order, so a pager position indexes both
	 * lists.
	 */
	private ArrayList<ImageView> imageviews;
	public MealDetail2PagerAdapter(Context context , List<MealDetail2Vo> mealDetail2Vos) {
		this.mealDetail2Vos = mealDetail2Vos;
		this.context = context;
		this.imageviews = new ArrayList<ImageView>();
		FinalBitmap fb = FinalBitmap.create(context);
		// One placeholder bitmap is converted once and shared by every view rather than decoded
		// per image.
		Bitmap bitmap = BitmapUtiles.drawabletoBitmap(context.getResources().getDrawable(R.drawable.default_green));
		for (int i = 0; i < mealDetail2Vos.size(); i++) {
			ImageView img = new ImageView(context);
			img.setScaleType(ImageView.ScaleType.FIT_XY);
			fb.display(img, mealDetail2Vos.get(i).getImg_url(), bitmap, bitmap);
			imageviews.add(img);
		}
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself as the page key, so an identity comparison is
		// enough here.
		return view == object;
	}
	@Override
	public int getCount() {
		return mealDetail2Vos.size();
	}
	@Override
	public void destroyItem(ViewGroup view, int position, Object object) {
		view.removeView(imageviews.get(position));
	}
	@Override
	public Object instantiateItem(ViewGroup view, int position) {
		view.addView(imageviews.get(position));
		return imageviews.get(position);
	}

}
