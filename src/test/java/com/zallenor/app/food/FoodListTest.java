/*
 * Covers the restaurant list and its search screen. The list loads shops, categories and areas on
 * start. Choosing an area and then a category must re-request the shop list with both filters plus
 * the city, and a row opens the restaurant page with the shop's id. The search screen refuses an
 * empty query without sending a request, shows the empty notice when nothing is found, and
 * otherwise lists hits, sending the keyword.
 */
package com.zallenor.app.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.zallenor.app.R;

import org.junit.Test;

/** The restaurant list with its area and category filters, and the search by name. */
public class FoodListTest extends FoodTest {

	@Test
	public void listsRestaurantsFilteredByAreaAndCategory() throws Exception {
		signIn();
		data("api/shop/getCategoryList", "[{\"id\":3,\"name\":\"川菜\"}]");
		data("api/common/getArea", "[{\"id\":12,\"name\":\"徐家汇\"}]");
		data("api/shop/getShopList", "{\"items\":[" + SHOP + "]}");
		FoodListActivity list = start(FoodListActivity.class);
		// Shop rows and categories arrive from separate requests, so the wait covers both before
		// filtering starts.
		until(() -> rows(list.findViewById(R.id.list)).getCount() == 1 && find(list.findViewById(R.id.category_list), "川菜") != null);
		assertTrue(texts(row(list.findViewById(R.id.list), 0)).contains("老上海"));

		tap(list.findViewById(R.id.area_layout));
		until(() -> find(list.findViewById(R.id.area_list), "徐家汇") != null);
		click(list.findViewById(R.id.area_list), "徐家汇");
		until(() -> request("api/shop/getShopList").contains("area_id=12"));
		tap(list.findViewById(R.id.category_layout));
		click(list.findViewById(R.id.category_list), "川菜");
		until(() -> request("api/shop/getShopList").contains("category_id=3"));
		// Choosing a category must keep the area filter chosen earlier rather than replace it.
		assertTrue(request("api/shop/getShopList").contains("area_id=12"));
		assertTrue(request("api/shop/getShopList").contains("city_id=1"));

		tap(shownRow(list.findViewById(R.id.list), 0).findViewById(R.id.shopItem));
		Intent next = nextStarted(list);
		assertEquals(FoodViewActivity.class.getName(), next.getComponent().getClassName());
		// The id 7 comes from SHOP's id field.
		assertEquals("7", next.getStringExtra("id"));
	}

	@Test
	public void searchesRestaurantsByName() throws Exception {
		signIn();
		data("api/shop/getShopList", "{\"items\":[]}");
		FoodListActivity list = start(FoodListActivity.class);
		tap(list.findViewById(R.id.btn_navbar_right));
		FoodSearchActivity search = start(FoodSearchActivity.class, nextStarted(list));

		tap(search.findViewById(R.id.btn_search));
		assertEquals("请输入要搜索的内容！", toast());
		// The null request shows that the empty query was rejected without contacting the backend.
		assertNull(request("api/shop/getSearchShopList"));

		// nothing found: the empty notice instead of the results
		data("api/shop/getSearchShopList", "{\"items\":[]}");
		((EditText) search.findViewById(R.id.edit_search)).setText("无此店");
		tap(search.findViewById(R.id.btn_search));
		until(() -> search.findViewById(R.id.empty_message).isShown());
		// The empty notice and the result layout are exclusive: when the notice is shown, the
		// results are hidden.
		assertFalse(search.findViewById(R.id.result_layout).isShown());

		data("api/shop/getSearchShopList", "{\"items\":[" + SHOP + "]}");
		((EditText) search.findViewById(R.id.edit_search)).setText("老上海");
		tap(search.findViewById(R.id.btn_search));
		until(() -> rows(search.findViewById(R.id.result_list)).getCount() == 1 && search.findViewById(R.id.result_list).isShown());
		assertTrue(request("api/shop/getSearchShopList").contains("keyword=老上海"));
		assertTrue(texts(row(search.findViewById(R.id.result_list), 0)).contains("老上海"));
	}
}
