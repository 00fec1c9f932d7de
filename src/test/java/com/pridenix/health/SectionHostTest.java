package com.pridenix.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.activity.LoginActivity;
import com.activity.MyAppointmentActivity;
import com.activity.MyCollectActivity;
import com.activity.UpdateUserActivity;
import com.astuetz.viewpager.extensions.sample.SlidingActivity;
import com.util.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

/** SlidingActivity: the section each flag shows, its header buttons, changeFragment and the right drawer. */
public class SectionHostTest extends AppTestBase {

	private static SlidingActivity open(int flag, String mealId) {
		SlidingActivity host = Robolectric.buildActivity(SlidingActivity.class,
				new Intent(app(), SlidingActivity.class).putExtra("flag", flag).putExtra("mealId", mealId))
				.setup().get();
		idle();
		return host;
	}

	private static String title(SlidingActivity host) {
		return ((TextView) host.findViewById(R.id.tv)).getText().toString();
	}

	private static boolean shown(SlidingActivity host, int id) {
		return host.findViewById(id).getVisibility() == View.VISIBLE;
	}

	@Test
	public void eachFlagShowsItsSectionInTheCentre() {
		int[] titles = { R.string.dianzidangan, R.string.tiyantaocan, R.string.lvsejiuyi,
				R.string.jiankangguanli, R.string.gongsijieshao, R.string.shezhi, R.string.yuyuefuwu,
				R.string.tijianxiangmuyiyi };
		for (int flag = 0; flag < titles.length; flag++) {
			assertEquals("flag " + flag, app().getString(titles[flag]), title(open(flag, null)));
		}
		SlidingActivity booking = open(6, null);
		assertTrue(shown(booking, R.id.Tab3));
		SlidingActivity mealBooking = open(15, "1");
		assertEquals(app().getString(R.string.yuyuefuwu), title(mealBooking));
		assertTrue(shown(mealBooking, R.id.Tab1) && shown(mealBooking, R.id.Tab2));
		assertFalse(shown(mealBooking, R.id.Tab3));
	}

	@Test
	public void headerButtonsShowTheDrawerAndCloseTheSection() {
		SlidingActivity host = open(7, null);
		assertFalse(shown(host, R.id.right_frame));
		host.findViewById(R.id.img_right).performClick();
		idle();
		assertTrue(shown(host, R.id.right_frame));
		host.findViewById(R.id.img_right).performClick();
		idle();
		assertFalse(shown(host, R.id.right_frame));
		host.findViewById(R.id.img_left).performClick();
		assertTrue(host.isFinishing());
	}

	@Test
	public void changeFragmentShowsThatPagesSectionWithWorkingButtons() {
		SlidingActivity host = open(7, null);
		host.changeFragment(3);
		idle();
		assertEquals(app().getString(R.string.jiankangguanli), title(host));
		host.findViewById(R.id.img_right).performClick();
		assertTrue(shown(host, R.id.right_frame));
		host.findViewById(R.id.img_left).performClick();
		assertTrue(host.isFinishing());
	}

	private static void rowOpens(SlidingActivity host, int row, Class<?> screen) {
		host.findViewById(row).performClick();
		Intent started = shadowOf(host).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
	}

	@Test
	public void drawerRowsAskToLogInWhileLoggedOut() {
		SlidingActivity host = open(5, null);
		host.findViewById(R.id.img_right).performClick();
		idle();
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
		SlidingActivity host = open(5, null);
		host.findViewById(R.id.img_right).performClick();
		idle();
		assertEquals("张三", ((TextView) host.findViewById(R.id.tv1)).getText().toString());
		assertTrue(shown(host, R.id.tv1));
		assertFalse(shown(host, R.id.tv3));
		rowOpens(host, R.id.rl_id, UpdateUserActivity.class);
		rowOpens(host, R.id.rl_id2, MyCollectActivity.class);
		rowOpens(host, R.id.rl_id3, MyAppointmentActivity.class);
	}
}
