/*
 * Shared helpers for the food screen tests: the data adapter and row views of the pull-to-refresh
 * lists, and one shop record that the canned replies serve.
 */
package com.zallenor.app.food;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.AppTest;

/** Rows of the restaurant screens' pull lists, and a restaurant the backend serves. */
public abstract class FoodTest extends AppTest {

	/**
	 * Shop id 7 is the id that rows open and that the restaurant page requests.
	 */
	static final String SHOP = "{\"id\":\"7\",\"name\":\"老上海\",\"vip\":\"1\",\"can_book\":\"1\",\"can_takeout\":\"1\",\"score\":\"40\",\"per_capita\":\"80\"}";

	static ListAdapter rows(View list) {
		ListAdapter adapter = ((PullToRefreshListView) list).getRefreshableView().getAdapter();
		// A list with header or footer views wraps its adapter, so the wrapped one is returned so
		// that counts cover data rows only.
		return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
	}

	/** Row i of a pull list's data, made by its adapter (not on the screen). */
	static View row(View list, int i) {
		return rows(list).getView(i, null, ((PullToRefreshListView) list).getRefreshableView());
	}
}
