/*
 * Covers the tabs of ChatNearActivity with served sample data. 发现 loads friends' posts with the
 * stored location, and a like and its withdrawal change the count. 附近动态 loads nearby posts, 附近的人
 * loads people, and the 筛选 filter reloads them with another type. 附近的群 shows groups, and a person
 * row opens ChatNearViewActivity with that person's posts. Every step waits with until because
 * loading runs in the background, and later steps read the list fields filled by earlier loads.
 */
package com.zallenor.app.near;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.R;
import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.chat.ChatNearViewActivity;

import org.junit.Test;

public class NearbyTest extends NearTestBase {

	@Test
	public void nearbyPeopleAndPostsWithTheSexFilter() throws Exception {
		signIn();
		// The location is stored before the screen opens; the friends' posts request must then
		// carry lat=31.2.
		app().setPreference("local.zallenor.lat", "31.2");
		app().setPreference("local.zallenor.lng", "121.5");
		data("api/chat/nearbyList", PEOPLE);
		data("api/chat/saidList", POSTS);
		data("api/chat/friendSaidList", POSTS);
		ChatNearActivity near = openNearby();
		View root = near.getWindow().getDecorView();

		click(root, "发现");
		until(() -> near.saidList != null && near.saidList.mDataList.size() == 1);
		assertTrue(request("api/chat/friendSaidList").contains("lat=31.2"));
		View post = row(near, R.id.listviewFind, 0);
		String shown = texts(post);
		// Distance 0.5 is shown as 500m joined to the address by a bar, and both counts appear in
		// full-width parentheses.
		assertTrue(shown, shown.contains("小红") && shown.contains("今天天气不错") && shown.contains("赞（3）")
				&& shown.contains("评论（1）") && shown.contains("500m|世纪公园"));
		// a like, then the like taken back
		data("api/chat/saidGood", "{}");
		data("api/chat/delSaidGood", "{}");
		android.widget.TextView love = (android.widget.TextView) post.findViewById(R.id.love);
		tap(love);
		until(() -> request("api/chat/saidGood") != null);
		// The count goes from 3 to 4 after the like request is sent, and back to 3 after the
		// withdrawal.
		assertEquals("赞（4）", love.getText().toString());
		tap(love);
		until(() -> request("api/chat/delSaidGood") != null);
		assertEquals("赞（3）", love.getText().toString());

		click(root, "附近动态");
		until(() -> request("api/chat/saidList") != null && near.saidList.mDataList.size() == 1);

		click(root, "附近的人");
		until(() -> near.nearList != null && near.nearList.mDataList.size() == 2);
		// With no filter chosen, people are requested with type=0.
		assertTrue(request("api/chat/nearbyList").contains("type=0"));
		// Distance 2.5 is shown in km next to its show time. Distance 0.1 is shown as 附近. u3 has
		// no signed field, so its row shows the fallback text.
		assertTrue(texts(row(near, R.id.listviewFind, 0)).contains("2.5km|5分钟前"));
		assertTrue(texts(row(near, R.id.listviewFind, 1)).contains("附近|1小时前"));
		assertTrue(texts(row(near, R.id.listviewFind, 1)).contains("这家伙很懒，没签名"));

		// the sex filter: the right button opens it, a choice reloads the people
		click(root, "筛选");
		click(root, "只看女生");
		// Choosing 只看女生 reloads people with type=2, and the group info layout stays hidden.
		until(() -> request("api/chat/nearbyList").contains("type=2"));
		assertEquals(View.GONE, root.findViewById(R.id.group_info_layout).getVisibility());
		data("api/chat/groupList", "{\"items\":[{\"group_id\":\"g1\",\"group_name\":\"爬山群\",\"group_desc\":\"周末爬山\",\"affiliations_count\":\"3\",\"maxusers\":\"100\"}]}");
		click(root, "附近的群");
		until(() -> near.nearGroupList != null && near.nearGroupList.mDataList.size() == 1);
		assertTrue(root.findViewById(R.id.listviewGroup).isShown());
		// A group row shows the name, then the member count over the maximum, then the
		// description, one per line.
		assertTrue(texts(row(near, R.id.listviewGroup, 0)).contains("爬山群\n3/100\n周末爬山"));
		click(root, "附近的人");
		// Going back to people keeps the filter: the reload still carries type=2.
		until(() -> request("api/chat/nearbyList").contains("type=2") && near.nearList.mDataList.size() == 2);

		// a person's page
		data("api/chat/getInfo", "{\"info\":{\"uuid\":\"u2\",\"nick\":\"小红\",\"age\":\"22\",\"signed\":\"你好\"},\"is_attention\":0,\"is_friend\":0,\"attention_num\":5}");
		data("api/chat/getSaidListByUuid", POSTS);
		// The tap target is item_del_linear inside the row; the intent it starts carries the
		// person's uuid.
		tap(row(near, R.id.listviewFind, 0).findViewById(R.id.item_del_linear));
		Intent next = nextStarted(near);
		assertEquals("u2", next.getStringExtra("uuid"));
		ChatNearViewActivity person = start(ChatNearViewActivity.class, next);
		// Waits for contentLayout to turn visible, which marks the profile as loaded.
		until(() -> person.contentLayout.getVisibility() == View.VISIBLE);
		String page = texts(person.getWindow().getDecorView());
		assertTrue(page, page.contains("小红") && page.contains("个性签名：你好") && page.contains("关注"));
		// near_view_friend_btn loads the person's posts, requested by uuid.
		tap(person.findViewById(R.id.near_view_friend_btn));
		until(() -> person.saidList != null && person.saidList.mDataList.size() == 1);
		assertTrue(request("api/chat/getSaidListByUuid").contains("uuid=u2"));
		assertTrue(texts(row(person, R.id.tab_mine_said_list, 0)).contains("今天天气不错"));
	}
}
