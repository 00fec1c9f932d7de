/*
 * Shows three pages of meal lists, with a three-button radio group kept in step with the pager in
 * both directions. Each list is loaded once per view: page 0 in onActivityCreated, and pages 1 and
 * 2 the first time they are selected, which is detected by their ListView field being null. A load
 * maps the page index to a type string, fetches on a background thread, then gives the matching
 * list a new MealAdapter and this fragment as item listener. Tapping an item opens
 * MealDetailActivity with that MealVo. The activity from newInstance is held statically and used
 * for the adapter, dialogs and toasts.
 */
package com.astuetz.viewpager.extensions.sample;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.activity.FlyApplication;
import com.activity.experience_meal.MealDetailActivity;
import com.activity.experience_meal.adapter.MealAdapter;
import com.activity.experience_meal.adapter.MealPagerAdapter;
import com.activity.experience_meal.beans.MealListVo;
import com.activity.experience_meal.beans.MealVo;
import com.service.imp.RemoteImpl;
import com.pridenix.health.R;

import java.util.ArrayList;

public class Head_ExperienceSetMealFragment_1 extends BaseFragment implements
		AdapterView.OnItemClickListener {
	/**
	 * Static, so each call to newInstance replaces it for every instance of this class.
	 */
	public static FragmentActivity mmActivity;
	private static final String ARG_POSITION = "position";

	private String[] titles;

	private RadioButton tab1;

	private RadioButton tab2;

	private RadioButton tab3;

	private RadioGroup rg;
	private ArrayList<RadioButton> rb;

	private ViewPager pager;

	private int position;
	private View root;

	private ArrayList<View> views;
	private MyPageChangeListener myPageChangeListener;
	MealPagerAdapter pagerAdapter;

	public interface MyPageChangeListener {
		public void onPageSelected(int position);
	}

	public static Head_ExperienceSetMealFragment_1 newInstance(int position,
			FragmentActivity mActivity) {
		mmActivity = mActivity;
		Head_ExperienceSetMealFragment_1 f = new Head_ExperienceSetMealFragment_1();
		Bundle b = new Bundle();
		b.putInt(ARG_POSITION, position);
		f.setArguments(b);

		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.position = getArguments().getInt(ARG_POSITION);
		// Created once per fragment instance; onCreateView clears and refills it for each new
		// view.
		rb = new ArrayList<RadioButton>();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		root = inflater.inflate(R.layout.center_view_02, container, false);
		TextView tv = (TextView) root.findViewById(R.id.tv);
		rg = (RadioGroup) root.findViewById(R.id.rg);
		tab1 = (RadioButton) root.findViewById(R.id.Tab1);
		tab2 = (RadioButton) root.findViewById(R.id.Tab2);
		tab3 = (RadioButton) root.findViewById(R.id.Tab3);
		// List order must match page order, because the page listener checks the button at the
		// selected page index: Tab1, Tab2, Tab3 are pages 0, 1, 2. A rebuilt view replaces the
		// buttons and the lists of the old one.
		rb.clear();
		// Clearing these makes onPageSelected look the lists up again in the new adapter's views
		// and reload them. lvBasicMeal is not cleared because onActivityCreated always reassigns
		// it.
		lvSpecialMeal = null;
		lvFavorMeal = null;
		rb.add(tab1);
		rb.add(tab2);
		rb.add(tab3);
		tv.setText(R.string.tiyantaocan);

		titles = new String[] { "基本套餐", "特色套餐", "优惠套餐" };

		pager = (ViewPager) root.findViewById(R.id.pager);
		pagerAdapter = new MealPagerAdapter(mmActivity);
		pager.setAdapter(pagerAdapter);
		int pageMargin = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
						.getDisplayMetrics());
		pager.setPageMargin(pageMargin);
		return root;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
				case R.id.Tab1:
					tab1.setTextColor(getResources().getColor(R.color.redfen));
					tab2.setTextColor(getResources().getColor(R.color.black));
					tab3.setTextColor(getResources().getColor(R.color.black));
					pager.setCurrentItem(0);
					break;
				case R.id.Tab2:
					tab2.setTextColor(getResources().getColor(R.color.redfen));
					tab1.setTextColor(getResources().getColor(R.color.black));
					tab3.setTextColor(getResources().getColor(R.color.black));
					pager.setCurrentItem(1);
					break;
				case R.id.Tab3:
					tab3.setTextColor(getResources().getColor(R.color.redfen));
					tab2.setTextColor(getResources().getColor(R.color.black));
					tab1.setTextColor(getResources().getColor(R.color.black));
					pager.setCurrentItem(2);
					break;
				default:
					break;
				}
			}
		});
		// The page listener is attached after this, so the first page's list is bound and loaded
		// here directly.
		lvBasicMeal = (ListView) pagerAdapter.getViews().get(0)
				.findViewById(R.id.listView1);
		lvBasicMeal.setEmptyView(pagerAdapter.getViews().get(0)
				.findViewById(R.id.image));
		loadMealData(0);
		this.pager
				.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

					@Override
					public void onPageSelected(int position) {
						// The button at this index must exist: rb holds three buttons for pages 0
						// to 2.
						rb.get(position).setChecked(true);
						if (isFirst()) {
							SlidingActivity.mSlidingMenu.setCanSliding(false,
									false);
						} else if (isEnd()) {
							SlidingActivity.mSlidingMenu.setCanSliding(false,
									true);
						} else {
							SlidingActivity.mSlidingMenu.setCanSliding(false,
									false);
						}
						switch (position) {
						case 0:

							// lvBasicMeal is already set in onActivityCreated, so this branch only
							// runs if that lookup returned null; unlike the other cases, it sets
							// no empty view.
							if (lvBasicMeal == null) {
								lvBasicMeal = (ListView) pagerAdapter
										.getViews().get(position)
										.findViewById(R.id.listView1);
								loadMealData(0);
							}
							break;
						case 1:
							// The null check means each list is fetched only once per view. The
							// field is set before loadMealData, because onPostExecute writes into
							// it.
							if (lvSpecialMeal == null) {
								lvSpecialMeal = (ListView) pagerAdapter
										.getViews().get(position)
										.findViewById(R.id.listView1);
								lvSpecialMeal
										.setEmptyView(pagerAdapter.getViews()
												.get(1)
												.findViewById(R.id.image));
								loadMealData(1);
							}
							break;
						case 2:
							if (lvFavorMeal == null) {
								lvFavorMeal = (ListView) pagerAdapter.getViews()
										.get(position)
										.findViewById(R.id.listView1);
								lvFavorMeal.setEmptyView(pagerAdapter
										.getViews().get(2)
										.findViewById(R.id.image));
								loadMealData(2);
							}
							break;
						default:
							break;
						}
					}

					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
					}

					@Override
					public void onPageScrollStateChanged(int state) {
					}
				});
	}

	/**
	 * Reassigned by every successful load, whichever list it fills, so it holds the adapter that
	 * was created last.
	 */
	MealAdapter basicMealAdapter;

	ListView lvBasicMeal;
	ListView lvSpecialMeal;
	ListView lvFavorMeal;

	/**
	 * The final position picks both the type to request and the list to fill, and the caller must
	 * have set that list's field first.
	 */
	private void loadMealData(final int position) {
		showWaitingDialog(mmActivity);
		new AsyncTask<Void, Void, MealListVo>() {

			@Override
			protected MealListVo doInBackground(Void... params) {
				String type = null;
				// For example, position 1 becomes "2"; any position outside 0 to 2 leaves the type
				// null.
				switch (position) {
				case 0:
					type = "1";
					break;
				case 1:
					type = "2";
					break;
				case 2:
					type = "3";
					break;
				default:
					break;
				}
				MealListVo medicalPlanListVo = null;
				try {
					medicalPlanListVo = RemoteImpl.getInstance()
							.getMedicalPlanListVo(type);

				} catch (Exception e) {
					e.printStackTrace();
				}
				return medicalPlanListVo;
			}

			@Override
			protected void onPostExecute(MealListVo result) {
				dismissWaitingDialog();
				// A null result, meaning the fetch threw, only dismisses the dialog. A status
				// other than 0 shows the server's message in a toast.
				if (result != null) {
					if (result.getStatusCode() != 0) {
						Toast.makeText(mmActivity, result.getMessage(),
								Toast.LENGTH_LONG).show();
					} else {
						switch (position) {
						case 0:
							basicMealAdapter = new MealAdapter(mmActivity,
									result.getList());
							lvBasicMeal.setAdapter(basicMealAdapter);
							lvBasicMeal
									.setOnItemClickListener(Head_ExperienceSetMealFragment_1.this);
							break;
						case 1:
							basicMealAdapter = new MealAdapter(mmActivity,
									result.getList());
							lvSpecialMeal.setAdapter(basicMealAdapter);
							lvSpecialMeal
									.setOnItemClickListener(Head_ExperienceSetMealFragment_1.this);
							break;
						case 2:
							basicMealAdapter = new MealAdapter(mmActivity,
									result.getList());
							lvFavorMeal.setAdapter(basicMealAdapter);
							lvFavorMeal
									.setOnItemClickListener(Head_ExperienceSetMealFragment_1.this);
							break;
						default:
							break;
						}
					}
				}

			}

		}.execute();

	}

	/**
	 * With three titles the end is index 2. So pages 0 and 1 set the sliding flags to (false,
	 * false), and page 2 sets them to (false, true).
	 */
	public boolean isFirst() {
		return pager.getCurrentItem() == 0;
	}

	public boolean isEnd() {
		return pager.getCurrentItem() == titles.length - 1;
	}

	public void setMyPageChangeListener(MyPageChangeListener l) {
		this.myPageChangeListener = l;
	}

	/**
	 * All three lists share the id listView1, so one case handles a tap on any page. The item is
	 * cast to MealVo and passed under FlyApplication.FROM_ONE.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		switch (parent.getId()) {
		case R.id.listView1:
			MealVo mealVo = (MealVo) parent.getItemAtPosition(position);
			Intent intent = new Intent(mmActivity, MealDetailActivity.class);
			intent.putExtra(FlyApplication.FROM_ONE, mealVo);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

}
