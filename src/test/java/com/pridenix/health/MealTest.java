/*
 * Covers the meal section (flag 1): each tab loads its list when first shown, and a meal opens a
 * detail list and then the meal screen. The meal screen is checked for its dial, picture pager,
 * fast-track page, contents page and order button. Collecting is refused without a login and
 * disabled once done. The last test holds the meal's load at the relay while the screen is stopped
 * and restarted, then checks that the picture pager steps once.
 */
package com.pridenix.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.activity.FlyApplication;
import com.activity.WebViewActivity;
import com.activity.experience_meal.MealDetail2Activity;
import com.activity.experience_meal.MealDetailActivity;
import com.activity.experience_meal.MealDetailInfoActivity;
import com.activity.experience_meal.beans.MealDetailVo;
import com.astuetz.viewpager.extensions.sample.SlidingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;

public class MealTest extends SectionTestBase {

	@Test
	public void eachMealListLoadsItsTypeWhenItsPageShows() throws Exception {
		SlidingActivity a = open(1);
		assertRows(list(a, 0), "入职体检套餐", "基础健康套餐");
		// Page 1 has no adapter until its tab is shown.
		assertNull(list(a, 1).getAdapter());
		a.findViewById(R.id.Tab2).performClick();
		assertRows(list(a, 1), "心脑血管专项套餐", "肿瘤早筛套餐");
		a.findViewById(R.id.Tab3).performClick();
		assertRows(list(a, 2), "父母关爱套餐", "周末优惠套餐");
	}

	@Test
	public void mealDetailShowsTheMealAndItsActions() throws Exception {
		MealDetail2Activity meal = openMeal(open(1));
		View screen = screen(meal);
		assertEquals("入职体检（男）", text(screen, R.id.title_text));
		assertEquals("￥180", text(screen, R.id.tv2));
		click(screen, R.id.btn_1);
		Intent dial = shadowOf(meal).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:023-60000101", dial.getDataString());

		// One dot per picture, the first lit; the pager then moves on by itself.
		final ViewPager pictures = (ViewPager) meal.findViewById(R.id.image);
		LinearLayout dots = (LinearLayout) meal.findViewById(R.id.l1);
		assertEquals(2, pictures.getAdapter().getCount());
		assertEquals(2, dots.getChildCount());
		assertEquals(R.drawable.img_, dot(dots, 0));
		assertEquals(R.drawable.img_intro_links_pattner_grey, dot(dots, 1));
		// The pager advances by itself; the wait allows about five seconds.
		await(() -> pictures.getCurrentItem() == 1);
		assertEquals(R.drawable.img_, dot(dots, 1));

		click(screen, R.id.btn_4);
		Intent fast = shadowOf(meal).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), fast.getComponent().getClassName());
		assertEquals("新桥快车道", fast.getStringExtra("title"));
		assertEquals("http://www.example.com/health/fast-track", fast.getStringExtra(FlyApplication.FROM_ONE));

		click(screen, R.id.rl_id);
		// The contents text arrives from its own load, so the screen is waited on before reading
		// it.
		final View info = screen(next(meal, MealDetailInfoActivity.class));
		await(() -> text(info, R.id.tv).length() > 0);
		assertEquals("一般检查、内科、外科、血常规、肝功能两项、胸部透视。", text(info, R.id.tv));

		// Ordering restarts the booking section with flag 15 and the meal's id and closes the meal
		// screen.
		click(screen, R.id.btn_3);
		Intent order = shadowOf(meal).getNextStartedActivity();
		assertEquals(SlidingActivity.class.getName(), order.getComponent().getClassName());
		assertEquals(15, order.getIntExtra("flag", 0));
		assertEquals("101", order.getStringExtra("mealId"));
		assertTrue(meal.isFinishing());
	}

	@Test
	public void collectedMealCannotBeCollectedAgain() throws Exception {
		View meal = screen(openMeal(open(1)));
		// Nobody is logged in: the server's refusal shows.
		click(meal, R.id.btn_2);
		await(() -> ShadowToast.getTextOfLatestToast() != null);
		// The toast is read only once one has appeared; any text but the success text counts as
		// refused.
		assertNotEquals("收藏成功", ShadowToast.getTextOfLatestToast());

		logIn(account("食客"));
		click(meal, R.id.btn_2);
		await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

		final View again = screen(openMeal(open(1)));
		// Reopening the meal loads its collected state, which relabels the button and disables it.
		await(() -> "已收藏".equals(text(again, R.id.btn_2)));
		assertFalse(again.findViewById(R.id.btn_2).isEnabled());
	}

	@Test
	public void carouselStepsOncePerTickAfterTheScreenCameBackBeforeItsLoad() throws Exception {
		// Only the id and the name are set; the rest comes from the held load.
		MealDetailVo meal = new MealDetailVo();
		meal.setId("101");
		meal.setName("入职体检（男）");
		// The closed latch holds the meal's request at the relay until the screen has been stopped
		// and restarted.
		CountDownLatch gate = new CountDownLatch(1);
		relay(gate);
		ActivityController<MealDetail2Activity> c = Robolectric.buildActivity(MealDetail2Activity.class,
				new Intent(app(), MealDetail2Activity.class).putExtra(FlyApplication.FROM_ONE, meal)).setup();
		// The whole stop and restart happens while the load is still pending.
		c.pause().stop().restart().start().resume();
		// Releasing the latch lets the stub's reply reach the restarted screen.
		gate.countDown();
		final ViewPager pictures = (ViewPager) c.get().findViewById(R.id.image);
		await(() -> pictures.getAdapter() != null);
		// 2.6 s after the load: one step from the first of the two pictures.
		Thread.sleep(2600);
		idle();
		// Exactly one step from picture 0 after the wait.
		assertEquals(1, pictures.getCurrentItem());
		// Destroyed explicitly, since the pager's self-stepping would otherwise outlive the test.
		c.destroy();
	}

	/** Taps the first meal of the first list, then the first row of its detail list. */
	private static MealDetail2Activity openMeal(SlidingActivity a) throws Exception {
		// Waits for the first list before tapping it, so the tap hits a loaded row.
		assertRows(list(a, 0), "入职体检套餐", "基础健康套餐");
		MealDetailActivity detail = tap(list(a, 0), 0, a, MealDetailActivity.class);
		assertEquals("入职体检套餐", text(screen(detail), R.id.title_text));
		ListView rows = (ListView) detail.findViewById(R.id.listview);
		assertRows(rows, "入职体检（男）", "入职体检（女）");
		final MealDetail2Activity meal = tap(rows, 0, detail, MealDetail2Activity.class);
		// The meal screen fills tv1 from its load, which marks the screen as ready.
		await(() -> text(screen(meal), R.id.tv1).length() > 0);
		return meal;
	}

	/**
	 * The list of the given meal page, by its position in the pager.
	 */
	private static ListView list(SlidingActivity a, int page) {
		return (ListView) page(a, page).findViewById(R.id.listView1);
	}
}
