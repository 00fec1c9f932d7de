/*
 * Generic list adapter in which subclasses supply only bind, which fills one row view from one Vo.
 * getView inflates a row only when no recycled view is offered, and otherwise reuses it.
 */
package com.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * A list of Vos, one row of the given layout each; getItem returns the Vo, and bind fills its row.
 */
public abstract class VoListAdapter<T> extends BaseAdapter {

	protected Context context;
	private List<T> vos;
	private int layout;

	public VoListAdapter(Context context, List<T> vos, int layout) {
		this.context = context;
		// Kept by reference, so items added to the caller's list appear after
		// notifyDataSetChanged.
		this.vos = vos;
		this.layout = layout;
	}

	@Override
	public int getCount() {
		return vos.size();
	}

	@Override
	public Object getItem(int position) {
		return vos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Passing false uses parent only for layout params; ListView attaches the row itself.
			convertView = LayoutInflater.from(context).inflate(layout, parent, false);
		}
		// Runs for every row shown, new or recycled, so bind must set every field it uses or
		// values from an earlier row remain.
		bind(convertView, vos.get(position));
		return convertView;
	}

	protected abstract void bind(View row, T vo);

	/**
	 * Assumes id names a TextView inside row; any other view type throws ClassCastException.
	 */
	protected static void setText(View row, int id, String text) {
		((TextView) row.findViewById(id)).setText(text);
	}

}
