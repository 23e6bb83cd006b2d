/*
 * Helpers shared by the wallet tests. open follows a tap to the screen it starts and checks that
 * screen, and y walks from the home tab to the balance screen. rowTexts and param read what a list
 * shows and what the app last sent.
 */
package com.zallenor.app.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.AppTest;
import com.zallenor.app.R;
import com.zallenor.app.tab.TabHomeActivity2;
import com.zallenor.app.user.UserYActivity;
import com.zallenor.app.xiang.XiangActivity;

/** The wallet tests' shared part: rows of the app's pull-to-refresh lists. */
public abstract class WalletTest extends AppTest {

	/** Taps view id on from and starts the screen it opens, which must be of type. */
	protected <T extends Activity> T open(Activity from, int id, Class<T> type) {
		tap(from.findViewById(id));
		Intent next = nextStarted(from);
		assertEquals(type.getName(), next.getComponent().getClassName());
		// resolveActivity is null for a screen the manifest does not declare, which would fail on
		// a device, so it fails here first.
		assertTrue("not in the manifest: " + type, app().getPackageManager().resolveActivity(next, 0) != null);
		// Starting with the same intent keeps the extras the tapping screen put in.
		return start(type, next);
	}

	/** The Y币余额 screen as the start reaches it (home tab, 享, Y币余额), its balance loaded. */
	protected UserYActivity y() throws Exception {
		XiangActivity xiang = open(start(TabHomeActivity2.class), R.id.middle_left_image, XiangActivity.class);
		UserYActivity y = open(xiang, R.id.xiang_currency_layout, UserYActivity.class);
		// The scroll view showing is taken as the balance having loaded.
		until(() -> y.scrollView.getVisibility() == View.VISIBLE);
		return y;
	}

	protected static ListAdapter rows(View list) {
		ListAdapter adapter = ((PullToRefreshListView) list).getRefreshableView().getAdapter();
		// A ListView with header or footer views wraps its adapter in a HeaderViewListAdapter.
		// Unwrapping it gives the app's own adapter, so getCount counts only its rows.
		return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
	}

	/** The value the app last sent to path under name, or null. */
	protected String param(String path, String name) {
		String line = request(path);
		if (line == null) {
			return null;
		}
		// A line such as "api/user/editInvoice [id=5, title=x]" yields "id=5" and "title=x".
		// Matching "id=" rather than "id" keeps a name like "ids" from matching.
		for (String pair : line.substring(line.indexOf('[') + 1, line.length() - 1).split(", ")) {
			if (pair.startsWith(name + "=")) {
				return pair.substring(name.length() + 1);
			}
		}
		return null;
	}

	/** The texts of all rows of a list. */
	protected static String rowTexts(View list) {
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < rows(list).getCount(); i++) {
			out.append(texts(shownRow(list, i)));
		}
		return out.toString();
	}
}
