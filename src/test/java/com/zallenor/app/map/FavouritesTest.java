/*
 * Follows the favourites screen from the personal tab. Shop favourites are listed from one
 * request, a shop opens its page, and clearing them sends every listed id. Goods favourites come
 * from the same endpoint with type 2 and open the goods page. A third goods list that is empty
 * refuses to clear and sends nothing.
 */
package com.zallenor.app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.AppTest;
import com.zallenor.app.R;
import com.zallenor.app.other.OtherShopViewActivity;
import com.zallenor.app.other.OtherViewActivity;
import com.zallenor.app.tab.TabMyActivity2;
import com.zallenor.app.user.UserFavListActivity;

import org.junit.Test;

/** Favourites: shops and goods from the backend, opening one, clearing them. */
public class FavouritesTest extends AppTest {

	@Test
	public void listsOpensAndClearsFavourites() throws Exception {
		signIn();
		data("api/user/collect", "{\"items\":[{\"id\":\"f1\",\"shop_id\":\"s1\",\"name\":\"丽人馆\",\"category_fid\":\"24\",\"vip\":\"1\","
				+ "\"product_id\":\"g1\",\"title\":\"美甲套餐\",\"price\":\"50\",\"type\":24,\"shop_name\":\"丽人馆\"},{\"id\":\"f2\",\"name\":\"花店\",\"category_fid\":\"17\",\"vip\":\"1\"}]}");
		data("api/user/info", "{\"nick\":\"小王\"}");
		TabMyActivity2 my = start(TabMyActivity2.class);
		// The tab's view is tapped only once it is shown, after the user info reply has been
		// handled.
		until(() -> my.findViewById(R.id.coupon).isShown());
		tap(my.findViewById(R.id.coupon));
		Intent next = nextStarted(my);
		assertEquals(UserFavListActivity.class.getName(), next.getComponent().getClassName());
		UserFavListActivity fav = start(UserFavListActivity.class, next);
		View root = fav.getWindow().getDecorView();
		until(() -> find(root, "丽人馆") != null);
		assertTrue(request("api/user/collect").contains("type=1"));

		// shopItem finds the first row, f1, so the page opens with that row's shop_id, s1.
		tap(fav.findViewById(R.id.shopItem));
		next = nextStarted(fav);
		assertEquals(OtherViewActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("s1", next.getStringExtra("id"));
		assertEquals(2, next.getIntExtra("type", 0));

		tap(fav.findViewById(R.id.user_comment_list_tab_4));
		// Tab 4 opens the confirm layer, and countTextView holds its question naming the shop
		// favourites.
		assertEquals("确认要清空收藏的商家么？", fav.countTextView.getText().toString());
		data("api/user/delCollect", "\"\"");
		tap(fav.findViewById(R.id.common_comfirm_confirm));
		until(() -> "清空收藏成功".equals(toast()));
		// The ids are joined with commas in list order, f1 then f2.
		assertTrue(request("api/user/delCollect"), request("api/user/delCollect").contains("ids=f1,f2"));
		assertTrue(request("api/user/delCollect").contains("type=1"));

		// goods: listed from their own request; opening one gives the goods page of its shop type
		tap(fav.goodsTabButton);
		// Switching to goods must re-request collect with type 2 instead of reusing the shop list.
		until(() -> request("api/user/collect").contains("type=2") && find(root, "美甲套餐") != null);
		tap(fav.findViewById(R.id.favgoods));
		next = nextStarted(fav);
		assertEquals(OtherShopViewActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("g1", next.getStringExtra("id"));
		assertEquals(2, next.getIntExtra("type", 0));

		// nothing to clear: the app's message and no request
		data("integral/good/goodCollectList", "{\"items\":[]}");
		tap(fav.goods2TabButton);
		// goodsItems2 is set once the empty reply has been handled, so the clear below runs
		// against an empty list.
		until(() -> fav.goodsItems2 != null);
		tap(fav.findViewById(R.id.user_comment_list_tab_4));
		tap(fav.findViewById(R.id.common_comfirm_confirm));
		assertEquals("没有要清空的商品", toast());
		// The empty list is refused on the device, so no delete-all request is made.
		assertEquals(null, request("integral/good/goodCollectDelAll"));
	}
}
