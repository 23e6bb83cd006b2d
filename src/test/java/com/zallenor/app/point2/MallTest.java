/*
 * Helpers shared by the mall tests. count counts the backend request lines for a path, and rows
 * reads how many data rows a pull-to-refresh list shows.
 */
package com.zallenor.app.point2;

import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.AppTest;

/** Mall tests: reads a pull list's rows as the user sees them. */
public abstract class MallTest extends AppTest {

	/** How many requests the app sent to path. */
	protected static long count(String path) {
		// The trailing space stops a longer path with the same start from being counted.
		return backend.BackendServer.requests.stream().filter(line -> line.startsWith(path + " ")).count();
	}

	protected static int rows(View pullListView) {
		ListView list = ((PullToRefreshListView) pullListView).getRefreshableView();
		// The inner ListView's adapter also counts header and footer views, so they are
		// subtracted: an adapter count of 4 with one header and one footer gives 2 rows.
		return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}
}
