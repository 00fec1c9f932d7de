package com.pridenix.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.activity.green_channel.LocalDetailActivity;
import com.activity.green_channel.MapActivity;
import com.astuetz.viewpager.extensions.sample.SlidingActivity;
import com.baidu.mapapi.map.MapView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Checks the green channel section (flag 2): its hospital list, the detail screen's fields, image
 * and dial button, the map screen opened from the address, and the toast a hospital without a
 * phone shows.
 */
public class GreenChannelTest extends SectionTestBase {

	@Test
	public void hospitalDetailDialsAndShowsTheMap() throws Exception {
		SlidingActivity a = open(2);
		assertEquals("绿色就医", text(screen(a), R.id.tv));
		ListView list = (ListView) a.findViewById(R.id.listView1);
		assertRows(list, "本市第一人民医院", "本市中医院");

		LocalDetailActivity detail = tap(list, 0, a, LocalDetailActivity.class);
		View screen = screen(detail);
		assertEquals("三级甲等", text(screen, R.id.title_text));
		assertEquals("本市第一人民医院", text(screen, R.id.tv1));
		assertEquals("本市中山路1号", text(screen, R.id.tv3));
		assertEquals("综合性医院，体检异常可走绿色通道优先就诊。", text(screen, R.id.tv4));
		assertNotNull(((ImageView) screen.findViewById(R.id.image)).getDrawable());
		// The button only opens the dialer with the number.
		click(screen, R.id.btn);
		Intent dial = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:023-61000001", dial.getDataString());

		// Tapping the address opens the map screen, which gets the hospital's name and address.
		click(screen, R.id.tv2);
		MapView map = (MapView) next(detail, MapActivity.class).findViewById(R.id.bmapView);
		assertEquals("本市第一人民医院", map.getName());
		assertEquals("本市中山路1号", map.getAddress());

		// A hospital without a phone says so instead of dialling.
		LocalDetailActivity noPhone = tap(list, 1, a, LocalDetailActivity.class);
		click(screen(noPhone), R.id.btn);
		assertEquals("暂无联系人电话", ShadowToast.getTextOfLatestToast());
		// Null here means the tap started nothing besides showing the toast.
		assertNull(shadowOf(noPhone).getNextStartedActivity());
	}
}
