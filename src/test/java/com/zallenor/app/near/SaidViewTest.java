/*
 * Exercises SaidViewActivity in three tests. The first opens a post from the nearby list and
 * comments on it: a refused empty comment, then a successful one that reloads the post. It also
 * likes and unlikes, and the count changes at once. The second comments while not signed in and
 * must get the sign-in dialog. The third deletes the user's own post, reached through MyActivity
 * and MySaidActivity. post builds the saidInfo JSON for any author, like state and like count, and
 * count reads the backend request log so tests can wait for reloads.
 */
package com.zallenor.app.near;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zallenor.app.R;
import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.chat.MyActivity;
import com.zallenor.app.chat.SaidViewActivity;
import com.zallenor.app.user.MySaidActivity;
import com.zallenor.app.user.UserSigninActivity;

import org.junit.Test;

public class SaidViewTest extends NearTestBase {

	/**
	 * The author sets whose post it is; u1 makes it the user's own in deletesOwnPostFromMyPosts.
	 * There is always one comment by u3, so the post screen lists two items: the post and its
	 * comment.
	 */
	static String post(String author, String isGood, String goods) {
		return "{\"uuid\":\"s1\",\"u_uuid\":\"" + author + "\",\"nick\":\"小红\",\"content\":\"今天天气不错\",\"created_at\":\"10:00\",\"distance\":\"0.5\","
				+ "\"is_good\":\"" + isGood + "\",\"good_num\":\"" + goods + "\",\"comment_num\":\"1\",\"good_list\":[],\"picture_list\":[],"
				+ "\"comment_list\":{\"items\":[{\"u_uuid\":\"u3\",\"nick\":\"小明\",\"content\":\"同意\",\"created_at\":\"10:05\"}]}}";
	}

	/**
	 * Counts request log lines that start with path and a space, so a longer path with the same
	 * prefix is not counted.
	 */
	private static int count(String path) {
		int n = 0;
		for (String line : backend.BackendServer.requests) {
			n += line.startsWith(path + " ") ? 1 : 0;
		}
		return n;
	}

	@Test
	public void opensAPostCommentsLikesAndUnlikes() throws Exception {
		signIn();
		data("api/chat/friendSaidList", POSTS);
		data("api/chat/saidInfo", post("u2", "0", "3"));
		ChatNearActivity near = openNearby();
		click(near.getWindow().getDecorView(), "发现");
		until(() -> near.saidList != null && near.saidList.mDataList.size() == 1);
		tap(row(near, R.id.listviewFind, 0).findViewById(R.id.item_del_linear));
		Intent next = nextStarted(near);
		assertEquals("s1", next.getStringExtra("uuid"));
		SaidViewActivity said = start(SaidViewActivity.class, next);
		// Two adapter items: the post itself and its single comment.
		until(() -> said.adapter.mDataList.size() == 2);
		assertTrue(request("api/chat/saidInfo").contains("uuid=s1"));
		String shown = texts(row(said, R.id.said_view_list, 0)) + texts(row(said, R.id.said_view_list, 1));
		assertTrue(shown, shown.contains("今天天气不错") && shown.contains("赞（3）") && shown.contains("小明") && shown.contains("同意"));
		// The right button is gone for a post written by u2.
		assertEquals(View.GONE, said.getRight().getVisibility());

		// an empty comment goes to the backend, whose refusal is shown
		tap(said.commentButton);
		// No comment data is served yet, so the empty comment is sent and refused; the wait also
		// needs commentButton to be enabled again.
		until(() -> request("api/chat/saidComment") != null && said.commentButton.isEnabled());
		assertTrue(toast().contains("api/chat/saidComment"));

		data("api/chat/saidComment", "{}");
		EditText edit = (EditText) said.findViewById(R.id.said_comment_edit);
		edit.setText("我也觉得");
		// Counted before the tap, because a successful comment reloads saidInfo and raises this
		// count.
		int loads = count("api/chat/saidInfo");
		tap(said.commentButton);
		until(() -> count("api/chat/saidInfo") > loads && said.commentButton.isEnabled());
		assertEquals("评论成功", toast());
		assertTrue(request("api/chat/saidComment").contains("content=我也觉得"));
		// The edit field is emptied after a successful comment.
		assertEquals("", edit.getText().toString());

		data("api/chat/saidGood", "{}");
		// Served before the tap so the reload after the like already shows is_good 1 and four
		// likes.
		data("api/chat/saidInfo", post("u2", "1", "4"));
		TextView good = (TextView) row(said, R.id.said_view_list, 0).findViewById(R.id.said_good);
		tap(good);
		// The count changes at once, before the backend answers.
		assertEquals("赞（4）", good.getText().toString());
		until(() -> "点赞成功".equals(toast()) && "1".equals(said.adapter.data.is_good));
		assertTrue(request("api/chat/saidGood").contains("uuid=s1"));

		data("api/chat/delSaidGood", "{}");
		// The row is looked up again because the reload after the like may have rebound it.
		good = (TextView) row(said, R.id.said_view_list, 0).findViewById(R.id.said_good);
		tap(good);
		assertEquals("赞（3）", good.getText().toString());
		until(() -> "取消点赞".equals(toast()));
		assertTrue(request("api/chat/delSaidGood").contains("uuid=s1"));
	}

	@Test
	public void notSignedInCommentingAsksToSignIn() throws Exception {
		// No signIn call, so this runs as a visitor.
		data("api/chat/saidInfo", post("u2", "0", "3"));
		// Started directly with the post and author extras instead of through the list.
		SaidViewActivity said = start(SaidViewActivity.class, new Intent().putExtra("uuid", "s1").putExtra("u_uuid", "u2"));
		until(() -> said.adapter.mDataList.size() == 2);
		tap(said.commentButton);
		// A dialog shows and no comment request is sent; its confirm button leads to
		// UserSigninActivity.
		assertEquals(View.VISIBLE, said.getDialog().getVisibility());
		assertNull(request("api/chat/saidComment"));
		tap(said.getSure());
		Intent next = nextStarted(said);
		assertEquals(UserSigninActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void deletesOwnPostFromMyPosts() throws Exception {
		signIn();
		// Makes u1 the author of the sample posts.
		data("api/chat/mySaidList", POSTS.replace("\"u2\"", "\"u1\""));
		data("api/chat/saidInfo", post("u1", "0", "3"));
		ChatNearActivity near = openNearby();
		// 我的 opens MyActivity, whose my_setting entry leads to MySaidActivity.
		click(near.getWindow().getDecorView(), "我的");
		MyActivity my = start(MyActivity.class, nextStarted(near));
		tap(my.findViewById(R.id.my_setting));
		Intent next = nextStarted(my);
		assertEquals(MySaidActivity.class.getName(), next.getComponent().getClassName());
		MySaidActivity mine = start(MySaidActivity.class, next);
		// Two list rows: a title row and the one post.
		until(() -> mine.saidList.mDataList.size() == 2);
		assertEquals("", texts(row(mine, R.id.mygs_list, 0))); // no new posts: the title row shows nothing
		View row = row(mine, R.id.mygs_list, 1);
		assertTrue(texts(row).contains("今天天气不错"));
		tap(row.findViewById(R.id.ll_item));
		SaidViewActivity said = start(SaidViewActivity.class, nextStarted(mine));
		until(() -> said.adapter.mDataList.size() == 2);

		data("api/chat/delSaid", "{}");
		// 删除 asks for confirmation first; the delete request is sent after the confirm button.
		click(said.getWindow().getDecorView(), "删除");
		assertTrue(texts(said.getDialog()).contains("是否删除该动态？"));
		// Counted before confirming so the wait below sees the reload of the user's posts.
		int loads = count("api/chat/mySaidList");
		tap(said.getSure());
		until(said::isFinishing);
		assertEquals("删除成功", toast());
		assertTrue(request("api/chat/delSaid").contains("uuid=s1"));
		until(() -> count("api/chat/mySaidList") > loads);
	}
}
