/*
 * Drives the appointment list, the collection list and the address chooser through Robolectric,
 * checking both the placeholder image iv1 and the filled list. opened builds a screen and waits
 * until its list has an adapter or its placeholder shows, so each test can assert on whichever
 * result the load produced. The booking and collection tests first see the empty state. They then
 * store one record through RemoteImpl and open a fresh screen to read it back, and the booking
 * test follows a row tap into MyAppointment_MessageActivity. The refusal test points the app,
 * through useServer, at a local HttpServer that answers every request with an error status.
 */
package com.pridenix.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.activity.MyAppointmentActivity;
import com.activity.MyAppointment_MessageActivity;
import com.activity.MyCollectActivity;
import com.activity.reservation_service.ReservationAddressActivity;
import com.beans.AppointmentVo;
import com.beans.MyService_Vo;
import com.beans.UserVo;
import com.service.imp.RemoteImpl;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.LocalDate;

/** The appointment and collection lists of the right drawer, and the address chooser. */
public class MyListsTest extends AppTestBase {

	/** Opens a list screen as its drawer row does (SectionHostTest) and waits for its rows or placeholder. */
	static Activity opened(Class<? extends Activity> screen) throws Exception {
		// setup() runs the create, start and resume steps, so the screen has already started its
		// load before the views are looked up.
		Activity a = Robolectric.buildActivity(screen).setup().get();
		final ListView lv = (ListView) a.findViewById(R.id.lv_id);
		final View empty = a.findViewById(R.id.iv1);
		// Either signal ends the wait: an adapter means rows arrived, and a visible iv1 means
		// nothing was found. Waiting on the adapter alone would never be satisfied for an account
		// with no records.
		await(() -> lv.getAdapter() != null || empty.getVisibility() == View.VISIBLE);
		return a;
	}

	@Test
	public void appointmentsListBookingsAndOpenDetails() throws Exception {
		UserVo user = account("张三");
		logIn(user);
		// The account has no bookings yet, so the screen shows iv1 and hides the list.
		Activity empty = opened(MyAppointmentActivity.class);
		assertEquals(View.VISIBLE, empty.findViewById(R.id.iv1).getVisibility());
		assertEquals(View.GONE, empty.findViewById(R.id.lv_id).getVisibility());

		MyService_Vo booking = new MyService_Vo();
		booking.setUserid(user.getUserId());
		booking.setName("李四");
		booking.setAddress("本市中山路1号体检中心");
		// Three days ahead, so the details screen should show 3 in tv10 and keep the past marker
		// tv16 hidden.
		booking.setTime(LocalDate.now().plusDays(3).toString());
		// Status 0 means the booking was stored. A new screen must be opened because the first one
		// loaded before the booking existed.
		assertEquals(0, RemoteImpl.getInstance().setMyService(booking).getStatusCode());
		Activity a = opened(MyAppointmentActivity.class);
		ListView lv = (ListView) a.findViewById(R.id.lv_id);
		assertEquals(View.GONE, a.findViewById(R.id.iv1).getVisibility());
		assertEquals(1, lv.getAdapter().getCount());
		assertEquals("李四", text(lv.getAdapter().getView(0, null, lv), R.id.tv22));
		// A null view at position 0 is enough for the list's item-click listener to open the first
		// row's details.
		lv.performItemClick(null, 0, 0);
		View d = screen(next(a, MyAppointment_MessageActivity.class));
		assertEquals(booking.getTime(), text(d, R.id.textView1));
		assertEquals("3", text(d, R.id.tv10));
		assertEquals(View.GONE, d.findViewById(R.id.tv16).getVisibility());
		assertEquals("李四", text(d, R.id.tv22));
		assertEquals("本市中山路1号体检中心", text(d, R.id.tv2));
	}

	/** The details screen: badge by clock (<5, 5-14, >=15), days left from 0 up, "past" below 0. */
	@Test
	public void appointmentBadgeAndDaysLeftRules() {
		// Each pair is {clock, days left}. Clock 4 is below 5 and gets point3, 5 and 14 are the
		// inclusive ends of the middle band and share point2, and 15 gets point1. The day values
		// cover 0, 1, a negative past day and 20.
		String[][] cases = { { "4", "0" }, { "5", "1" }, { "14", "-1" }, { "15", "20" } };
		int[] badges = { R.drawable.img_person_point3, R.drawable.img_person_point2, R.drawable.img_person_point2,
				R.drawable.img_person_point1 };
		for (int i = 0; i < cases.length; i++) {
			AppointmentVo vo = new AppointmentVo();
			vo.setClock(cases[i][0]);
			vo.setTime(cases[i][1]);
			vo.setWeek("星期三");
			// The AppointmentVo goes in as the intent extra the screen reads, so no server is
			// involved. The decor view reaches every view in the window.
			View d = Robolectric.buildActivity(MyAppointment_MessageActivity.class,
					new Intent(app(), MyAppointment_MessageActivity.class).putExtra("AppointmentVo", vo))
					.setup().get().getWindow().getDecorView();
			ImageView badge = (ImageView) d.findViewById(R.id.imageView1);
			// getCreatedFromResId gives the drawable resource the badge was set from, so badges
			// are compared by resource id.
			assertEquals(badges[i], shadowOf(badge.getDrawable()).getCreatedFromResId());
			assertEquals("星期三", text(d, R.id.textView2));
			// A leading minus marks a past booking: tv16 shows and the days-left block ll hides,
			// so tv10 is checked only for bookings still ahead.
			boolean past = cases[i][1].startsWith("-");
			assertEquals(past ? View.VISIBLE : View.GONE, d.findViewById(R.id.tv16).getVisibility());
			assertEquals(past ? View.GONE : View.VISIBLE, d.findViewById(R.id.ll).getVisibility());
			if (!past) {
				assertEquals(cases[i][1], text(d, R.id.tv10));
			}
		}
	}

	@Test
	public void collectionsListCollectedMealsOrPlaceholder() throws Exception {
		logIn(account("张三"));
		Activity empty = opened(MyCollectActivity.class);
		assertEquals(View.VISIBLE, empty.findViewById(R.id.iv1).getVisibility());

		// Status 0 means meal 102 was collected, and its row is then expected to show that meal's
		// name and a price of 190.
		assertEquals(0, RemoteImpl.getInstance().setCollect("102", "0").getStatusCode());
		Activity a = opened(MyCollectActivity.class);
		ListView lv = (ListView) a.findViewById(R.id.lv_id);
		assertEquals(View.GONE, a.findViewById(R.id.iv1).getVisibility());
		assertEquals(1, lv.getAdapter().getCount());
		View row = lv.getAdapter().getView(0, null, lv);
		assertEquals("入职体检（女）", text(row, R.id.tv1));
		assertEquals("￥190", text(row, R.id.tv2));
	}

	@Test
	public void addressChooserReturnsTappedAddress() throws Exception {
		// No login is done first; the chooser loads its three places on its own.
		ReservationAddressActivity a = Robolectric.buildActivity(ReservationAddressActivity.class).setup().get();
		final ListView lv = (ListView) a.findViewById(R.id.listView1);
		await(() -> lv.getAdapter() != null);
		assertEquals(3, lv.getAdapter().getCount());
		assertEquals("本市新区健康路8号体检站", text(lv.getAdapter().getView(2, null, lv), R.id.tv1));
		// Tapping the third row must set RESULT_OK, put the row's text in the address extra and
		// finish, handing the choice back to the caller.
		lv.performItemClick(null, 2, 2);
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		assertEquals("本市新区健康路8号体检站", shadowOf(a).getResultIntent().getStringExtra("address"));
		assertTrue(a.isFinishing());
	}

	@Test
	public void addressChooserShowsRefusal() throws Exception {
		// Port 0 lets the system pick a free loopback port, and useServer then points the app at
		// it.
		HttpServer refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		refusing.createContext("/", exchange -> {
			// statusCode 1 makes the chooser show the message as a toast and leave its list
			// without an adapter.
			byte[] reply = "{\"statusCode\":1,\"message\":\"暂无体检地点\"}".getBytes("UTF-8");
			exchange.sendResponseHeaders(200, reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		refusing.start();
		useServer(refusing.getAddress().getPort());
		try {
			ReservationAddressActivity a = Robolectric.buildActivity(ReservationAddressActivity.class).setup().get();
			await(() -> "暂无体检地点".equals(ShadowToast.getTextOfLatestToast()));
			assertEquals(null, ((ListView) a.findViewById(R.id.listView1)).getAdapter());
		} finally {
			// Stopped in finally with no delay, so a failed assertion does not leave the port
			// bound.
			refusing.stop(0);
		}
	}
}
