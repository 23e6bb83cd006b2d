/*
 * Tests the nearby tab and the nearby search. The tab only lists after the location service has
 * run, so the test starts that service itself. A sort choice and a type choice must then both
 * appear in the next shop request, along with the latitude, and a row opens the restaurant page.
 * The search from the home tab refuses an empty query and lists hits for a keyword.
 */
package com.zallenor.app.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.zallenor.app.R;
import com.zallenor.app.ZalleNorService;
import com.zallenor.app.near.NearSearchActivity;
import com.zallenor.app.tab.TabHomeActivity2;
import com.zallenor.app.tab.TabNearActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Nearby restaurants with their sort and type filters, and the search from the home tab. */
public class NearbyFoodTest extends FoodTest {

	/**
	 * SHOP has a single closing brace, so the replace appends a category_fid of 3 to that one
	 * record.
	 */
	static final String NEAR = "{\"items\":[" + SHOP.replace("}", ",\"category_fid\":\"3\"}") + "]}";

	@Test
	public void listsNearbyRestaurantsBySortAndType() throws Exception {
		signIn();
		data("api/shop/getShopList", NEAR);
		TabNearActivity near = start(TabNearActivity.class);
		// The tab only asks for the service; building and starting it here runs it, which gives
		// the list its location.
		Robolectric.buildService(ZalleNorService.class, shadowOf(app()).getNextStartedService()).create().startCommand(0, 1);
		until(() -> near.nearList != null && rows(near.storeList).getCount() == 1);

		tap(near.findViewById(R.id.location_sort_action));
		click(near.findViewById(R.id.item_location), "离我最近");
		until(() -> request("api/shop/getShopList").contains("order_type=2"));
		tap(near.findViewById(R.id.type_sort_action));
		click(near.findViewById(R.id.item_type), "美食");
		// The chosen type is sent inside a list, so 1 may be followed by a comma or close the
		// list.
		until(() -> request("api/shop/getShopList").contains("type=1,") || request("api/shop/getShopList").contains("type=1]"));
		assertTrue(request("api/shop/getShopList").contains("order_type=2"));
		// The latitude comes from the service run above.
		assertTrue(request("api/shop/getShopList").contains("lat=39.915"));

		until(() -> rows(near.storeList).getCount() == 1);
		tap(shownRow(near.storeList, 0).findViewById(R.id.unread_layout));
		Intent next = nextStarted(near);
		assertEquals(FoodViewActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("7", next.getStringExtra("id"));
	}

	@Test
	public void searchesNearbyFromTheHomeTab() throws Exception {
		signIn();
		TabHomeActivity2 home = start(TabHomeActivity2.class);
		tap(home.findViewById(R.id.search_edittext));
		NearSearchActivity search = start(NearSearchActivity.class, nextStarted(home));
		tap(search.findViewById(R.id.search_button));
		assertEquals("请输入要搜索的内容！", toast());
		assertNull(request("api/shop/getSearchShopList"));

		data("api/shop/getSearchShopList", NEAR);
		((EditText) search.findViewById(R.id.search_input)).setText("老上海");
		tap(search.findViewById(R.id.search_button));
		until(() -> rows(search.findViewById(R.id.search_list)).getCount() == 1 && search.findViewById(R.id.search_list).isShown());
		assertTrue(request("api/shop/getSearchShopList").contains("keyword=老上海"));
		assertTrue(texts(row(search.findViewById(R.id.search_list), 0)).contains("老上海"));
	}
}
