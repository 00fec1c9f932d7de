/*
 * Builds SlidingActivity with different flag extras and checks the section shown in the centre
 * frame, its header buttons, changeFragment, survival across recreate, and the right drawer's
 * rows. rebuildView detaches and reattaches the centre fragment, so its view is made again while
 * the fragment object stays. This checks that tabs, pager and lists are wired to the new views
 * rather than the old ones. The drawer rows are followed through the component of the next started
 * intent. The login state comes from SharedPreferenceUtil values written before the host is
 * opened.
 */
package com.pridenix.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.activity.LoginActivity;
import com.activity.MyAppointmentActivity;
import com.activity.MyCollectActivity;
import com.activity.UpdateUserActivity;
import com.astuetz.viewpager.extensions.sample.SlidingActivity;
import com.util.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** SlidingActivity: the section each flag shows, its header buttons, changeFragment and the right drawer. */
public class SectionHostTest extends SectionTestBase {

	private static boolean shown(SlidingActivity host, int id) {
		return host.findViewById(id).getVisibility() == View.VISIBLE;
	}

	@Test
	public void eachFlagShowsItsSectionInTheCentre() {
		// The array index is the flag, from 0 up to 7, and the header tv must show the matching
		// string resource.
		int[] titles = { R.string.dianzidangan, R.string.tiyantaocan, R.string.lvsejiuyi,
				R.string.jiankangguanli, R.string.gongsijieshao, R.string.shezhi, R.string.yuyuefuwu,
				R.string.tijianxiangmuyiyi };
		for (int flag = 0; flag < titles.length; flag++) {
			assertEquals("flag " + flag, app().getString(titles[flag]), text(open(flag), R.id.tv));
		}
		// Flag 6 shows a third tab. Flag 15 with a mealId shows the same booking title, but only
		// Tab1 and Tab2.
		SlidingActivity booking = open(6);
		assertTrue(shown(booking, R.id.Tab3));
		SlidingActivity mealBooking = sliding(new Intent().putExtra("flag", 15).putExtra("mealId", "1")).get();
		assertEquals(app().getString(R.string.yuyuefuwu), text(mealBooking, R.id.tv));
		assertTrue(shown(mealBooking, R.id.Tab1) && shown(mealBooking, R.id.Tab2));
		assertFalse(shown(mealBooking, R.id.Tab3));
	}

	@Test
	public void headerButtonsShowTheDrawerAndCloseTheSection() {
		SlidingActivity host = open(7);
		assertFalse(shown(host, R.id.right_frame));
		// img_right toggles right_frame, so a second click hides it again; img_left finishes the
		// host.
		click(host, R.id.img_right);
		assertTrue(shown(host, R.id.right_frame));
		click(host, R.id.img_right);
		assertFalse(shown(host, R.id.right_frame));
		click(host, R.id.img_left);
		assertTrue(host.isFinishing());
	}

	@Test
	public void changeFragmentShowsThatPagesSectionWithWorkingButtons() {
		SlidingActivity host = open(7);
		// After changeFragment(3) the header must show the flag-3 title, and both buttons must
		// still work for the new section.
		host.changeFragment(3);
		idle();
		assertEquals(app().getString(R.string.jiankangguanli), text(host, R.id.tv));
		click(host, R.id.img_right);
		assertTrue(shown(host, R.id.right_frame));
		click(host, R.id.img_left);
		assertTrue(host.isFinishing());
	}

	@Test
	public void sectionAndDrawerComeBackWhenTheScreenIsRebuilt() {
		ActivityController<SlidingActivity> c = sliding(new Intent().putExtra("flag", 5));
		// recreate destroys the activity and builds a new one from its saved state. The flag-5
		// section and the drawer's login row must be present in the new instance from c.get().
		c.recreate();
		idle();
		SlidingActivity host = c.get();
		assertEquals(app().getString(R.string.shezhi), text(host, R.id.tv));
		click(host, R.id.img_right);
		rowOpens(host, R.id.rl_id, LoginActivity.class);
	}

	/** Takes the section's view away and builds it again, while its fragment stays. */
	private static void rebuildView(SlidingActivity host) {
		FragmentManager fm = host.getSupportFragmentManager();
		Fragment section = centre(host);
		// Each transaction runs at once, so detach has destroyed the view before attach creates a
		// new one.
		fm.beginTransaction().detach(section).commit();
		fm.executePendingTransactions();
		fm.beginTransaction().attach(section).commit();
		fm.executePendingTransactions();
		idle();
	}

	@Test
	public void rebuiltSectionViewsFollowTheirPagerAndLoadTheirPages() throws Exception {
		// These flags have tabbed pagers. For each one, the rebuilt view's Tab2 must become
		// checked when the pager moves to item 1.
		for (int flag : new int[] { 0, 1, 3, 4, 6 }) {
			SlidingActivity host = open(flag);
			rebuildView(host);
			((ViewPager) host.findViewById(R.id.pager)).setCurrentItem(1);
			idle();
			assertTrue("flag " + flag, ((RadioButton) host.findViewById(R.id.Tab2)).isChecked());
		}
		// Pages seen before the rebuild load again into the new view.
		SlidingActivity meals = open(1);
		// Visiting the page before the rebuild loads it once. Visiting it again afterwards must
		// fill the new view's list: two meals, then three devices.
		click(meals, R.id.Tab2);
		rebuildView(meals);
		click(meals, R.id.Tab2);
		assertRows((ListView) page(meals, 1).findViewById(R.id.listView1), "心脑血管专项套餐", "肿瘤早筛套餐");
		SlidingActivity company = open(4);
		click(company, R.id.Tab2);
		rebuildView(company);
		click(company, R.id.Tab2);
		assertRows((ListView) page(company, 1).findViewById(R.id.listview), "彩色多普勒超声", "数字化X光机", "骨密度仪");
		SlidingActivity booking = open(6);
		click(booking, R.id.Tab3);
		rebuildView(booking);
		click(booking, R.id.Tab3);
		// For the booking section's third page, only the presence of the list is checked.
		assertTrue(page(booking, 2).findViewById(R.id.listView1) != null);
	}

	private static void rowOpens(SlidingActivity host, int row, Class<?> screen) {
		click(host, row);
		Intent started = shadowOf(host).getNextStartedActivity();
		// The started intent names its target by component, so the class names are compared.
		assertEquals(screen.getName(), started.getComponent().getClassName());
	}

	@Test
	public void drawerRowsAskToLogInWhileLoggedOut() {
		SlidingActivity host = open(5);
		click(host, R.id.img_right);
		// While logged out, tv3 shows in place of the user name in tv1, and all three rows lead to
		// LoginActivity.
		assertTrue(shown(host, R.id.tv3));
		assertFalse(shown(host, R.id.tv1));
		rowOpens(host, R.id.rl_id, LoginActivity.class);
		rowOpens(host, R.id.rl_id2, LoginActivity.class);
		rowOpens(host, R.id.rl_id3, LoginActivity.class);
	}

	@Test
	public void drawerShowsTheUserAndTheirScreensWhileLoggedIn() {
		// Written before open, so the host built next finds the login flag and user name.
		SharedPreferenceUtil.saveBoolean(app(), "login", true);
		SharedPreferenceUtil.saveString(app(), "user_name", "张三");
		SlidingActivity host = open(5);
		click(host, R.id.img_right);
		assertEquals("张三", text(host, R.id.tv1));
		assertTrue(shown(host, R.id.tv1));
		assertFalse(shown(host, R.id.tv3));
		rowOpens(host, R.id.rl_id, UpdateUserActivity.class);
		rowOpens(host, R.id.rl_id2, MyCollectActivity.class);
		rowOpens(host, R.id.rl_id3, MyAppointmentActivity.class);
	}
}
