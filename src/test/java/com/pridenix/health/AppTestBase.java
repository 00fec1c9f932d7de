package com.pridenix.health;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/**
 * Shared ground of the tests: the stub server runs in this JVM on a free port and the app's server
 * setting points at it; await() lets the app's AsyncTasks finish on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	private static int port;

	@BeforeClass
	public static void startServer() throws Exception {
		if (port == 0) {
			port = stubs.server.StubServer.start(0).getAddress().getPort();
		}
		System.setProperty("health.server", "http://localhost:" + port + "/");
	}

	protected static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until the condition holds (background work of AsyncTasks runs on real threads). */
	protected static void await(Callable<Boolean> condition) throws Exception {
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
		Intent started = shadowOf(from).getNextStartedActivity();
		if (started == null || !started.getComponent().getClassName().equals(type.getName())) {
			throw new AssertionError("expected " + type.getName() + " to start, got " + started);
		}
		return Robolectric.buildActivity(type, started).setup().get();
	}
}
