/*
 * Drives the company section (flag 4), whose four tabs each load their content only when first
 * shown. The tests check the centre text, the equipment and specialist lists, the link rows that
 * open WebView pages, and the partners pager with its dots. Another test checks that one page's
 * loaded data survives a later load on a different page. The last one points the app at a dead
 * port and checks the default views that show when loading fails.
 */
package com.pridenix.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.activity.FlyApplication;
import com.activity.company_profile.TeamFriendshipActivity;
import com.astuetz.viewpager.extensions.sample.BaseFragment;
import com.astuetz.viewpager.extensions.sample.SlidingActivity;

import org.junit.Test;

public class CompanyTest extends SectionTestBase {

	@Test
	public void eachTabLoadsWhenItFirstShows() throws Exception {
		SlidingActivity a = open(4);
		final View centre = page(a, 0);
		await(() -> text(centre, R.id.text10).length() > 0);
		assertEquals("本健康管理中心提供体检、健康咨询与慢病管理服务，配备专业的医护团队和先进的检查设备。", text(centre, R.id.text10));
		// Still null here because page 1 has not been shown yet.
		assertNull(((ListView) page(a, 1).findViewById(R.id.listview)).getAdapter());

		a.findViewById(R.id.Tab2).performClick();
		assertRows((ListView) page(a, 1).findViewById(R.id.listview), "彩色多普勒超声", "数字化X光机", "骨密度仪");
		a.findViewById(R.id.Tab3).performClick();
		final View specialists = page(a, 2);
		assertRows((ListView) specialists.findViewById(R.id.listview), "张主任", "刘医生");
		assertEquals("专家团队", text(specialists, R.id.tv));

		a.findViewById(R.id.Tab4).performClick();
		final View links = page(a, 3);
		await(() -> text(links, R.id.tv4).length() > 0);
		assertEquals("health_official", text(links, R.id.tv3));
		assertEquals("health_group", text(links, R.id.tv4));
		click(links, R.id.tv1);
		Intent site = shadowOf(a).getNextStartedActivity();
		assertEquals("友情链接", site.getStringExtra("title"));
		// FROM_ONE is the extra that carries the address the web page opens.
		assertEquals("http://www.example.com/group", site.getStringExtra(FlyApplication.FROM_ONE));
		click(links, R.id.tv2);
		assertEquals("http://www.example.com/branch", shadowOf(a).getNextStartedActivity().getStringExtra(FlyApplication.FROM_ONE));

		// The partners: one page and one dot per company, the dot following the page.
		click(links, R.id.rl_id);
		TeamFriendshipActivity partners = next(a, TeamFriendshipActivity.class);
		ViewPager pager = (ViewPager) partners.findViewById(R.id.image);
		LinearLayout dots = (LinearLayout) partners.findViewById(R.id.l1);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(3, dots.getChildCount());
		assertEquals("合作伙伴甲", text(pager, R.id.tv1));
		// Moving to the last page should light the third dot and grey the first.
		pager.setCurrentItem(2);
		idle();
		assertEquals(R.drawable.img_, dot(dots, 2));
		assertEquals(R.drawable.img_intro_links_pattner_grey, dot(dots, 0));
	}

	@Test
	public void linksKeepTheirOwnReplyWhenAnotherPageLoadsLater() throws Exception {
		SlidingActivity a = open(4);
		a.findViewById(R.id.Tab4).performClick();
		final View links = page(a, 3);
		await(() -> text(links, R.id.tv4).length() > 0);
		// A second page loads after the links have loaded; the link tapped afterwards must still
		// open the address from the links' own reply.
		a.findViewById(R.id.Tab2).performClick();
		assertRows((ListView) page(a, 1).findViewById(R.id.listview), "彩色多普勒超声", "数字化X光机", "骨密度仪");
		a.findViewById(R.id.Tab4).performClick();
		click(links, R.id.tv1);
		assertEquals("http://www.example.com/group", shadowOf(a).getNextStartedActivity().getStringExtra(FlyApplication.FROM_ONE));
	}

	@Test
	public void failedLoadShowsTheDefaultView() throws Exception {
		// Pointed at the dead port before the section opens, so every load of this test fails.
		serverDown();
		SlidingActivity a = open(4);
		final BaseFragment section = centre(a);
		// The load counts as finished once the section's progress dialog is no longer showing.
		await(() -> !section.dialog.isShowing());
		assertEquals(View.GONE, page(a, 0).findViewById(R.id.search).getVisibility());
		a.findViewById(R.id.Tab3).performClick();
		await(() -> !section.dialog.isShowing());
		// On failure the specialists page shows its fallback image.
		assertEquals(View.VISIBLE, page(a, 2).findViewById(R.id.image).getVisibility());
	}
}
