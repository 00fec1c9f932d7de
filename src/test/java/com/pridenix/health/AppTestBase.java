/*
 * Runs the tests against a stub HTTP server that lives in this JVM, started once on a free port
 * and named through the "health.server" system property. Each test can repoint that property at a
 * dead port with serverDown(), or at a capturing relay with relay(), and stubServerBack() restores
 * the stub after every test. The helpers drive the app through the main looper. The app's requests
 * run on real threads, so assertions on their results go through await(), which alternates idle()
 * with short sleeps.
 */
package com.pridenix.health;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.astuetz.viewpager.extensions.sample.SlidingActivity;
import com.beans.UserVo;
import com.service.imp.RemoteImpl;
import com.util.SharedPreferenceUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

/**
 * Shared ground of the tests: the stub server runs in this JVM on a free port and the app's server
 * setting points at it again after each test; await() lets the app's AsyncTasks finish on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	/**
	 * Password of every account() registers, so a test can log in with it.
	 */
	protected static final String PWD = "secret12";
	/**
	 * A port of 0 means the stub has not been started yet. The emails counter keeps addresses made
	 * in the same nanosecond distinct.
	 */
	private static int port, emails;
	/**
	 * The relay of the running test, or null; stubServerBack() stops it and clears it.
	 */
	private static HttpServer relay;
	/** The requests that went through relay(), as decoded form bodies, in order. */
	protected static final List<String> sent = new CopyOnWriteArrayList<String>();

	@BeforeClass
	public static void startServer() throws Exception {
		// The guard starts the stub only the first time; later classes reuse it. start(0) lets the
		// system pick the free port that is then read back.
		if (port == 0) {
			port = stubs.server.StubServer.start(0).getAddress().getPort();
		}
		// Set again for every class, so a repoint left by an earlier test cannot carry over.
		useServer(port);
	}

	/** Points the app at the server on this port until the test ends. */
	protected static void useServer(int serverPort) {
		// The trailing slash makes the value a base URL for the app's request paths.
		System.setProperty("health.server", "http://localhost:" + serverPort + "/");
	}

	@After
	public void stubServerBack() {
		// Restores the stub before stopping the relay, so the next test never starts pointed at a
		// stopped server; stop(0) stops without waiting for open exchanges.
		useServer(port);
		if (relay != null) {
			relay.stop(0);
			relay = null;
		}
	}

	/** Points the app, until the test ends, at a port nothing listens on. */
	protected static void serverDown() throws Exception {
		// Binding port 0 takes a free port; closing the socket at once leaves that port with
		// nothing listening.
		ServerSocket socket = new ServerSocket(0);
		socket.close();
		useServer(socket.getLocalPort());
	}

	/**
	 * Points the app, until the test ends, at a relay to the stub server: it notes each request in
	 * sent and passes the stub's reply on once the gate is open.
	 */
	protected static void relay(CountDownLatch gate) throws IOException {
		// Cleared per relay, so sent.get(0) is the first request of this test.
		sent.clear();
		// Binds only on loopback; port 0 picks a free port and backlog 0 takes the system default.
		relay = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		relay.createContext("/", exchange -> {
			try {
				// The raw bytes are kept because they, not the decoded text, are forwarded, so the
				// stub sees the form exactly as the app encoded it.
				byte[] form = exchange.getRequestBody().readAllBytes();
				// Decoding lets tests match plain pairs such as "card=TJ2031" whatever the app
				// escaped.
				sent.add(URLDecoder.decode(new String(form, "UTF-8"), "UTF-8"));
				// Holds this handler thread, and so the app's request, until the test counts the
				// latch down; a latch made with 0 passes at once.
				gate.await();
				// Always posts to the stub's root (setDoOutput makes it a POST), whatever path the
				// app asked for.
				HttpURLConnection stub = (HttpURLConnection) new URL("http://localhost:" + port + "/").openConnection();
				stub.setDoOutput(true);
				stub.getOutputStream().write(form);
				byte[] reply = stub.getInputStream().readAllBytes();
				// The stub's reply is passed on with status 200 and its exact length. If the stub
				// fails, getInputStream throws, and the finally still closes the exchange.
				exchange.sendResponseHeaders(200, reply.length);
				exchange.getResponseBody().write(reply);
			} catch (InterruptedException e) {
				// The handler may only throw IOException, so the interrupt is wrapped.
				throw new IOException(e);
			} finally {
				exchange.close();
			}
		});
		// Started before the app is pointed at it, so no request can reach a port that is not yet
		// served.
		relay.start();
		useServer(relay.getAddress().getPort());
	}

	protected static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	protected static void idle() {
		// Runs every task already queued on the paused main looper, including results posted back
		// by background work.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until the condition holds (background work of AsyncTasks runs on real threads). */
	protected static void await(Callable<Boolean> condition) throws Exception {
		// 500 rounds of idle plus a 10 ms sleep give the condition roughly five seconds or more.
		// Checking right after each idle sees results as soon as they are posted.
		for (int i = 0; i < 500; i++) {
			idle();
			if (condition.call()) {
				return;
			}
			Thread.sleep(10);
		}
		throw new AssertionError("condition not reached");
	}

	/** The activity the given one started last, built and shown. */
	protected static <T extends Activity> T next(Activity from, Class<T> type) {
		// getNextStartedActivity consumes the intent, so each call reports the next start that has
		// not been read yet.
		Intent started = shadowOf(from).getNextStartedActivity();
		// A null intent or a different component class both fail with what was started instead.
		if (started == null || !started.getComponent().getClassName().equals(type.getName())) {
			throw new AssertionError("expected " + type.getName() + " to start, got " + started);
		}
		// setup() takes the activity through create, start and resume and makes it visible, using
		// the started intent and its extras.
		return Robolectric.buildActivity(type, started).setup().get();
	}

	/** SlidingActivity started as the home screens start it: the extras' flag names the section. */
	protected static ActivityController<SlidingActivity> sliding(Intent extras) {
		// setClass fills in the component on the caller's own intent and returns it, so the extras
		// travel unchanged.
		ActivityController<SlidingActivity> c = Robolectric.buildActivity(SlidingActivity.class,
				extras.setClass(app(), SlidingActivity.class)).setup();
		// Runs whatever the activity posted while it was set up.
		idle();
		return c;
	}

	protected static SlidingActivity open(int flag) {
		return sliding(new Intent().putExtra("flag", flag)).get();
	}

	protected static View screen(Activity activity) {
		return activity.getWindow().getDecorView();
	}

	protected static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	protected static String text(Activity activity, int id) {
		return text(screen(activity), id);
	}

	protected static void type(View parent, int id, String text) {
		((TextView) parent.findViewById(id)).setText(text);
	}

	protected static void type(Activity activity, int id, String text) {
		type(screen(activity), id, text);
	}

	protected static void click(View parent, int id) {
		parent.findViewById(id).performClick();
		idle();
	}

	protected static void click(Activity activity, int id) {
		click(screen(activity), id);
	}

	protected static String newEmail() {
		return "user" + System.nanoTime() + "x" + (emails++) + "@test.com";
	}

	/** A new account on the stub server (made through the app's own request), password PWD. */
	protected static UserVo account(String name) throws Exception {
		// A blocking call made on the test thread; its UserVo carries the id, name and email that
		// logIn stores.
		return RemoteImpl.getInstance().regist(name, newEmail(), PWD);
	}

	/** Saves the user as logged in, as LoginActivity does. */
	protected static void logIn(UserVo user) {
		SharedPreferenceUtil.saveBoolean(app(), "login", true);
		SharedPreferenceUtil.saveString(app(), "user_id", user.getUserId());
		SharedPreferenceUtil.saveString(app(), "user_name", user.getName());
		SharedPreferenceUtil.saveString(app(), "user_email", user.getEmail());
	}
}
