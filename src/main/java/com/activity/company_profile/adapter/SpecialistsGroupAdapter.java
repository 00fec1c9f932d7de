package com.activity.company_profile.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.activity.company_profile.beans.CompanyVo;
import com.pridenix.health.R;
import com.util.bitmapUtil.BitmapUtiles;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

/**
 * One row per specialist of the company's specialists page: photo, name and text. getItem returns
 * the CompanyVo.
 */
public class SpecialistsGroupAdapter extends BaseAdapter {

	private Context context;
	private List<CompanyVo> companyVos;
	private FinalBitmap fb;
	/**
	 * Shown while a picture loads and when it fails.
	 */
	private Bitmap defaultBitmap;

	public SpecialistsGroupAdapter(Context context, List<CompanyVo> companyVos) {
		this.context = context;
		this.companyVos = companyVos;
		fb = FinalBitmap.create(context);
		defaultBitmap = BitmapUtiles.drawabletoBitmap(context.getResources().getDrawable(R.drawable.default_zhuanjia));
	}

	@Override
	public int getCount() {
		return companyVos.size();
	}

	@Override
	public Object getItem(int position) {
		return companyVos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.zh_company_special_list_item, parent, false);
		}
		CompanyVo companyVo = companyVos.get(position);
		fb.display((ImageView) convertView.findViewById(R.id.image), companyVo.getUrl(), defaultBitmap, defaultBitmap);
		((TextView) convertView.findViewById(R.id.tv1)).setText(companyVo.getTitle());
		((TextView) convertView.findViewById(R.id.tv2)).setText(companyVo.getMessage());
		return convertView;
	}

}
