/*
 * Drives the points mall end to end under Robolectric. It goes from the home tab's image into the
 * mall, on to the category screen, then into one category's goods list. At each step it checks the
 * intent that was started and the query sent to the backend. Each screen is started from the
 * intent the previous one produced, so it reads the extras its caller really set. The second test
 * opens one home group in full and follows a goods from it.
 */
package com.zallenor.app.point2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zallenor.app.R;
import com.zallenor.app.tab.TabHomeActivity2;

import org.junit.Test;

public class PointHomeTest extends MallTest {

	@Test
	public void opensTheMallPicksACategoryAndASort() throws Exception {
		sampleData();
		signIn();
		TabHomeActivity2 home = start(TabHomeActivity2.class);
		tap(home.findViewById(R.id.middle_right_image));
		// The home tab image must start the mall screen itself, so the class name of the started
		// component is compared.
		Intent next = nextStarted(home);
		assertEquals(PointHomeActivity.class.getName(), next.getComponent().getClassName());

		PointHomeActivity mall = start(PointHomeActivity.class, next);
		// homeType is set once the home data has loaded, so the text checks below read the filled
		// layout and not an empty one.
		until(() -> mall.homeType != null);
		String shown = texts(mall.getWindow().getDecorView());
		assertTrue(shown.contains("限时兑 保温杯"));
		assertTrue(shown.contains("进口咖啡豆"));
		// a points-only goods shows no cash price; a group of one leaves the right half empty
		assertTrue(shown.contains("限时兑 保温杯\n￥59\n800\n"));
		assertTrue(shown.contains("蓝牙音箱") && !shown.contains("rightName"));
		assertEquals(2, mall.banner.items.size());
		tap(mall.findViewById(R.id.category1Container).findViewById(R.id.container));
		// The first category tile opens the goods page for that goods, with its id passed as the
		// string extra "id".
		assertEquals("11", nextStarted(mall).getStringExtra("id"));

		tap(mall.findViewById(R.id.scanButton));
		next = nextStarted(mall);
		PointSortActivity sort = start(PointSortActivity.class, next);
		// Opening the sort screen sends the category request twice, and the latest one carries
		// fid=1. Selecting a top category then sends a third request with that category's fid.
		until(() -> request("integral/good/goodCategory") != null && count("integral/good/goodCategory") == 2);
		until(() -> find(sort.getWindow().getDecorView(), "数码电器") != null);
		assertTrue(request("integral/good/goodCategory").contains("fid=1"));
		click(sort.getWindow().getDecorView(), "数码电器");
		until(() -> count("integral/good/goodCategory") == 3);
		assertTrue(request("integral/good/goodCategory").contains("fid=2"));
		until(() -> sort.contentLayout.getVisibility() == android.view.View.VISIBLE && sort.findViewById(R.id.point_sort_ll_2) != null);
		tap(sort.findViewById(R.id.point_sort_ll_2));
		next = nextStarted(sort);
		// The second-level entry passes its category to the list as the string extra
		// "category_id".
		assertEquals("2", next.getStringExtra("category_id"));

		Point2ListActivity list = start(Point2ListActivity.class, next);
		until(() -> rows(list.pointListView) == 2);
		assertTrue(request("integral/good/goodByCategoryId").contains("category_id=2"));
		assertTrue(texts(shownRow(list.pointListView, 0)).contains("收纳盒"));
		tap(list.tab2Text);
		// Switching to the second tab queries the list again with order_type=2.
		until(() -> request("integral/good/goodByCategoryId").contains("order_type=2"));
		// the brand panel: pick a brand, confirm
		tap(list.findViewById(R.id.sort_button));
		until(() -> find(list.searchBar, "膳魔师") != null);
		click(list.findViewById(R.id.search_bar), "膳魔师");
		tap(list.findViewById(R.id.select_button));
		// Confirming hides the brand panel at once. The reload keeps the sort order chosen earlier
		// and adds the brand filter.
		assertEquals(android.view.View.GONE, list.searchBar.getVisibility());
		until(() -> request("integral/good/goodByCategoryId").contains("brand_uuid=b8") && rows(list.pointListView) == 2);
		assertTrue(request("integral/good/goodByCategoryId").contains("order_type=2"));
		// item_one_layout2 is the right-hand goods of the first row, here goods 12.
		tap(shownRow(list.pointListView, 0).findViewById(R.id.item_one_layout2));
		assertEquals("12", nextStarted(list).getStringExtra("id"));
	}

	@Test
	public void opensAGroupOfTheHomeInFull() throws Exception {
		sampleData();
		PointHomeActivity mall = start(PointHomeActivity.class);
		until(() -> mall.homeType != null);
		tap(mall.findViewById(R.id.shortcutLayout1));
		PointAllListActivity all = start(PointAllListActivity.class, nextStarted(mall));
		assertTrue(texts(all.getWindow().getDecorView()).contains("海外精选"));
		until(() -> rows(all.findViewById(R.id.listView)) == 2);
		// The group opened by the first shortcut is queried as category=2. The first image of its
		// second row opens goods 23.
		assertTrue(request("integral/good/indexGoodMore").contains("category=2"));
		android.view.View row = shownRow(all.findViewById(R.id.listView), 1);
		assertTrue(texts(row).contains("海外奶粉"));
		tap(row.findViewById(R.id.item_image1));
		assertEquals("23", nextStarted(all).getStringExtra("id"));
	}
}
