/*
 * Robolectric tests that drive the account screens by typing and tapping against a running server,
 * using AppTestBase helpers such as open, next, click, type, await, account, logIn, serverDown and
 * startServer. Each test starts from a section or a screen, follows the intent each screen starts
 * to reach the next activity, and asserts on shown text, toasts, finishing state and saved
 * preferences. Results of screens started for a result are delivered by hand through handBack.
 */
package com.pridenix.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;

import com.activity.HeadActivity;
import com.activity.LoginActivity;
import com.activity.RegistActivity;
import com.activity.UpdateUserActivity;
import com.activity.Update_addressActivity;
import com.activity.Update_ageActivity;
import com.activity.Update_nameActivity;
import com.activity.Update_passwordActivity;
import com.activity.Update_passwordSuccessActivity;
import com.astuetz.viewpager.extensions.sample.SlidingActivity;
import com.beans.UserVo;
import com.util.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Register, log in, reset the password, edit the profile and log out, as a user reaches each. */
public class AccountTest extends AppTestBase {
	/** Opens the right drawer of a section and taps its first row. */
	private static void tapDrawerRow(Activity section) {
		// The first drawer row opens LoginActivity when logged out and UpdateUserActivity when
		// logged in, as the tests below show.
		click(section, R.id.img_right);
		click(section, R.id.rl_id);
	}

	private static boolean ticked(Activity a) {
		// The tests expect this checkbox to stay unticked whenever a submission fails.
		return ((CheckBox) a.findViewById(R.id.iv1)).isChecked();
	}

	/** Hands the result of a screen started for a result back to the screen that started it. */
	private static void handBack(Activity from, Activity to) {
		// receiveResult passes the intent that started `to`, its result code and its data to
		// from's onActivityResult; idle then runs whatever that posts.
		shadowOf(from).receiveResult(to.getIntent(), shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
		idle();
	}

	private static String pref(String key) {
		return SharedPreferenceUtil.getString(app(), key);
	}

	@Test
	public void registerHandsEmailAndPasswordToLogin() throws Exception {
		SlidingActivity section = open(5);
		tapDrawerRow(section);
		LoginActivity login = next(section, LoginActivity.class);
		click(login, R.id.btn_2);
		final RegistActivity regist = next(login, RegistActivity.class);
		String email = newEmail();
		type(regist, R.id.editText1, "小明");
		type(regist, R.id.editText2, email);
		type(regist, R.id.editText3, PWD);
		type(regist, R.id.editText4, PWD);
		click(regist, R.id.btn_1);
		// The server's reply arrives asynchronously, so the test waits for the screen to finish
		// rather than asserting at once.
		await(() -> regist.isFinishing());
		assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
		// The returned data carries the new email and password, which the login screen then shows.
		handBack(login, regist);
		assertEquals(email, text(login, R.id.editText1));
		assertEquals(PWD, text(login, R.id.editText2));
	}

	@Test
	public void registerShowsFirstFailureServerRefusalThenNetworkFailure() throws Exception {
		final RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
		// Each row holds name, email, password, confirmation and expected message; each row fails
		// one check more than the row before, so the messages prove that name is checked first,
		// then email, then password length, then the match.
		String[][] cases = { { "", "bad", "1", "2", "姓名不能为空！" }, { "小明", "bad", "1", "2", "邮箱格式不正确！" },
				{ "小明", "a@b.com", "1", "2", "密码长度为6-16位！" }, { "小明", "a@b.com", PWD, "other123", "两次密码输入不一致!" } };
		for (String[] c : cases) {
			type(regist, R.id.editText1, c[0]);
			type(regist, R.id.editText2, c[1]);
			type(regist, R.id.editText3, c[2]);
			type(regist, R.id.editText4, c[3]);
			click(regist, R.id.btn_1);
			// These checks run locally, so the message is already set and no await is needed.
			assertEquals(c[4], text(regist, R.id.tv));
			assertFalse(ticked(regist));
		}
		// account registers a user on the server, so reusing its email makes the server refuse.
		// Name and password are kept from the last case, and only the confirmation changes, to
		// match PWD.
		String taken = account("旧用户").getEmail();
		type(regist, R.id.editText2, taken);
		type(regist, R.id.editText4, PWD);
		click(regist, R.id.btn_1);
		await(() -> "该邮箱已被注册".equals(text(regist, R.id.tv)));
		assertFalse(ticked(regist));
		assertFalse(regist.isFinishing());

		// A request that cannot reach the server says so, and the next tap registers.
		type(regist, R.id.editText2, newEmail());
		serverDown();
		click(regist, R.id.btn_1);
		await(() -> "网络连接失败".equals(text(regist, R.id.tv)));
		assertFalse(ticked(regist));
		startServer();
		// The unchanged form succeeds once the server is back, so the failed attempt left nothing
		// that blocks a retry.
		click(regist, R.id.btn_1);
		await(() -> regist.isFinishing());
	}

	@Test
	public void loginSavesUserAndDrawerShowsName() throws Exception {
		UserVo user = account("小红");
		// A controller rather than a plain activity, so the test can pause and resume the section
		// around the login.
		ActivityController<SlidingActivity> controller = sliding(new Intent().putExtra("flag", 5));
		SlidingActivity section = controller.get();
		tapDrawerRow(section);
		final LoginActivity login = next(section, LoginActivity.class);
		// The drawer name is asserted only after resume, as when the user comes back to the
		// section.
		controller.pause();
		type(login, R.id.editText1, user.getEmail());
		type(login, R.id.editText2, PWD);
		click(login, R.id.btn_1);
		await(() -> login.isFinishing());
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		assertTrue(SharedPreferenceUtil.getBoolean(app(), "login"));
		assertEquals(user.getUserId(), pref("user_id"));
		assertEquals("小红", pref("user_name"));
		assertEquals(user.getEmail(), pref("user_email"));
		controller.resume();
		idle();
		assertEquals(View.VISIBLE, section.findViewById(R.id.tv1).getVisibility());
		assertEquals("小红", text(section, R.id.tv1));
	}

	@Test
	public void loginRefusesInvalidInputAndWrongPassword() throws Exception {
		UserVo user = account("小刚");
		final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.editText1, "not-an-email");
		type(login, R.id.editText2, PWD);
		click(login, R.id.btn_1);
		assertEquals("邮箱格式不正确！", text(login, R.id.tv));
		type(login, R.id.editText1, user.getEmail());
		type(login, R.id.editText2, "123");
		click(login, R.id.btn_1);
		Thread.sleep(300); // a request, were one sent, would have been answered by now
		idle();
		// The local length check rejects "123" before any request, so the message is the
		// validation one, not a server reply.
		assertEquals("密码长度为6-16位！", text(login, R.id.tv));
		assertFalse(ticked(login));
		type(login, R.id.editText2, "wrong123");
		click(login, R.id.btn_1);
		// A password of valid length reaches the server, which refuses it; nothing is saved and
		// the screen stays open.
		await(() -> "密码错误".equals(text(login, R.id.tv)));
		assertFalse(ticked(login));
		assertFalse(login.isFinishing());
		assertFalse(SharedPreferenceUtil.getBoolean(app(), "login"));
	}

	@Test
	public void resetPasswordLeadsBackToLogin() throws Exception {
		String email = account("小李").getEmail();
		// Saving the email first lets the next assertion check that the reset screen opens with it
		// filled in.
		SharedPreferenceUtil.saveString(app(), "user_email", email);
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		click(login, R.id.btn);
		final Update_passwordActivity reset = next(login, Update_passwordActivity.class);
		assertEquals(email, text(reset, R.id.edit));
		click(reset, R.id.btn_1);
		// The reset request is asynchronous, so the test waits until the screen has started its
		// next activity.
		await(() -> shadowOf(reset).peekNextStartedActivity() != null);
		Update_passwordSuccessActivity success = next(reset, Update_passwordSuccessActivity.class);
		click(success, R.id.btn_1);
		// The success screen's button leads back to LoginActivity and finishes itself.
		next(success, LoginActivity.class);
		assertTrue(success.isFinishing());
	}

	@Test
	public void resetPasswordRefusesInvalidAndUnknownEmail() throws Exception {
		Update_passwordActivity reset = Robolectric.buildActivity(Update_passwordActivity.class).setup().get();
		type(reset, R.id.edit, "a@");
		click(reset, R.id.btn_1);
		assertEquals("邮箱格式不正确！", ShadowToast.getTextOfLatestToast());
		type(reset, R.id.edit, newEmail());
		click(reset, R.id.btn_1);
		await(() -> "该邮箱尚未注册".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(null, shadowOf(reset).getNextStartedActivity());
	}

	@Test
	public void editProfileSavesAndReopensWithNewValues() throws Exception {
		final UserVo user = account("小王");
		logIn(user);
		SlidingActivity section = open(5);
		tapDrawerRow(section);
		final UpdateUserActivity profile = next(section, UpdateUserActivity.class);
		// The profile loads from the server, so the test waits for the email to appear before
		// checking the name.
		await(() -> user.getEmail().equals(text(profile, R.id.tv4)));
		assertEquals("小王", text(profile, R.id.tv));

		click(profile, R.id.l1);
		Update_nameActivity name = next(profile, Update_nameActivity.class);
		assertEquals("小王", text(name, R.id.editText1));
		type(name, R.id.editText1, "王小二");
		// The name edit is confirmed with Back, not a button; the screen finishes and its result
		// is handed back.
		name.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(name.isFinishing());
		handBack(profile, name);

		click(profile, R.id.l2);
		// Item 1 of the l2 dialog is the sex that later reads back as 女.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		idle();

		click(profile, R.id.l3);
		final Update_addressActivity address = next(profile, Update_addressActivity.class);
		final ExpandableListView cities = (ExpandableListView) address.findViewById(R.id.elv);
		// The city list is filled asynchronously, so the test waits for its adapter before
		// expanding.
		await(() -> cities.getExpandableListAdapter() != null);
		cities.expandGroup(0);
		idle();
		// Flat position 1 is the first child of expanded group 0, which gives the address 北京市 东城区
		// checked at the end.
		cities.performItemClick(null, 1, 0);
		handBack(profile, address);

		click(profile, R.id.l4);
		Update_ageActivity age = next(profile, Update_ageActivity.class);
		type(age, R.id.editText1, "30");
		click(age, R.id.btn_1);
		handBack(profile, age);

		click(profile, R.id.l6);
		// l6 only opens the password reset screen; nothing is handed back from it.
		next(profile, Update_passwordActivity.class);

		// btn sends all the edits at once; the screen finishes after the server has saved them.
		click(profile, R.id.btn);
		await(() -> profile.isFinishing());
		assertEquals("用户资料已保存", ShadowToast.getTextOfLatestToast());
		assertEquals("王小二", pref("user_name"));
		// A fresh screen reloads from the server, so these values prove what was saved rather than
		// what the old screen showed.
		final UpdateUserActivity again = Robolectric.buildActivity(UpdateUserActivity.class).setup().get();
		await(() -> "王小二".equals(text(again, R.id.tv)));
		assertEquals("女", text(again, R.id.tv1));
		assertEquals("北京市 东城区", text(again, R.id.tv2));
		assertEquals("30", text(again, R.id.tv3));
	}

	@Test
	public void profileEditorsKeepInvalidInput() {
		Update_nameActivity name = Robolectric.buildActivity(Update_nameActivity.class).setup().get();
		// A single space is not empty, but it is blank once trimmed, so it gets the same message
		// as ValidUtil.validName.
		type(name, R.id.editText1, " ");
		click(name, R.id.btn_1);
		assertEquals("姓名不能为空！", ShadowToast.getTextOfLatestToast());
		assertFalse(name.isFinishing());
		Update_ageActivity age = Robolectric.buildActivity(Update_ageActivity.class).setup().get();
		// "200" is three digits but above 150, so it is refused and the editor stays open.
		type(age, R.id.editText1, "200");
		click(age, R.id.btn_1);
		assertEquals("请输入1-150之间的年龄！", ShadowToast.getTextOfLatestToast());
		assertFalse(age.isFinishing());
	}

	@Test
	public void logoutClearsUserAndOpensHead() throws Exception {
		// While logged out, the open(5) section hides the logout button.
		assertEquals(View.GONE, open(5).findViewById(R.id.btn_1).getVisibility());
		logIn(account("小张"));
		SlidingActivity section = open(5);
		assertEquals(View.VISIBLE, section.findViewById(R.id.btn_1).getVisibility());
		click(section, R.id.btn_1);
		// Logout opens HeadActivity and finishes the section.
		assertEquals(HeadActivity.class.getName(), shadowOf(section).getNextStartedActivity().getComponent().getClassName());
		assertTrue(section.isFinishing());
		assertFalse(SharedPreferenceUtil.getBoolean(app(), "login"));
		// Cleared keys read as "", the default that SharedPreferenceUtil.getString returns.
		for (String key : new String[] { "user_id", "user_name", "user_email" }) {
			assertEquals("", pref(key));
		}
	}
}
