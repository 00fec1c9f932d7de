package com.astuetz.viewpager.extensions.sample;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pridenix.health.R;

import java.io.InputStream;

import org.apache.http.util.EncodingUtils;

/**
 * Check-up significance: one scrolling page of text read from the bundled asset.
 */
public class Head_SignificanceFragment_8 extends BaseFragment {

	public static final String ENCODING = "UTF-8";
	private static final String ARG_POSITION = "position";
	private static final String FILE_NAME = "tijianxiangmuyiyi.txt";
	public static FragmentActivity mmActivity;
	private int position;
	private View root;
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
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		position = getArguments().getInt(ARG_POSITION);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		root = inflater.inflate(R.layout.center_view_04, container, false);
		TextView tv = (TextView) root.findViewById(R.id.tv);
		tv.setText(R.string.tijianxiangmuyiyi);
		scrollView = (ScrollView) root.findViewById(R.id.sv);
		TextView content = (TextView) root.findViewById(R.id.textView1);
		content.setText(getFromAssets(FILE_NAME));
		// A single page, so it is the last one, as Head_SettingFragment_6 sets it.
		SlidingActivity.mSlidingMenu.setCanSliding(false, true);
		return root;
	}

	/** The text is scrolled to its top. */
	@Override
	public boolean isFirst() {
		return !scrollView.canScrollVertically(-1);
	}

	/** The text is scrolled to its end. */
	@Override
	public boolean isEnd() {
		return !scrollView.canScrollVertically(1);
	}

	/**
	 * Returns the whole asset decoded as UTF-8, or "" if opening or reading throws; the error is
	 * only printed.
	 */
	public String getFromAssets(String fileName) {
		String result = "";
		try {
			InputStream in = getResources().getAssets().open(fileName);
			byte[] buffer = new byte[in.available()];
			in.read(buffer);
			in.close();
			result = EncodingUtils.getString(buffer, ENCODING);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
