/*
 * Drives the booking section (flag 6, or flag 15 when a meal is being ordered) across its
 * personal, group and lecture pages. Each test opens the section, waits for its address list to
 * load, then fills fields through list, choice and date dialogs. It checks the validation messages
 * in their order, the login redirect, the relayed request body, and the activities started
 * afterwards.
 */
package com.pridenix.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.activity.FlyApplication;
import com.activity.Health_Chair_MessageActivity;
import com.activity.LoginActivity;
import com.activity.MyAppointmentActivity;
import com.astuetz.viewpager.extensions.sample.SlidingActivity;
import com.beans.Chair_Vo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;

/** Personal and group booking and the health lectures (pages 0, 1, 2 of the booking section, flag 6 / 15). */
public class BookingTest extends SectionTestBase {

	/** The booking section, opened with the given extras, once its address list has loaded. */
	static SlidingActivity section(Intent extras) throws Exception {
		// Cleared first so the await sees this activity's own load rather than a value left by an
		// earlier test.
		FlyApplication.reserVationAddressListVo = null;
		SlidingActivity a = sliding(extras).get();
		await(() -> FlyApplication.reserVationAddressListVo != null);
		return a;
	}

	/** Taps the item of the latest list dialog. */
	static void pick(int item) {
		// Items count from 0, so pick(1) taps the second entry of the dialog's list.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		idle();
	}

	static void pickDate(int y, int m, int d) {
		DatePickerDialog dialog = (DatePickerDialog) ShadowAlertDialog.getLatestDialog();
		// Months count from 0 here, as in Calendar, so updateDate(1990, 4, 6) shows as
		// "1990-05-06".
		dialog.updateDate(y, m, d);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	static Intent started(Activity a) {
		// Consumes the intent, so two calls in a row return two different starts.
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void personalBookingIsListedInAppointments() throws Exception {
		logIn(account("张三"));
		SlidingActivity a = section(new Intent().putExtra("flag", 6));
		View p = page(a, 0);
		click(p, R.id.rl_id1);
		pick(1);
		assertEquals("本市人民路25号体检分中心", text(p, R.id.tvPersonalAddress));
		click(p, R.id.rl_id2);
		// The marriage dialog is a choice list with an OK button: the item only marks a choice,
		// and the positive button applies it.
		AlertDialog marriage = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(marriage).clickOnItem(1);
		marriage.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("未婚(未婚女性不检查妇科)", text(p, R.id.tvMarriage));
		click(p, R.id.rl_id5);
		pickDate(1990, 4, 6);
		assertEquals("1990-05-06", text(p, R.id.edit5));
		click(p, R.id.rl_id6);
		pickDate(2031, 0, 15);
		assertEquals("2031-01-15", text(p, R.id.edit4));
		click(p, R.id.btn_1);
		// The phone button opens the dialer with the number instead of calling it directly.
		Intent dial = started(a);
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:023-60000000", dial.getDataString());
		type(p, R.id.edit1, "李四");
		type(p, R.id.edit2, "13800138000");
		type(p, R.id.edit3, "TJ2031");
		type(p, R.id.edit6, "500101199001010000");
		// A latch already at 0 lets the relay forward at once while still recording the form.
		relay(new CountDownLatch(0));
		click(p, R.id.btn_2);
		await(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
		// The card number goes out as card, the identity number as peopleCard.
		assertTrue(sent.get(0).contains("card=TJ2031"));
		assertTrue(sent.get(0).contains("peopleCard=500101199001010000"));
		// The dial intent was consumed above, so the next start read here is the appointments
		// list.
		MyAppointmentActivity list = next(a, MyAppointmentActivity.class);
		final ListView lv = (ListView) list.findViewById(R.id.lv_id);
		await(() -> lv.getAdapter() != null);
		// The account is new, so the list holds exactly the one booking just made.
		assertEquals(1, lv.getAdapter().getCount());
		View row = lv.getAdapter().getView(0, null, lv);
		assertEquals("2031-01-15", text(row, R.id.textView1));
		assertEquals("李四", text(row, R.id.tv22));
	}

	@Test
	public void personalChecksAddressNamePhoneThenLoginAndBooksMeal() throws Exception {
		// Flag 15 with a mealId is what the meal detail's order button sends.
		SlidingActivity a = section(new Intent().putExtra("flag", 15).putExtra("mealId", "101"));
		View p = page(a, 0);
		// With nothing filled in, the address is checked first; the name, then the phone, follow
		// on later clicks.
		click(p, R.id.btn_2);
		assertEquals("预约地点不能为空！", ShadowToast.getTextOfLatestToast());
		click(p, R.id.rl_id1);
		pick(0);
		click(p, R.id.btn_2);
		assertEquals("姓名不能为空！", text(p, R.id.tvErrorMessage));
		assertEquals("姓名不能为空！", ShadowToast.getTextOfLatestToast());
		type(p, R.id.edit1, "王五");
		// Seven digits fail the eleven-digit phone check, so the message changes from the name to
		// the phone.
		type(p, R.id.edit2, "1380013");
		click(p, R.id.btn_2);
		assertEquals("请输入11位手机号码！", text(p, R.id.tvErrorMessage));
		type(p, R.id.edit2, "13800138000");
		click(p, R.id.btn_2);
		// Every field passes, but no one is logged in, so the login screen starts and nothing is
		// booked.
		assertEquals(LoginActivity.class.getName(), started(a).getComponent().getClassName());
		logIn(account("张三"));
		// no appointment day picked: the server refuses the booking
		click(p, R.id.btn_2);
		// The stub answers with a failure and the section shows the failure toast.
		await(() -> "预约失败".equals(ShadowToast.getTextOfLatestToast()));
		click(p, R.id.rl_id6);
		pickDate(2031, 1, 1);
		click(p, R.id.btn_2);
		await(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
		// A successful booking goes on to the appointments list.
		assertEquals(MyAppointmentActivity.class.getName(), started(a).getComponent().getClassName());
	}

	@Test
	public void groupBookingChecksFieldsPhoneLoginThenBooksAndClears() throws Exception {
		SlidingActivity a = section(new Intent().putExtra("flag", 6));
		View g = page(a, 1);
		// The tab is clicked so the group page counts as shown before its rows are used.
		click(a, R.id.Tab2);
		click(g, R.id.rl_id1);
		pick(2);
		click(g, R.id.rl_id2);
		pick(1);
		click(g, R.id.rl_id3);
		// Index 5 is the sixth entry, which reads "6" in the field below.
		pick(5);
		click(g, R.id.rl_id4);
		pick(0);
		assertEquals("本市新区健康路8号体检站", text(g, R.id.text1));
		assertEquals("50-100人", text(g, R.id.text2));
		assertEquals("6", text(g, R.id.text3));
		assertEquals("100-500", text(g, R.id.text4));
		type(g, R.id.edit1, "某某公司");
		type(g, R.id.edit2, "赵六");
		// With an incomplete phone and an empty ID field, the first click reports the empty field,
		// so emptiness is checked before phone length.
		type(g, R.id.edit3, "138");
		click(g, R.id.btn_2);
		assertEquals("填写不能为空！", ShadowToast.getTextOfLatestToast());
		type(g, R.id.edit4, "500101199001010000");
		click(g, R.id.btn_2);
		assertEquals("请输入11位手机号码！", ShadowToast.getTextOfLatestToast());
		type(g, R.id.edit3, "13800138000");
		click(g, R.id.btn_2);
		assertEquals(LoginActivity.class.getName(), started(a).getComponent().getClassName());
		logIn(account("张三"));
		click(g, R.id.btn_2);
		await(() -> "预订成功！".equals(ShadowToast.getTextOfLatestToast()));
		// After a successful booking the page's chosen and typed fields are cleared.
		assertEquals("", text(g, R.id.text1));
		assertEquals("", text(g, R.id.edit2));
	}

	@Test
	public void lecturesCallAndOpenDetails() throws Exception {
		SlidingActivity a = section(new Intent().putExtra("flag", 6));
		click(a, R.id.Tab3);
		View m = page(a, 2);
		final ListView lv = (ListView) m.findViewById(R.id.listView1);
		// Both the list adapter and the phone buttons' listeners are set only once the lectures
		// have loaded.
		await(() -> lv.getAdapter() != null && m.findViewById(R.id.button_tongdao).hasOnClickListeners());
		click(m, R.id.button_guanli);
		Intent call = started(a);
		// Unlike the booking page, these buttons place the call directly with ACTION_CALL.
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:023-64000001", call.getDataString());
		click(m, R.id.button_tongdao);
		assertEquals("tel:023-64000002", started(a).getDataString());
		assertEquals(2, lv.getAdapter().getCount());
		// Position 1 and id 1 open the second lecture; the view argument may be null.
		lv.performItemClick(null, 1, 1);
		Health_Chair_MessageActivity d = next(a, Health_Chair_MessageActivity.class);
		assertEquals("办公室人群的颈椎保健", text(d, R.id.textView1));
		assertEquals("久坐人群的颈椎保护与简单锻炼方法。", text(d, R.id.textView3));
		click(d, R.id.rl_id);
		assertEquals("tel:023-64000002", started(d).getDataString());
		// A Chair_Vo with a name but no phone makes the detail's phone row show a toast instead of
		// starting a call.
		Chair_Vo none = new Chair_Vo();
		none.setName("无电话");
		d = Robolectric.buildActivity(Health_Chair_MessageActivity.class,
				new Intent(app(), Health_Chair_MessageActivity.class).putExtra("chair", none)).setup().get();
		click(d, R.id.rl_id);
		assertEquals("暂无联系人电话", ShadowToast.getTextOfLatestToast());
	}
}
