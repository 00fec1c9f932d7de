/*
 * Helpers shared by the section tests on top of AppTestBase. They find the centre fragment and a
 * pager page, check list rows after forcing a layout, tap a row, and read a page dot's drawable.
 */
package com.pridenix.health;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.astuetz.viewpager.extensions.sample.BaseFragment;
import com.astuetz.viewpager.extensions.sample.SlidingActivity;
import com.util.ViewsPagerAdapter;

/** Reaches the fragment, pages, rows and dots of a home section. */
public abstract class SectionTestBase extends AppTestBase {

	/** The section's fragment, in the centre of the sliding menu. */
	protected static BaseFragment centre(SlidingActivity activity) {
		// The cast holds only while the centre frame holds a BaseFragment.
		return (BaseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.center_frame);
	}

	/** Page i of the section's pager. */
	protected static View page(Activity activity, int i) {
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		// Pages come from the ViewsPagerAdapter's own view list rather than the pager's children.
		return ((ViewsPagerAdapter) pager.getAdapter()).getViews().get(i);
	}

	/** Waits for the list's rows and checks the names (tv1) they show. */
	protected static void assertRows(final ListView list, String... names) throws Exception {
		await(() -> list.getAdapter() != null);
		// A ListView creates row views only when laid out. Measuring and laying out at 480x800
		// fills getChildCount, so the count check needs every expected row to fit in 800 pixels.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 800);
		assertEquals(names.length, list.getChildCount());
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], text(list.getChildAt(i), R.id.tv1));
		}
	}

	/** Taps row i and returns the screen that opens. */
	protected static <T extends Activity> T tap(ListView list, int i, Activity from, Class<T> type) {
		// Passes the laid-out child as the clicked view and i as both position and id.
		list.performItemClick(list.getChildAt(i), i, i);
		return next(from, type);
	}

	/** The drawable of page dot i. */
	protected static int dot(LinearLayout dots, int i) {
		// Dots are compared by the drawable resource id that Robolectric records.
		return shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId();
	}
}
