/*
 * Checks the e-record, health-management and significance sections of the section host, using
 * SectionTestBase helpers to reach pager pages. The e-record test checks several things: the
 * contact numbers loaded into page 0 feed the dial, chat and web-consult intents, and page 1's
 * buttons pass report URLs under FlyApplication.FROM_ONE. It then checks that the tabs and the
 * pager follow each other. With the server down, the same rows start nothing. The text sections
 * are compared against asset files read by asset.
 */
package com.pridenix.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;

import com.activity.FlyApplication;
import com.activity.WebViewActivity;
import com.astuetz.viewpager.extensions.sample.BaseFragment;
import com.astuetz.viewpager.extensions.sample.SlidingActivity;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class RecordAndHealthTest extends SectionTestBase {

	@Test
	public void eRecordShowsContactsAndOpensThem() throws Exception {
		Activity a = open(0);
		final View exam = page(a, 0);
		View online = page(a, 1);
		// tv1 stays empty until the load returns, so this wait keeps the number checks from
		// running ahead of it.
		await(() -> text(exam, R.id.tv1).length() > 0);
		assertEquals("电子档案", text(screen(a), R.id.tv));
		assertEquals("023-60000000", text(exam, R.id.tv1));
		assertEquals("800000000", text(exam, R.id.tv2));

		// getNextStartedActivity removes the intent it returns, so each check sees only the intent
		// started by the click just before it.
		click(exam, R.id.rl_id1);
		Intent dial = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:023-60000000", dial.getDataString());

		click(exam, R.id.rl_id3);
		Intent qq = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, qq.getAction());
		assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800000000", qq.getDataString());

		click(exam, R.id.rl_id2);
		WebViewActivity web = next(a, WebViewActivity.class);
		assertEquals("网络咨询", text(screen(web), R.id.title_text));
		assertEquals("http://www.example.com/health/consult",
				shadowOf((WebView) web.findViewById(R.id.view1)).getLastLoadedUrl());

		click(online, R.id.btn_1);
		Intent personal = shadowOf(a).getNextStartedActivity();
		assertEquals("个人客户", personal.getStringExtra("title"));
		assertEquals("http://www.example.com/health/report/personal", personal.getStringExtra(FlyApplication.FROM_ONE));
		click(online, R.id.btn_2);
		assertEquals("http://www.example.com/health/report/group",
				shadowOf(a).getNextStartedActivity().getStringExtra(FlyApplication.FROM_ONE));

		// The tabs and the pager keep in step both ways.
		ViewPager pager = (ViewPager) a.findViewById(R.id.pager);
		RadioButton tab1 = (RadioButton) a.findViewById(R.id.Tab1);
		RadioButton tab2 = (RadioButton) a.findViewById(R.id.Tab2);
		// The checked tab turns redfen and the others black. Clicking Tab2 moves the pager to item
		// 1, and setting the pager back to 0 checks Tab1.
		tab2.performClick();
		idle();
		assertEquals(1, pager.getCurrentItem());
		assertEquals(a.getResources().getColor(R.color.redfen), tab2.getCurrentTextColor());
		assertEquals(a.getResources().getColor(R.color.black), tab1.getCurrentTextColor());
		pager.setCurrentItem(0);
		idle();
		assertTrue(tab1.isChecked());
		assertEquals(a.getResources().getColor(R.color.redfen), tab1.getCurrentTextColor());
	}

	@Test
	public void eRecordRowsDoNothingWhenTheLoadFails() throws Exception {
		serverDown();
		SlidingActivity a = open(0);
		final BaseFragment section = centre(a);
		// The fragment's dialog closing marks the end of the failed load, so the clicks below
		// happen after it rather than before it.
		await(() -> !section.dialog.isShowing());
		click(page(a, 0), R.id.rl_id1);
		click(page(a, 1), R.id.btn_1);
		// With no numbers or URLs loaded, neither the dial row nor the report button may start any
		// screen.
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void healthManagementShowsEachPageText() throws Exception {
		Activity a = open(3);
		assertEquals("健康管理", text(screen(a), R.id.tv));
		assertEquals(asset("personal_tijian_one.txt"), text(page(a, 0), R.id.textview_main_1));
		a.findViewById(R.id.Tab2).performClick();
		idle();
		assertEquals(asset("personal_tijian_two.txt"), text(page(a, 1), R.id.textview_main_2));
		RadioButton tab3 = (RadioButton) a.findViewById(R.id.Tab3);
		tab3.performClick();
		idle();
		// Each tab click moves the pager, and the page it shows must carry its own asset text.
		assertEquals(asset("personal_tijian_three.txt"), text(page(a, 2), R.id.textview_main_3));
		assertEquals(a.getResources().getColor(R.color.redfen), tab3.getCurrentTextColor());
		assertEquals(2, ((ViewPager) a.findViewById(R.id.pager)).getCurrentItem());
	}

	@Test
	public void significanceShowsItsText() throws Exception {
		Activity a = open(7);
		assertEquals("体检项目意义", text(screen(a), R.id.tv));
		assertEquals(asset("tijianxiangmuyiyi.txt"), text(screen(a), R.id.textView1));
	}

	/**
	 * Reads the whole asset as UTF-8 in 4096-byte chunks. The non-empty check stops an empty asset
	 * from matching an empty view.
	 */
	private static String asset(String name) throws Exception {
		InputStream in = app().getAssets().open(name);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) != -1;) {
			out.write(buffer, 0, n);
		}
		in.close();
		String text = out.toString("UTF-8");
		assertTrue(text.length() > 0);
		return text;
	}
}
