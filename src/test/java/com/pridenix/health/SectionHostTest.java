package com.pridenix.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.activity.LoginActivity;
import com.activity.MyAppointmentActivity;
import com.activity.MyCollectActivity;
import com.activity.UpdateUserActivity;
import com.astuetz.viewpager.extensions.sample.SlidingActivity;
import com.util.SharedPreferenceUtil;

import org.junit.Test;

/** SlidingActivity: the section each flag shows, its header buttons, changeFragment and the right drawer. */
public class SectionHostTest extends AppTestBase {

	private static boolean shown(SlidingActivity host, int id) {
		return host.findViewById(id).getVisibility() == View.VISIBLE;
	}

	@Test
	public void eachFlagShowsItsSectionInTheCentre() {
		int[] titles = { R.string.dianzidangan, R.string.tiyantaocan, R.string.lvsejiuyi,
				R.string.jiankangguanli, R.string.gongsijieshao, R.string.shezhi, R.string.yuyuefuwu,
				R.string.tijianxiangmuyiyi };
		for (int flag = 0; flag < titles.length; flag++) {
			assertEquals("flag " + flag, app().getString(titles[flag]), text(open(flag), R.id.tv));
		}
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
		host.changeFragment(3);
		idle();
		assertEquals(app().getString(R.string.jiankangguanli), text(host, R.id.tv));
		click(host, R.id.img_right);
		assertTrue(shown(host, R.id.right_frame));
		click(host, R.id.img_left);
		assertTrue(host.isFinishing());
	}

	private static void rowOpens(SlidingActivity host, int row, Class<?> screen) {
		click(host, row);
		Intent started = shadowOf(host).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
	}

	@Test
	public void drawerRowsAskToLogInWhileLoggedOut() {
		SlidingActivity host = open(5);
		click(host, R.id.img_right);
		assertTrue(shown(host, R.id.tv3));
		assertFalse(shown(host, R.id.tv1));
		rowOpens(host, R.id.rl_id, LoginActivity.class);
		rowOpens(host, R.id.rl_id2, LoginActivity.class);
		rowOpens(host, R.id.rl_id3, LoginActivity.class);
	}

	@Test
	public void drawerShowsTheUserAndTheirScreensWhileLoggedIn() {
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
