/*
 * Shared base for the nearby tests. It holds sample JSON for people and posts, which subclasses
 * serve with data. It also has two helpers: one reaches ChatNearActivity the way the home tab
 * does, and one picks a row the list shows on screen.
 */
package com.zallenor.app.near;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.AppTest;
import com.zallenor.app.R;
import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.tab.TabHomeActivity2;

/** Nearby screens: the way in from the home tab, sample people and posts, list rows. */
public abstract class NearTestBase extends AppTest {

	/**
	 * Two people: u2 has a signature and distance 2.5; u3 has no signed field and distance 0.1.
	 * Tests use them to check the signature fallback and both distance formats.
	 */
	static final String PEOPLE = "{\"items\":[{\"uuid\":\"u2\",\"nick\":\"小红\",\"signed\":\"你好\",\"distance\":\"2.5\",\"show_time\":\"5分钟前\"},"
			+ "{\"uuid\":\"u3\",\"nick\":\"小明\",\"distance\":\"0.1\",\"show_time\":\"1小时前\"}]}";
	/**
	 * One post by u2 with a place, not yet liked, with 3 likes and 1 comment. SaidViewTest
	 * replaces u2 with u1 to make it the user's own post.
	 */
	static final String POSTS = "{\"items\":[{\"uuid\":\"s1\",\"u_uuid\":\"u2\",\"nick\":\"小红\",\"content\":\"今天天气不错\",\"created_at\":\"10:00\","
			+ "\"distance\":\"0.5\",\"is_address\":\"1\",\"address\":\"世纪公园\",\"is_good\":\"0\",\"good_num\":\"3\",\"comment_num\":\"1\"}]}";

	/** ChatNearActivity as the home tab's nearby entry opens it. */
	ChatNearActivity openNearby() {
		TabHomeActivity2 home = start(TabHomeActivity2.class);
		// The nearby entry is the top-left image; the assert on the next started intent fails the
		// test if the tap leads anywhere else.
		tap(home.findViewById(R.id.top_left_image));
		Intent next = nextStarted(home);
		assertEquals(ChatNearActivity.class.getName(), next.getComponent().getClassName());
		return start(ChatNearActivity.class, next);
	}

	/** The row the list at id shows on the screen for its item at index. */
	static View row(android.app.Activity activity, int listId, int index) {
		// Finds the list by id and hands it to shownRow from AppTest.
		return shownRow(activity.findViewById(listId), index);
	}
}
