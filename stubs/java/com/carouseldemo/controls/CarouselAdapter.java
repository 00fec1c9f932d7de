/*
 * Stand-in for com.carouseldemo.controls.CarouselAdapter, written for this project: the base of a view
 * that shows an adapter's items as its children and reports a tapped item with its position. Only the
 * members the app uses.
 */
package com.carouseldemo.controls;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

public abstract class CarouselAdapter<T extends Adapter> extends ViewGroup {

	public interface OnItemClickListener {
		void onItemClick(CarouselAdapter<?> parent, View view, int position, long id);
	}

	protected T mAdapter;
	private OnItemClickListener mOnItemClickListener;

	private final DataSetObserver mObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			fillChildren();
		}

		@Override
		public void onInvalidated() {
			fillChildren();
		}
	};

	/** Each child reports its tap with the position it shows. */
	private final OnClickListener mChildClick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			int position = indexOfChild(v);
			if (position >= 0) {
				performItemClick(v, position, mAdapter.getItemId(position));
			}
		}
	};

	public CarouselAdapter(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		mOnItemClickListener = listener;
	}

	public void setAdapter(T adapter) {
		if (mAdapter != null) {
			mAdapter.unregisterDataSetObserver(mObserver);
		}
		mAdapter = adapter;
		mAdapter.registerDataSetObserver(mObserver);
		fillChildren();
	}

	public int getCount() {
		return mAdapter == null ? 0 : mAdapter.getCount();
	}

	/** Tells the listener that the item at position was tapped; false when nobody listens. */
	public boolean performItemClick(View view, int position, long id) {
		if (mOnItemClickListener == null) {
			return false;
		}
		playSoundEffect(SoundEffectConstants.CLICK);
		mOnItemClickListener.onItemClick(this, view, position, id);
		return true;
	}

	/** One child per item; existing children are handed back to the adapter to be refilled. */
	private void fillChildren() {
		int count = getCount();
		while (getChildCount() > count) {
			removeViewAt(getChildCount() - 1);
		}
		for (int i = 0; i < count; i++) {
			View old = i < getChildCount() ? getChildAt(i) : null;
			View child = mAdapter.getView(i, old, this);
			if (child != old) {
				if (old != null) {
					removeViewAt(i);
				}
				addView(child, i);
			}
			child.setOnClickListener(mChildClick);
		}
		requestLayout();
		invalidate();
	}
}
