/*
 * Checks, from the real launcher, that the guide shows on first start and is skipped once it has
 * been left. It also covers the two home screens, a cover-flow gallery and a carousel, which
 * highlight the chosen head and open its section. Both homes are checked to exit only on a second
 * Back. Native graphics mode is what lets pixels be read, so images are compared by the colour at
 * their centre rather than by identity.
 */
package com.pridenix.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.activity.HeadActivity;
import com.activity.HelpActivity;
import com.astuetz.viewpager.extensions.sample.SlidingActivity;
import com.carouseldemo.controls.Carousel;
import com.lanbetec.ActivityMain;
import com.lanbetec.GalleryFlow;
import com.util.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** Guide, the two home screens and their double-Back exit, from the launcher. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest extends AppTestBase {

	private static Activity launch() throws Exception {
		Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
		Activity launcher = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
				.setup().get();
		idle();
		return launcher;
	}

	/** Colour at the centre of the image an ImageView shows (its upper part when it has a reflection). */
	private static int centre(ImageView view) {
		Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
		return b.getPixel(b.getWidth() / 2, b.getWidth() / 2);
	}

	private static int centre(int drawable) {
		Bitmap b = BitmapFactory.decodeResource(app().getResources(), drawable);
		return b.getPixel(b.getWidth() / 2, b.getWidth() / 2);
	}

	/**
	 * The dots are compared by colour, so lit and unlit dots differ only if their images do.
	 */
	private static int dot(ViewGroup dots, int i) {
		return centre((ImageView) dots.getChildAt(i));
	}

	/** First Back shows the hint and keeps the screen; a second one within two seconds ends the app. */
	private static void backTwiceExits(Activity home) {
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(home.isFinishing());
		// The second Back kills the process as well as finishing the screen.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void guideShowsThreePagesAndItsLastButtonOpensTheHomeForGood() throws Exception {
		Activity guide = launch();
		assertEquals(HelpActivity.class, guide.getClass());
		ViewPager pager = (ViewPager) guide.findViewById(R.id.image);
		assertEquals(3, pager.getAdapter().getCount());
		ViewGroup dots = (ViewGroup) guide.findViewById(R.id.l1);
		assertEquals(3, dots.getChildCount());
		// Dot 0 differs from the others, and dots 1 and 2 match, so only the first is lit.
		assertNotEquals(dot(dots, 1), dot(dots, 0));
		assertEquals(dot(dots, 1), dot(dots, 2));
		int current = dot(dots, 0);

		pager.setCurrentItem(2);
		idle();
		// The lit colour has moved to the last dot.
		assertEquals(current, dot(dots, 2));
		assertNotEquals(current, dot(dots, 0));
		guide.findViewById(R.id.btn).performClick();
		assertTrue(guide.isFinishing());
		// Leaving through the last page's button stores "first" as true, which later launches
		// read.
		assertTrue(SharedPreferenceUtil.getBoolean(app(), "first"));
		next(guide, ActivityMain.class);

		Activity again = launch();
		// With "first" set, the launcher finishes at once and goes straight to the home screen.
		assertTrue(again.isFinishing());
		next(again, ActivityMain.class);
	}

	@Test
	public void coverFlowShowsTheSelectedHeadInBlueAndOpensItsSection() throws Exception {
		// Marks the guide as seen so the launcher skips it.
		SharedPreferenceUtil.saveBoolean(app(), "first", true);
		ActivityMain home = next(launch(), ActivityMain.class);
		idle();
		GalleryFlow gallery = (GalleryFlow) home.findViewById(R.id.Gallery01);
		// The gallery starts in the middle of its endless range, on the eighth image.
		assertEquals(7, gallery.getSelectedItemPosition() % 8);
		assertEquals(centre(R.drawable.img_head_7_blue), centre((ImageView) gallery.getSelectedView()));
		// The child just before the selected one is its left neighbour, which should show its
		// plain image.
		int before = gallery.indexOfChild(gallery.getSelectedView()) - 1;
		assertEquals(centre(R.drawable.img_head_6), centre((ImageView) gallery.getChildAt(before)));

		View selected = gallery.getSelectedView();
		float x = selected.getLeft() + selected.getWidth() / 2f, y = selected.getTop() + selected.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		// A down and an up at the same point 50 ms apart make a tap on the selected head.
		gallery.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		gallery.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		idle();
		SlidingActivity section = next(home, SlidingActivity.class);
		assertEquals(app().getString(R.string.tijianxiangmuyiyi), text(section, R.id.tv));

		backTwiceExits(home);
	}

	@Test
	public void carouselFromLogoutHighlightsTheTappedHeadAndOpensItsSection() throws Exception {
		// Login is set so the settings button logs out and opens the carousel home.
		SharedPreferenceUtil.saveBoolean(app(), "login", true);
		SlidingActivity settings = open(5);
		click(settings, R.id.btn_1);
		HeadActivity home = next(settings, HeadActivity.class);
		assertFalse(SharedPreferenceUtil.getBoolean(app(), "login"));
		idle();
		Carousel carousel = (Carousel) home.findViewById(R.id.carousel);
		assertEquals(8, carousel.getChildCount());
		// Before any tap the fourth head shows its plain image.
		assertEquals(centre(R.drawable.img_head_3), centre((ImageView) carousel.getChildAt(3)));

		carousel.getChildAt(3).performClick();
		idle();
		// The tapped head turns blue while its neighbour stays plain.
		assertEquals(centre(R.drawable.img_head_3_blue), centre((ImageView) carousel.getChildAt(3)));
		assertEquals(centre(R.drawable.img_head_2), centre((ImageView) carousel.getChildAt(2)));
		SlidingActivity section = next(home, SlidingActivity.class);
		assertEquals(app().getString(R.string.jiankangguanli), text(section, R.id.tv));

		backTwiceExits(home);
	}
}
