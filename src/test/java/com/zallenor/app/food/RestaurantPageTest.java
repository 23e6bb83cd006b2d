/*
 * Tests a restaurant page and the screens it opens. The page loads its info by the shop id and
 * opens the photo albums (each album opening its pictures), the recommended dishes, and the
 * replies with the shop's answers. A failed load offers a retry that succeeds once a reply is
 * registered, and a signed-out user who adds takeout food is sent to sign in. Writing a reply
 * sends the star count picked from the tab bar together with the text and the shop uuid.
 */
package com.zallenor.app.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.zallenor.app.R;
import com.zallenor.app.user.UserSigninActivity;

import org.junit.Test;

/** A restaurant's page, its photos, its replies, and writing a reply. */
public class RestaurantPageTest extends FoodTest {

	/**
	 * Shared shop info: uuid s7 is what the reply list sends, deliverUp 20 matches the takeout
	 * shortfall TakeoutTest starts from, and one album, a1, holds two images.
	 */
	static final String INFO = "{\"uuid\":\"s7\",\"name\":\"老上海\",\"address\":\"徐家汇路1号\",\"fixed_phone\":\"021-1234\",\"per_capita\":\"80\","
			+ "\"can_book\":\"1\",\"can_takeout\":\"1\",\"deliverUp\":\"20\",\"pic_num\":\"1\","
			+ "\"album\":[{\"uuid\":\"a1\",\"name\":\"大堂\",\"img_num\":\"2\",\"picture\":\"\"}]}";

	@Test
	public void showsThePageWithItsPhotosAndReplies() throws Exception {
		signIn();
		data("api/shop/getShopInfo", INFO);
		FoodViewActivity page = start(FoodViewActivity.class, new Intent(app(), FoodViewActivity.class).putExtra("id", "7").putExtra("type", 1));
		until(() -> page.foodType != null);
		// The info request carries the id from the intent.
		assertTrue(request("api/shop/getShopInfo").contains("id=7"));
		assertTrue(texts(page.getWindow().getDecorView()).contains("老上海"));

		tap(page.findViewById(R.id.f_shop_img));
		PhotoListActivity photos = start(PhotoListActivity.class, nextStarted(page));
		GridView grid = (GridView) photos.findViewById(R.id.photo_listview);
		View cell = shownRow(grid, 0);
		assertTrue(texts(cell).contains("大堂"));
		tap(cell.findViewById(R.id.image));
		Intent next = nextStarted(photos);
		assertEquals("a1", next.getStringExtra("id"));
		data("api/shop/lookAlbum", "[{\"picture_m\":\"\"},{\"picture_m\":\"\"}]");
		PhotoActivity photo = start(PhotoActivity.class, next);
		// Two pictures in the lookAlbum reply give two pager pages.
		until(() -> request("api/shop/lookAlbum") != null && photo.pagerAdapter.getCount() == 2);
		assertTrue(request("api/shop/lookAlbum").contains("album_uuid=a1"));

		data("api/res/getResFood", "[{\"id\":\"d1\",\"name\":\"红烧肉\",\"price\":\"60\"}]");
		tap(page.findViewById(R.id.f_info_text));
		FoodRecommendMenuActivity dishes = start(FoodRecommendMenuActivity.class, nextStarted(page));
		until(() -> request("api/res/getResFood") != null && rows(dishes.findViewById(R.id.listView)).getCount() == 1);
		assertTrue(texts(row(dishes.findViewById(R.id.listView), 0)).contains("红烧肉"));

		tap(page.findViewById(R.id.f_menu_text));
		data("api/res/getComTotal", "{\"sum\":\"1\",\"avg\":\"4\"}");
		data("api/res/getComList", "{\"items\":[{\"nick\":\"小王\",\"content\":\"好吃\",\"evaluate\":\"4\",\"reply\":\"谢谢\"}]}");
		ReplyListAcivity replies = start(ReplyListAcivity.class, nextStarted(page));
		until(() -> rows(replies.findViewById(R.id.reply_listview)).getCount() == 1);
		// Replies are requested with the uuid from the info reply, s7, not with the id 7 the page
		// was opened with.
		assertTrue(request("api/res/getComList").contains("uuid=s7"));
		String reply = texts(row(replies.findViewById(R.id.reply_listview), 0));
		// The shop's answer is shown behind a fixed label, which the check includes.
		assertTrue(reply, reply.contains("好吃") && reply.contains("商家回复：谢谢"));
	}

	@Test
	public void aFailedLoadOffersARetryAndASignedOutUserIsAskedToSignIn() throws Exception {
		FoodViewActivity page = start(FoodViewActivity.class, new Intent(app(), FoodViewActivity.class).putExtra("id", "7"));
		// No reply is registered yet, so the load fails and its error text appears on the page
		// next to the retry.
		until(() -> find(page.getWindow().getDecorView(), "no data for api/shop/getShopInfo") != null);
		data("api/shop/getShopInfo", INFO);
		click(page.getWindow().getDecorView(), "重试");
		until(() -> page.foodType != null);
		tap(page.findViewById(R.id.f_call_button));
		// After loading, this button reveals the takeout layout, whose plus button is tapped next.
		assertTrue(page.findViewById(R.id.f_takeout_layout).isShown());
		tap(page.findViewById(R.id.f_plus_food_button));
		// This test never signs in, so adding food leads to the sign-in screen.
		assertEquals(UserSigninActivity.class.getName(), nextStarted(page).getComponent().getClassName());
	}

	@Test
	public void writesAReplyWithTheChosenStars() throws Exception {
		signIn();
		data("api/common/comment", "{}");
		Intent intent = new Intent(app(), ReplyAcivity.class).putExtra("order_sn", "R1").putExtra("s_uuid", "s7").putExtra("type", 301);
		ReplyAcivity reply = start(ReplyAcivity.class, intent);
		tap(reply.findViewById(R.id.reply_tabbar_btn4));
		// The fourth star button becomes selected, and comment=4 below shows that the star count
		// follows the button's position.
		assertTrue(reply.findViewById(R.id.reply_tabbar_btn4).isSelected());
		((EditText) reply.findViewById(R.id.reply_content)).setText("很好");
		tap(reply.findViewById(R.id.reply_submit_btn));
		until(() -> reply.isFinishing());
		String sent = request("api/common/comment");
		assertTrue(sent, sent.contains("comment=4") && sent.contains("content=很好") && sent.contains("s_uuid=s7"));
		assertEquals("评价成功", toast());
	}
}
