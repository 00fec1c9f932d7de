/*
 * Stand-in for com.astuetz.viewpager.extensions.SlidingMenu, written for this project: a centre view with
 * a left and a right view beneath it. Showing a side moves the centre aside to uncover it; tapping the
 * centre, or the same show call again, covers it again. Horizontal drags on the centre open a side only
 * where setCanSliding allows it. Only the members the app calls.
 */
package com.astuetz.viewpager.extensions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SlidingMenu extends ViewGroup {

	private static final int NONE = 0, LEFT = 1, RIGHT = 2;
	/** Share of the width a side view takes when shown. */
	private static final float SIDE_SHARE = 0.8f;

	private View leftView, centerView, rightView;
	private boolean canSlideLeft, canSlideRight;
	private int shown = NONE;
	private float downX, downY;
	private final int touchSlop;

	public SlidingMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setLeftView(View view) {
		leftView = replace(leftView, view, 0);
		updateSides();
	}

	public void setRightView(View view) {
		rightView = replace(rightView, view, 0);
		updateSides();
	}

	public void setCenterView(View view) {
		centerView = replace(centerView, view, -1);
	}

	/** Whether a drag to the right may uncover the left view, and a drag to the left the right view. */
	public void setCanSliding(boolean left, boolean right) {
		canSlideLeft = left;
		canSlideRight = right;
	}

	/** Uncovers the left view, or covers it again when it shows. */
	public void showLeftView() {
		show(shown == LEFT ? NONE : LEFT);
	}

	/** Uncovers the right view, or covers it again when it shows. */
	public void showRightView() {
		show(shown == RIGHT ? NONE : RIGHT);
	}

	private View replace(View old, View view, int index) {
		if (old != null) {
			removeView(old);
		}
		addView(view, index);
		return view;
	}

	private void show(int side) {
		if (side == LEFT && leftView == null || side == RIGHT && rightView == null) {
			return;
		}
		shown = side;
		updateSides();
		requestLayout();
	}

	private void updateSides() {
		if (leftView != null) {
			leftView.setVisibility(shown == LEFT ? VISIBLE : INVISIBLE);
		}
		if (rightView != null) {
			rightView.setVisibility(shown == RIGHT ? VISIBLE : INVISIBLE);
		}
	}

	private int sideWidth() {
		return (int) (getMeasuredWidth() * SIDE_SHARE);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
		setMeasuredDimension(width, height);
		int h = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		int side = MeasureSpec.makeMeasureSpec(sideWidth(), MeasureSpec.EXACTLY);
		for (View v : new View[] { leftView, rightView }) {
			if (v != null) {
				v.measure(side, h);
			}
		}
		if (centerView != null) {
			centerView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), h);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l, height = b - t, side = sideWidth();
		if (leftView != null) {
			leftView.layout(0, 0, side, height);
		}
		if (rightView != null) {
			rightView.layout(width - side, 0, width, height);
		}
		if (centerView != null) {
			int offset = shown == LEFT ? side : shown == RIGHT ? -side : 0;
			centerView.layout(offset, 0, offset + width, height);
		}
	}

	private boolean onCenter(float x) {
		return centerView != null && x >= centerView.getLeft() && x < centerView.getRight();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			// While a side shows, the centre only takes the touch that covers the side again.
			return shown != NONE && onCenter(downX);
		case MotionEvent.ACTION_MOVE:
			float dx = ev.getX() - downX;
			if (shown != NONE || Math.abs(dx) < touchSlop || Math.abs(dx) < Math.abs(ev.getY() - downY)) {
				return false;
			}
			return dx > 0 ? canSlideLeft && leftView != null : canSlideRight && rightView != null;
		default:
			return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			return true;
		case MotionEvent.ACTION_UP:
			float dx = ev.getX() - downX;
			if (shown != NONE) {
				if (onCenter(downX)) {
					show(NONE);
				}
			} else if (dx >= touchSlop && canSlideLeft) {
				show(LEFT);
			} else if (dx <= -touchSlop && canSlideRight) {
				show(RIGHT);
			}
			return true;
		default:
			return true;
		}
	}
}
