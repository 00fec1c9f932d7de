/*
 * Binds CompanyVo rows through VoListAdapter and loads each picture by url with FinalBitmap. The
 * protected constructor lets a subclass swap the row layout and placeholder but keep this binding,
 * which SpecialistsGroupAdapter does.
 */
package com.activity.company_profile.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.activity.company_profile.beans.CompanyVo;
import com.pridenix.health.R;
import com.util.VoListAdapter;
import com.util.bitmapUtil.BitmapUtiles;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

/**
 * One row per device of the company's devices page: picture, title and text. getItem returns the
 * CompanyVo.
 */
public class DeviceContextAdapter extends VoListAdapter<CompanyVo> {

	private FinalBitmap fb;
	/**
	 * Shown while a picture loads and when it fails.
	 */
	private Bitmap defaultBitmap;

	public DeviceContextAdapter(Context context, List<CompanyVo> vos) {
		this(context, vos, R.layout.zh_company_device_context_item, R.drawable.default_green);
	}

	/**
	 * Any layout passed here must contain views with the ids image, tv1 and tv2, because bind
	 * looks all three up in every row.
	 */
	protected DeviceContextAdapter(Context context, List<CompanyVo> vos, int layout, int defaultPicture) {
		super(context, vos, layout);
		// One FinalBitmap per adapter, created once instead of once per row.
		fb = FinalBitmap.create(context);
		// The placeholder drawable is converted to a Bitmap once, here, and then reused for every
		// row.
		defaultBitmap = BitmapUtiles.drawabletoBitmap(context.getResources().getDrawable(defaultPicture));
	}

	@Override
	protected void bind(View row, CompanyVo vo) {
		fb.display((ImageView) row.findViewById(R.id.image), vo.getUrl(), defaultBitmap, defaultBitmap);
		setText(row, R.id.tv1, vo.getTitle());
		setText(row, R.id.tv2, vo.getMessage());
	}

}
