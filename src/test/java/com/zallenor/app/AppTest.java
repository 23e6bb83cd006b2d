/*
 * Base for Robolectric app tests. Each test gets a fresh local BackendServer that answers from
 * files the test writes into a temp directory, and the app is pointed at it through the
 * zallenor.server system property. A test writes data, starts activities, drives the main looper
 * with until or idle, then checks logged requests and shown texts; views are found and tapped by
 * their visible text, as a user would. Teardown drains pending HTTP work and resets process-wide
 * chat state so one test cannot reach into the next.
 */
package com.zallenor.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;
import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.easemob.chat.EMChat;
import com.loopj.android.http.AsyncHttpClient;
import com.sun.net.httpserver.HttpServer;
import com.zallenor.app.api.Client;
import com.zallenor.app.chat.db.DbOpenHelper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Runs the app under Robolectric against the backend stand-in, with data the test writes. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	/**
	 * Started on port 0 for each test, so the system picks a free port; stopped in stopBackend.
	 */
	protected HttpServer server;
	/**
	 * Temp directory the server answers from; data and sampleData write into it.
	 */
	protected File data;

	@Before
	public void startBackend() throws Exception {
		// The request log is static, so it is cleared before each test; otherwise request could
		// return a line from an earlier test.
		BackendServer.requests.clear();
		data = Files.createTempDirectory("backend").toFile();
		server = BackendServer.start(0, data);
		// Set before any activity starts, so the app's first request already carries this test's
		// randomly chosen port.
		System.setProperty("zallenor.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
		// The app's one HTTP client outlives the test: each test sends its requests on a thread of
		// its own, one request at a time, in the order the app sends them (requests sent at once
		// share the client's one HttpContext, and one of them may then fail with "Connection has
		// been shut down").
		httpClient().setThreadPool(Executors.newSingleThreadExecutor());
	}

	@After
	public void stopBackend() throws Exception {
		// requests still on their way end here, so their callbacks go with this test's main looper
		// instead of reaching the next test's (and its backend)
		ExecutorService requests = httpClient().getThreadPool();
		// shutdown lets queued requests finish but accepts no new ones, and the wait is capped at
		// 20 seconds. The result is asserted only at the end, so a stuck request still leaves the
		// server stopped and the chat state reset for the next test.
		requests.shutdown();
		boolean ended = requests.awaitTermination(20, TimeUnit.SECONDS);
		server.stop(0);
		// What the app keeps for the whole process outlives this test's application: the next test
		// starts as a new process would, with the chat service stand-in and the chat database empty.
		EMChat.getInstance().reset();
		// DbOpenHelper keeps a static instance; it is closed and cleared by reflection so the next
		// test opens a new database.
		Field db = DbOpenHelper.class.getDeclaredField("instance");
		db.setAccessible(true);
		if (db.get(null) != null) {
			((DbOpenHelper) db.get(null)).closeDB();
			db.set(null, null);
		}
		assertTrue("requests still running", ended);
	}

	/**
	 * Reads Client's static client field by reflection; the object is shared by every test in the
	 * process.
	 */
	private static AsyncHttpClient httpClient() throws Exception {
		Field client = Client.class.getDeclaredField("client");
		client.setAccessible(true);
		return (AsyncHttpClient) client.get(null);
	}

	/** The backend answers a request to path with this json as its data. */
	protected void data(String path, String json) throws Exception {
		// A request to path "api/x" is answered from "api/x.json" under the data directory; parent
		// folders are created for nested paths.
		File file = new File(data, path + ".json");
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
	}

	/** The last request the app sent to path ("path [name=value, ...]"), or null. */
	protected String request(String path) {
		// Later matches overwrite earlier ones, so the last logged request wins. The trailing
		// space keeps "api/user" from matching a line for "api/userinfo".
		String found = null;
		for (String line : BackendServer.requests) {
			if (line.startsWith(path + " ")) {
				found = line;
			}
		}
		return found;
	}

	/** Copies the sample data that ships with the backend stand-in (stubs/backend/data). */
	protected void sampleData() throws Exception {
		// Resolved against the working directory, so the tests must run from the project root.
		final java.nio.file.Path from = new File("stubs/backend/data").toPath();
		try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(from)) {
			for (java.nio.file.Path file : (Iterable<java.nio.file.Path>) files::iterator) {
				// Files.walk visits a directory before its contents, so each directory exists
				// before files are copied into it; files already there are replaced.
				java.nio.file.Path to = data.toPath().resolve(from.relativize(file).toString());
				if (Files.isDirectory(file)) {
					Files.createDirectories(to);
				} else {
					Files.copy(file, to, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
	}

	/** Taps the first shown view whose text is text: the touch goes to it, or to the row that holds it. */
	protected static void click(View root, String text) {
		View view = find(root, text);
		assertTrue("no view shows " + text, view != null);
		// Climbs to the nearest clickable ancestor, so a label inside a list row taps the row. The
		// climb stops at root, which keeps it inside the given tree.
		while (!view.isClickable() && view != root && view.getParent() instanceof View) {
			view = (View) view.getParent();
		}
		tap(view);
	}

	/** Taps a view as a finger does: it fails on a view that isn't shown or has no size. */
	protected static void tap(View view) {
		assertTrue("no view to tap", view != null);
		assertTrue("not shown: " + view, view.isShown());
		// Runs layout first so a view that was just added or changed has its real size before the
		// size check.
		layout(view);
		assertTrue("0 px: " + view, view.getWidth() > 0 && view.getHeight() > 0);
		view.performClick();
	}

	/** Runs the layout pass that the next frame would run on the view's window. */
	protected static void layout(View view) {
		View root = view.getRootView();
		// A root with zero size has never been laid out, as with a new dialog window. Measuring it
		// AT_MOST the screen size lets it take only what its content needs.
		if (root.getWidth() == 0 || root.getHeight() == 0) {
			// a window not laid out yet (a dialog's) takes what it needs of the screen
			android.util.DisplayMetrics screen = root.getResources().getDisplayMetrics();
			root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.AT_MOST),
					View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.AT_MOST));
			root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
		} else if (root.isLayoutRequested() || view.isLayoutRequested()) {
			// A pending layout request is otherwise resolved at the window's current size with
			// EXACTLY specs, as the next frame would do.
			root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
			root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
		}
	}

	/** The row that a list or grid (a pull-to-refresh one too) shows on the screen for item index of its data. */
	protected static View shownRow(View listView, int index) {
		// Pull-to-refresh widgets wrap the real AdapterView, so the inner view supplies the
		// positions and children.
		AdapterView<?> list = listView instanceof PullToRefreshAdapterViewBase
				? (AdapterView<?>) ((PullToRefreshAdapterViewBase<?>) listView).getRefreshableView() : (AdapterView<?>) listView;
		layout(list);
		// ListView header rows come before data rows, and children are counted from the first
		// visible position. With 1 header and first visible position 0, item 2 is child 3.
		int position = index + (list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0);
		View row = list.getChildAt(position - list.getFirstVisiblePosition());
		assertTrue("row " + index + " is not on the screen", row != null);
		return row;
	}

	protected static View find(View view, String text) {
		// Subtrees that are invisible or gone are skipped whole, so only text a user could see is
		// found. The depth-first walk returns the first match in layout order.
		if (view.getVisibility() != View.VISIBLE) {
			return null;
		}
		// contentEquals compares characters with any CharSequence, so styled text matches too.
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				View found = find(group.getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	protected MainApplication app() {
		return (MainApplication) RuntimeEnvironment.getApplication();
	}

	protected void signIn() {
		// Presets the token, uuid and city id preferences that screens read for a signed-in user,
		// so a test can skip the sign-in screens. Call it before starting an activity.
		app().setPreference("local.zallenor.token", "t1");
		app().setPreference("local.zallenor.uuid", "u1");
		app().setPreference("local.zallenor.cityid", "1");
	}

	protected <T extends Activity> T start(Class<T> type, Intent intent) {
		// setup drives the activity through create, start, resume and visible, so the returned
		// activity is already showing.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	protected <T extends Activity> T start(Class<T> type) {
		return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
	}

	/** Runs the main looper until the condition holds (HTTP callbacks arrive there). */
	protected void until(BooleanSupplier condition) throws InterruptedException {
		// Polls for up to 10 seconds: each round runs the main looper's pending work, then sleeps
		// 10 ms so the HTTP thread can deliver. The final assert turns a timeout into a failure.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertTrue("condition not met in time", condition.getAsBoolean());
	}

	protected void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected Intent nextStarted(Activity activity) {
		// Takes the next recorded start off the queue, so repeated calls return successive starts,
		// then null.
		return shadowOf(activity).getNextStartedActivity();
	}

	protected String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** The texts a screen shows, one per line. */
	protected static String texts(View view) {
		StringBuilder out = new StringBuilder();
		collect(view, out);
		return out.toString();
	}

	private static void collect(View view, StringBuilder out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Non-empty text prints as its own line. A view with no text but with a content
		// description prints that in brackets, so images show up too. Children are walked in
		// either case.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.append(((TextView) view).getText()).append('\n');
		} else if (view.getContentDescription() != null) {
			out.append('[').append(view.getContentDescription()).append("]\n");
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), out);
			}
		}
	}
}
