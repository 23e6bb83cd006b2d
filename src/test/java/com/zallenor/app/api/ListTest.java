/*
 * Starts the address list signed in, with no answer registered for its endpoint, so the first load
 * fails and the screen shows its connection-failure tip. Registering one row and tapping retry
 * must then render that row. shows reads the rows from the adapter behind the pull-to-refresh list
 * rather than from the window.
 */
package com.zallenor.app.api;

import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.AppTest;
import com.zallenor.app.R;
import com.zallenor.app.user.AddressListActivity;

import org.junit.Test;

/** A list screen against the backend: a failing endpoint shows the app's tips, retry loads the rows. */
public class ListTest extends AppTest {

	@Test
	public void aFailedLoadShowsTheTipsAndRetryShowsTheRows() throws Exception {
		signIn();
		AddressListActivity screen = start(AddressListActivity.class);
		until(() -> find(screen.getWindow().getDecorView(), "连接失败") != null);

		data("api/user/getAddressList", "[{\"id\":7,\"name\":\"张三\",\"tel\":\"13800000001\",\"province\":\"上海\","
				+ "\"city\":\"上海市\",\"area\":\"浦东\",\"address\":\"世纪大道1号\",\"is_default\":0}]");
		click(screen.getWindow().getDecorView(), "重试");
		until(() -> shows(screen, "张三"));
	}

	/**
	 * Builds each row's view from the adapter, so a row counts even before the list has laid it
	 * out. An empty adapter gives false.
	 */
	private static boolean shows(AddressListActivity screen, String text) {
		for (int i = 0; i < rows(screen).getCount(); i++) {
			if (texts(rows(screen).getView(i, null, list(screen))).contains(text)) {
				return true;
			}
		}
		return false;
	}

	private static ListView list(AddressListActivity screen) {
		return ((PullToRefreshListView) screen.findViewById(R.id.goods_list)).getRefreshableView();
	}

	private static ListAdapter rows(AddressListActivity screen) {
		// The ListView wraps its adapter in a HeaderViewListAdapter when it has header or footer
		// views, and the cast relies on that. The wrapped adapter skips the header rows, so
		// positions count only address rows.
		return ((HeaderViewListAdapter) list(screen).getAdapter()).getWrappedAdapter();
	}
}
