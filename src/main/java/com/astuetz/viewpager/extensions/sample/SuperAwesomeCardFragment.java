/*
 * Builds a single-choice ListView whose rows are the names in SECTIONS. It checks the row given at
 * creation and, on a tap, passes the row index to the host activity, which must implement
 * IChangeFragment. The position travels from newInstance through the arguments bundle into
 * onCreate and then onCreateView. onItemClick overwrites it, so a view re-created on this same
 * instance checks the last tapped row.
 */
package com.astuetz.viewpager.extensions.sample;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pridenix.health.R;

/**
 * Left-hand list of the sections in SlidingActivity's flag order. The row at the given position is
 * checked; tapping a row shows that section in the centre (IChangeFragment) and covers the list again.
 */
public class SuperAwesomeCardFragment extends Fragment implements AdapterView.OnItemClickListener {

	private static final String ARG_POSITION = "position";
	/**
	 * The array order is the contract: a row's index is the number handed to changeFragment, so
	 * reordering these entries changes which section each row opens.
	 */
	private static final int[] SECTIONS = { R.string.dianzidangan, R.string.tiyantaocan,
			R.string.lvsejiuyi, R.string.jiankangguanli, R.string.gongsijieshao, R.string.shezhi,
			R.string.yuyuefuwu, R.string.tijianxiangmuyiyi };
	private int position;

	public static SuperAwesomeCardFragment newInstance(int position) {
		SuperAwesomeCardFragment f = new SuperAwesomeCardFragment();
		Bundle b = new Bundle();
		b.putInt(ARG_POSITION, position);
		f.setArguments(b);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments() is null for a fragment not made by newInstance, so this line needs the
		// bundle newInstance sets.
		position = getArguments().getInt(ARG_POSITION);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		String[] names = new String[SECTIONS.length];
		for (int i = 0; i < SECTIONS.length; i++) {
			names[i] = getString(SECTIONS[i]);
		}
		ListView list = new ListView(getActivity());
		list.setAdapter(new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_list_item_single_choice, names));
		list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		// Checks the row whose index matches the stored position, e.g. 0 checks the first name in
		// SECTIONS.
		list.setItemChecked(position, true);
		list.setOnItemClickListener(this);
		return list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		this.position = position;
		((IChangeFragment) getActivity()).changeFragment(position);
		SlidingActivity.mSlidingMenu.showLeftView();
	}
}
