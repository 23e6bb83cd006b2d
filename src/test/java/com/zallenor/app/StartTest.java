/*
 * Walks a first launch from end to end and prints each screen's texts through show. Loading starts
 * ZalleNorService, which the test runs by hand; the guide's last page leads to SelectCityActivity,
 * a city tap leads to MainActivity, and each tab's activity is started from its TabHost intent. A
 * second launch in the same process then checks that the preferences written during the first skip
 * the guide.
 */
package com.zallenor.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TabHost;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The app's start, as the README runs it: LoadingActivity with its first-run guide and version
 * check, the city choice, then MainActivity and each of its four tabs, printing what each screen
 * shows.
 */
public class StartTest extends AppTest {

	@Test
	public void startsThroughTheCityChoiceToTheFourTabs() throws Exception {
		// The sample data must be in place before any activity starts, since requests go out
		// during startup.
		sampleData();
		LoadingActivity loading = start(LoadingActivity.class);
		// Robolectric records started services without running them, so the service is created and
		// given a start command here.
		Intent service = shadowOf(app()).getNextStartedService();
		assertEquals(ZalleNorService.class.getName(), service.getComponent().getClassName());
		Robolectric.buildService(ZalleNorService.class, service).create().startCommand(0, 1);
		// Moves the main looper's clock forward one second so delayed posts due within it run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// Waits for both the version request and the first-run flag, so the guide is up before it
		// is inspected.
		until(() -> request("api/common/version") != null && app().getPref().getBoolean("local.zallenor.FIRSTRUN", false));
		show(loading);

		// the first-run guide: the last page's button goes on
		ViewPager pager = (ViewPager) loading.findViewById(R.id.pager);
		System.out.println("guide: " + pager.getAdapter().getCount() + " pages");
		// Jumps to the last page, the only one whose button is shown; idle lets the pager lay that
		// page out.
		pager.setCurrentItem(pager.getAdapter().getCount() - 1);
		idle();
		clickShown(pager, R.id.btnSure);
		Intent next = nextStarted(loading);
		assertEquals(SelectCityActivity.class.getName(), next.getComponent().getClassName());

		SelectCityActivity city = start(SelectCityActivity.class, next);
		// The city list arrives over HTTP, so the test waits until the row can be found.
		until(() -> find(city.getWindow().getDecorView(), "上海") != null);
		show(city);
		click(city.getWindow().getDecorView(), "上海");
		// The tap stores the chosen city's id before MainActivity is started.
		assertEquals("2", app().getPreference("local.zallenor.cityid"));
		next = nextStarted(city);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

		MainActivity main = start(MainActivity.class, next);
		TabHost tabs = main.getTabHost();
		for (String tag : new String[] {"home", "near", "msg", "my"}) {
			// Each tab's content is an intent; its class is loaded by name and the activity is
			// started with that intent.
			Intent content = shadowOf(shadowOf(tabs).getSpecByTag(tag)).getContentAsIntent();
			@SuppressWarnings("unchecked")
			Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(content.getComponent().getClassName());
			Activity tab = start(type, content);
			idle();
			show(tab);
		}

		// the next start goes straight to MainActivity
		LoadingActivity again = start(LoadingActivity.class);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		until(() -> shadowOf(again).peekNextStartedActivity() != null);
		assertEquals(MainActivity.class.getName(), nextStarted(again).getComponent().getClassName());
	}

	/** Clicks the shown view with this id (the guide's pages each hold one, only the last shows it). */
	private static void clickShown(android.view.ViewGroup root, int id) {
		for (int i = 0; i < root.getChildCount(); i++) {
			// findViewById searches each page's subtree; a match that is not VISIBLE is passed
			// over, and only a shown one is tapped.
			android.view.View view = root.getChildAt(i).findViewById(id);
			if (view != null && view.getVisibility() == android.view.View.VISIBLE) {
				tap(view);
				return;
			}
		}
		throw new AssertionError("no shown view");
	}

	private static void show(Activity activity) {
		System.out.println("== " + activity.getClass().getSimpleName());
		System.out.println(texts(activity.getWindow().getDecorView()));
	}
}
