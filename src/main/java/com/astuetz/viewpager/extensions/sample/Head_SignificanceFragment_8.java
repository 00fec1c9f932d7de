/*
 * Shows one scrollable page of text. onCreateView inflates the layout, sets the heading, fills the
 * body from an asset and calls setCanSliding on the sliding menu. isFirst and isEnd, overriding
 * BaseFragment, answer from the ScrollView's scroll position. They read the scrollView field that
 * onCreateView sets, so they can only be called once the view has been created.
 */
package com.astuetz.viewpager.extensions.sample;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pridenix.health.R;
import com.util.TextUtil;

import java.io.IOException;

/**
 * Check-up significance: one scrolling page of text read from the bundled asset.
 */
public class Head_SignificanceFragment_8 extends BaseFragment {

	private static final String ARG_POSITION = "position";
	/**
	 * Path relative to the app's assets folder; the file is read whole on every onCreateView.
	 */
	private static final String FILE_NAME = "tijianxiangmuyiyi.txt";
	public static FragmentActivity mmActivity;
	private View root;
	/**
	 * Assigned in onCreateView; isFirst and isEnd dereference it, so calling either before the
	 * view exists throws NullPointerException.
	 */
	private ScrollView scrollView;

	/**
	 * The activity is kept in a static field shared by every instance, so the latest call wins;
	 * position goes in the arguments bundle so it survives re-creation.
	 */
	public static Head_SignificanceFragment_8 newInstance(int position, FragmentActivity mActivity) {
		mmActivity = mActivity;
		Head_SignificanceFragment_8 f = new Head_SignificanceFragment_8();
		Bundle b = new Bundle();
		b.putInt(ARG_POSITION, position);
		f.setArguments(b);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		root = inflater.inflate(R.layout.center_view_04, container, false);
		TextView tv = (TextView) root.findViewById(R.id.tv);
		// The heading comes from a string resource, independent of the asset text below it.
		tv.setText(R.string.tijianxiangmuyiyi);
		scrollView = (ScrollView) root.findViewById(R.id.sv);
		TextView content = (TextView) root.findViewById(R.id.textView1);
		// The whole asset as UTF-8; a failed read leaves the text empty.
		try {
			content.setText(TextUtil.InputStreamToString(getResources().getAssets().open(FILE_NAME)));
		} catch (IOException e) {
			e.printStackTrace();
		}
		// A single page, so it is the last one, as Head_SettingFragment_6 sets it.
		SlidingActivity.mSlidingMenu.setCanSliding(false, true);
		return root;
	}

	/** The text is scrolled to its top. */
	@Override
	public boolean isFirst() {
		// canScrollVertically(-1) is false when nothing lies above, that is, at the top; text
		// shorter than the viewport makes isFirst and isEnd both true.
		return !scrollView.canScrollVertically(-1);
	}

	/** The text is scrolled to its end. */
	@Override
	public boolean isEnd() {
		// Direction 1 asks about content below; false means the last line is already visible.
		return !scrollView.canScrollVertically(1);
	}
}
