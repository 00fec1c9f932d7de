/*
 * Builds the green-channel page, then, once the activity exists, fetches the local hospitals with
 * a plain AsyncTask and fills the list. The waiting dialog opens before the request and closes in
 * onPostExecute whatever the outcome. A nonzero status shows the server's message; success sets
 * the adapter and the click listener together. A tap passes the tapped LocalVo to the detail
 * screen as an extra, and isFirst and isEnd report whether the list is at its top or bottom edge.
 */
package com.astuetz.viewpager.extensions.sample;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.activity.FlyApplication;
import com.activity.green_channel.LocalDetailActivity;
import com.activity.green_channel.beans.LocalListVo;
import com.activity.green_channel.beans.LocalVo;
import com.service.imp.RemoteImpl;
import com.pridenix.health.R;
import com.util.VoListAdapter;

import java.util.List;

/**
 * Green channel: the list of local hospitals from getLocalListVo; tapping one opens its detail screen.
 */
public class Head_GreenHospitalizeFragment_3 extends BaseFragment implements
		AdapterView.OnItemClickListener {

	private static final String ARG_POSITION = "position";
	/** getLocalListVo's type of the local hospitals (本地), the ones zh_green_channel_local_item shows. */
	private static final String TYPE_LOCAL = "1";
	public static FragmentActivity mmActivity;
	private View root;
	private ListView lvLocal;

	/**
	 * The activity is kept in a static field shared by every instance, so the latest call wins;
	 * position goes in the arguments bundle so it survives re-creation.
	 */
	public static Head_GreenHospitalizeFragment_3 newInstance(int position,
			FragmentActivity mActivity) {
		mmActivity = mActivity;
		Head_GreenHospitalizeFragment_3 f = new Head_GreenHospitalizeFragment_3();
		Bundle b = new Bundle();
		b.putInt(ARG_POSITION, position);
		f.setArguments(b);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		root = inflater.inflate(R.layout.center_view_green, container, false);
		TextView tv = (TextView) root.findViewById(R.id.tv);
		tv.setText(R.string.lvsejiuyi);
		lvLocal = (ListView) root.findViewById(R.id.listView1);
		// Set before any adapter exists, so the image shows from the start, including while the
		// request is running.
		lvLocal.setEmptyView(root.findViewById(R.id.image));
		// A single page, so it is the last one, as Head_SettingFragment_6 sets it.
		SlidingActivity.mSlidingMenu.setCanSliding(false, true);
		return root;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Loading here instead of in onCreateView means lvLocal already exists by the time
		// onPostExecute sets its adapter.
		loadLocalData();
	}

	private void loadLocalData() {
		// Shown on mmActivity, the static activity, before the task starts; dismissWaitingDialog
		// in onPostExecute is the only place here that closes it.
		showWaitingDialog(mmActivity);
		new AsyncTask<Void, Void, LocalListVo>() {

			@Override
			protected LocalListVo doInBackground(Void... params) {
				LocalListVo localListVo = null;
				try {
					// Any exception, from the network or from parsing, ends in the catch below and
					// leaves null as the result.
					localListVo = RemoteImpl.getInstance().getLocalListVo(TYPE_LOCAL);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return localListVo;
			}

			@Override
			protected void onPostExecute(LocalListVo result) {
				dismissWaitingDialog();
				// A null result means the request threw; the empty view stays.
				if (result != null) {
					// Any nonzero status code counts as a refusal and shows the server's message
					// for the long duration; zero is the only success.
					if (result.getStatusCode() != 0) {
						Toast.makeText(mmActivity, result.getMessage(),
								Toast.LENGTH_LONG).show();
					} else {
						lvLocal.setAdapter(new LocalAdapter(result.getList()));
						// Set only after the adapter, so onItemClick always finds a LocalVo at the
						// tapped position.
						lvLocal.setOnItemClickListener(Head_GreenHospitalizeFragment_3.this);
					}
				}
			}
		}.execute();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The cast holds because LocalAdapter is the only adapter ever set on this list.
		LocalVo localVo = (LocalVo) parent.getItemAtPosition(position);
		Intent intent = new Intent(mmActivity, LocalDetailActivity.class);
		// The LocalVo is serialized into the Intent, so the detail screen gets a copy and its
		// changes do not reach this list.
		intent.putExtra(FlyApplication.FROM_ONE, localVo);
		startActivity(intent);
	}

	/** The list shows its first row. */
	@Override
	public boolean isFirst() {
		// Positions count from 0, so the first row is visible exactly when the first visible index
		// is 0. For example, with rows 3 to 8 showing, this returns false.
		return lvLocal.getFirstVisiblePosition() == 0;
	}

	/** The list shows its last row. */
	@Override
	public boolean isEnd() {
		// With n rows, the last row is visible when the last visible index reaches n - 1. For
		// example, with 10 rows and rows 4 to 9 showing, 9 >= 9 gives true.
		return lvLocal.getLastVisiblePosition() >= lvLocal.getCount() - 1;
	}

	/** One row per hospital: name, membership and address; getItem returns the LocalVo. */
	private class LocalAdapter extends VoListAdapter<LocalVo> {
		LocalAdapter(List<LocalVo> localVos) {
			// Uses the static mmActivity as its context, so rows are inflated against whichever
			// activity newInstance received last.
			super(mmActivity, localVos, R.layout.zh_green_channel_local_item);
		}

		@Override
		protected void bind(View row, LocalVo localVo) {
			setText(row, R.id.tv1, localVo.getName());
			setText(row, R.id.tv2, localVo.getMembership());
			setText(row, R.id.tv3, localVo.getAddress());
		}
	}
}
