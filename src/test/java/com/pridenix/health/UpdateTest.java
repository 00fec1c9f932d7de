/*
 * Opens the settings section, taps l1 and follows the update check. A matching number gives a
 * current-version toast. A different number gives a question dialog, then a progress dialog while
 * the download to TARGET runs. newer is either StubServer started on a copy of
 * stubs/server-data.json with update.number set to 2, or a local HttpServer that holds back part
 * of the archive. stopNewer stops it after each test.
 */
package com.pridenix.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.astuetz.viewpager.extensions.sample.SlidingActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

/** Settings (flag 5): the l1 row asks the server for the update number and offers the download. */
public class UpdateTest extends AppTestBase {
	/**
	 * The download's expected path; every download test asserts that no file remains here.
	 */
	private static final File TARGET = new File("/mnt/sdcard/Health.apk");
	private HttpServer newer;

	@After
	public void stopNewer() {
		if (newer != null) {
			newer.stop(0);
		}
	}

	private SlidingActivity clickUpdateRow() {
		SlidingActivity activity = open(5);
		click(activity, R.id.l1);
		return activity;
	}

	@Test
	public void currentVersionIsReported() throws Exception {
		clickUpdateRow();
		// With the unchanged data, the numbers match and this toast is the only outcome.
		await(() -> "当前版本为最新版本".equals(ShadowToast.getTextOfLatestToast()));
	}

	/** A server whose data file copy holds another number; its files folder serves the archive. */
	@Test
	public void newVersionDownloadsAndRefusesForeignArchive() throws Exception {
		File dir = Files.createTempDirectory("health-update").toFile();
		JSONObject data = JSON.parseObject(new String(Files.readAllBytes(new File("stubs/server-data.json").toPath()),
				StandardCharsets.UTF_8));
		// Only the number changes, so the server reports an update and the rest of the reply stays
		// the same.
		data.getJSONObject("update").put("number", "2");
		File copy = new File(dir, "data.json");
		Files.write(copy.toPath(), data.toJSONString().getBytes(StandardCharsets.UTF_8));
		File files = new File(dir, "files");
		files.mkdir();
		// Set only around StubServer.start and cleared in finally, even if start throws.
		System.setProperty("health.server.data", copy.getPath());
		System.setProperty("health.server.files", files.getPath());
		try {
			newer = stubs.server.StubServer.start(0);
		} finally {
			System.clearProperty("health.server.data");
			System.clearProperty("health.server.files");
		}
		useServer(newer.getAddress().getPort());

		// No archive on the server yet: the download fails.
		ProgressDialog progress = acceptUpdate(clickUpdateRow());
		// Progress 0 with the failure toast means no archive was found and nothing was left at
		// TARGET.
		assertEquals(0, progress.getProgress());
		assertFalse(TARGET.exists());

		// A downloaded archive that is not this app's is refused and deleted; nothing is installed.
		byte[] archive = new byte[50000];
		Files.write(new File(files, "Health.apk").toPath(), archive);
		SlidingActivity activity = clickUpdateRow();
		progress = acceptUpdate(activity);
		assertEquals(100, progress.getProgress());
		assertFalse(TARGET.exists());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	/** A server that offers version 2 and sends its first 10000 bytes, the rest once the gate opens. */
	@Test
	public void cancellingTheDownloadStopsIt() throws Exception {
		CountDownLatch gate = new CountDownLatch(1);
		newer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		newer.createContext("/", exchange -> {
			// POST is the update check, answered with number 2 and an urlandroid on this same
			// server. Any other method is the archive request.
			if ("POST".equals(exchange.getRequestMethod())) {
				byte[] reply = ("{\"statusCode\":0,\"number\":\"2\",\"urlandroid\":\"http://localhost:"
						+ newer.getAddress().getPort() + "/Health.apk\"}").getBytes(StandardCharsets.UTF_8);
				exchange.sendResponseHeaders(200, reply.length);
				exchange.getResponseBody().write(reply);
			} else {
				// Declares 50000 bytes but sends and flushes 10000, which puts the progress at
				// 10000 / 50000 = 20 percent. It then blocks on the gate before sending the other
				// 40000.
				exchange.sendResponseHeaders(200, 50000);
				exchange.getResponseBody().write(new byte[10000]);
				exchange.getResponseBody().flush();
				try {
					gate.await();
				} catch (InterruptedException e) {
					throw new IOException(e);
				}
				exchange.getResponseBody().write(new byte[40000]);
			}
			exchange.close();
		});
		// A cached pool runs the check and the blocked download on separate threads, so the held
		// download does not stall other requests.
		newer.setExecutor(Executors.newCachedThreadPool());
		newer.start();
		useServer(newer.getAddress().getPort());

		SlidingActivity activity = clickUpdateRow();
		ProgressDialog progress = startDownload(activity);
		// 20 is where the server stops at the gate, so the cancel lands mid-download.
		await(() -> progress.getProgress() == 20);
		int toasts = ShadowToast.shownToastCount();
		progress.cancel();
		idle();
		// Opening the gate only after cancel lets the held connection finish so the cancelled
		// download can wind down.
		gate.countDown();
		await(() -> !TARGET.exists());
		// The pause and idle let any late callback run. The toast count must stay where it was
		// before cancel, and no install screen may start.
		Thread.sleep(200);
		idle();
		assertEquals(toasts, ShadowToast.shownToastCount());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	/** Answers 是 to 有新版本，是否更新？ and returns the download's progress dialog. */
	private ProgressDialog startDownload(SlidingActivity activity) throws Exception {
		// ProgressDialog extends AlertDialog, so it is excluded to avoid taking it for the
		// question.
		await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
				&& !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
		AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("有新版本，是否更新？", shadowOf(ask).getMessage().toString());
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		Dialog progress = ShadowDialog.getLatestDialog();
		// After BUTTON_POSITIVE, the latest dialog must be the download's ProgressDialog.
		assertTrue(progress instanceof ProgressDialog);
		return (ProgressDialog) progress;
	}

	/** Starts the download and waits for 下载失败; returns the download's progress dialog. */
	private ProgressDialog acceptUpdate(SlidingActivity activity) throws Exception {
		// The count is taken before the download, so an earlier toast is not mistaken for the
		// failure toast.
		int toasts = ShadowToast.shownToastCount();
		ProgressDialog progress = startDownload(activity);
		await(() -> ShadowToast.shownToastCount() > toasts);
		assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
		// The progress dialog must already be closed once the failure is shown.
		assertFalse(progress.isShowing());
		return progress;
	}
}
