/*
 * Searches the points mall by a word. The search screen first lists categories and sends nothing
 * while the word is empty. Once a word is entered, it replaces the categories with results, and a
 * result's picture opens the goods page with its id.
 */
package com.zallenor.app.point2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zallenor.app.R;

import org.junit.Test;

public class PointSearchTest extends MallTest {

	@Test
	public void searchesGoodsByAWordAndOpensOne() throws Exception {
		sampleData();
		PointHomeActivity mall = start(PointHomeActivity.class);
		tap(mall.findViewById(R.id.searchLayout));
		PointSearchActivity search = start(PointSearchActivity.class, nextStarted(mall));
		until(() -> texts(search.findViewById(R.id.search_ll_category)).contains("数码电器"));

		// no word: the categories stay, nothing is searched
		tap(search.findViewById(R.id.search_btn_search));
		assertEquals(null, request("integral/good/goodSearch"));

		((EditText) search.findViewById(R.id.search_s_input)).setText(" 保温 ");
		// The input " 保温 " is sent as keyword=保温, so the spaces around the word are trimmed before
		// the request.
		tap(search.findViewById(R.id.search_btn_search));
		View results = search.findViewById(R.id.search_lv);
		until(() -> rows(results) == 1);
		assertTrue(request("integral/good/goodSearch").contains("keyword=保温"));
		// Once results arrive, the category panel is hidden rather than shown beside them.
		assertEquals(View.GONE, search.findViewById(R.id.search_ll_category).getVisibility());
		View row = shownRow(results, 0);
		assertTrue(texts(row).contains("保温杯"));
		tap(row.findViewById(R.id.listitem_point_pic));
		Intent next = nextStarted(search);
		assertEquals(Point2ViewActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("11", next.getStringExtra("id"));
	}
}
