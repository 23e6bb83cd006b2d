/*
 * Runs the social screens end to end under Robolectric: user search, following and renaming a
 * friend, the follow and fan lists, creating, searching, joining, leaving, renaming and
 * administering groups, and matching phone contacts against registered users. Each test registers
 * an endpoint's answer with data before the screen asks, builds every next screen from the intent
 * its predecessor started, and checks both the UI and the parameters that request recorded. Groups
 * live in EMGroupManager and conversations in EMChatManager across tests, so clearChat empties the
 * conversations and logs out first.
 */
package com.zallenor.app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.zallenor.app.AppTest;
import com.zallenor.app.MainActivity;
import com.zallenor.app.R;
import com.zallenor.app.user.MyAttenActivity;
import com.zallenor.app.user.MyFriendActivity;
import com.zallenor.app.user.MyFriendSearchActivity;
import com.zallenor.app.user.MyGroupViewActivity;
import com.zallenor.app.user.MyGroupsActivity;
import com.zallenor.app.tab.TabMsgActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Friends and groups: search and follow, follows, profile and chat; create, find, apply, members, rename, accept. */
public class SocialTest extends AppTest {

	@Before
	public void clearChat() {
		EMChatManager.getInstance().getAllConversations().clear();
		app().logout();
	}

	/**
	 * A callback that ignores every outcome. It is used for chat logins and logouts whose effect
	 * is checked through getCurrentUser or group owners instead.
	 */
	static final EMCallBack NONE = new EMCallBack() {
		public void onSuccess() {
		}

		public void onError(int code, String message) {
		}

		public void onProgress(int progress, String status) {
		}
	};

	@Test
	public void searchesFollowsListsFollowsAndStartsAChat() throws Exception {
		signIn();
		// The own avatar preference is set up front, because the profile opened later starts a
		// chat at the end of this test.
		app().setPreference("local.zallenor.url", "http://127.0.0.1:1/me.jpg");
		data("api/chat/myFriendList", "{\"items\":[{\"uuid\":\"f1\",\"nick\":\"阿紫\",\"distance\":\"1.2\"}]}");
		MyFriendActivity friends = start(MyFriendActivity.class);
		until(() -> find(friends.findViewById(R.id.activity_nosearch_search_list), "阿紫") != null);
		// The right title button starts the search screen, whose class is checked before the
		// screen is built from that intent.
		tap(friends.getRight());
		Intent next = nextStarted(friends);
		assertEquals(MyFriendSearchActivity.class.getName(), next.getComponent().getClassName());
		MyFriendSearchActivity search = start(MyFriendSearchActivity.class, next);

		// an empty word only tells so
		tap(search.findViewById(R.id.activity_nosearch_search_button));
		assertEquals("请输入要搜索的昵称或手机号！", toast());
		// A null request shows that searchUser was never called for the empty word.
		assertNull(request("api/chat/searchUser"));

		data("api/chat/searchUser", "[{\"uuid\":\"f1\",\"nick\":\"阿紫\",\"distance\":\"1.2\",\"show_time\":\"刚刚\"}]");
		((EditText) search.findViewById(R.id.activity_nosearch_edit)).setText("阿紫");
		tap(search.findViewById(R.id.activity_nosearch_search_button));
		View root = search.findViewById(R.id.activity_nosearch_search_list);
		until(() -> find(root, "阿紫") != null);
		// The typed word goes out as the nick parameter.
		assertTrue(request("api/chat/searchUser").contains("nick=阿紫"));
		tap(ChatTest.row(find(root, "阿紫")));
		next = nextStarted(search);
		// The result row passes the user's uuid to the profile.
		assertEquals("f1", next.getStringExtra("uuid"));

		// the profile: follow
		data("api/chat/getInfo", "{\"info\":{\"uuid\":\"f1\",\"nick\":\"阿紫\",\"age\":\"20\"},\"is_attention\":0,\"is_friend\":1,\"attention_num\":3}");
		ChatNearViewActivity profile = start(ChatNearViewActivity.class, next);
		until(() -> profile.nearView != null);
		// The follow button reads 关注 while the answer's is_attention is 0.
		assertEquals("关注", profile.jobText.getText().toString());
		data("api/chat/doAction", "\"\"");
		// On this profile quit_group_layout is the follow button. It sends doAction with type=1
		// and toasts on success.
		tap(profile.findViewById(R.id.quit_group_layout));
		until(() -> "已成功关注".equals(toast()));
		assertTrue(request("api/chat/doAction").contains("type=1"));

		// a friend's nick
		assertEquals("修改", profile.getRight().getText().toString());
		tap(profile.getRight());
		ChatGroupNickActivity nick = start(ChatGroupNickActivity.class, nextStarted(profile));
		data("api/chat/updateFriendNick", "\"\"");
		nick.nickEditText.setText("紫紫");
		// The friend list answer is replaced before the submit, so the friend screen opened
		// earlier shows the new nick once it reloads. The submit sends both the nick and the
		// friend's uuid.
		data("api/chat/myFriendList", "{\"items\":[{\"uuid\":\"f1\",\"nick\":\"阿紫\",\"nickName\":\"紫紫\",\"distance\":\"1.2\"}]}");
		tap(nick.getRight());
		until(() -> "修改成功".equals(toast()));
		until(() -> find(friends.findViewById(R.id.activity_nosearch_search_list), "紫紫") != null);
		assertTrue(request("api/chat/updateFriendNick").contains("nick=紫紫"));
		assertTrue(request("api/chat/updateFriendNick").contains("uuid=f1"));

		// follows
		data("api/chat/myAttentionList", "{\"items\":[{\"uuid\":\"f1\",\"nick\":\"阿紫\",\"distance\":\"1.2\"}]}");
		// MyActivity's others-profile entry opens the follow list, which fills from
		// myAttentionList.
		MyActivity my = start(MyActivity.class);
		tap(my.findViewById(R.id.my_others_profile_layout));
		next = nextStarted(my);
		assertEquals(MyAttenActivity.class.getName(), next.getComponent().getClassName());
		MyAttenActivity follows = start(MyAttenActivity.class, next);
		until(() -> find(follows.getWindow().getDecorView(), "阿紫") != null);

		// a chat from the profile
		tap(profile.findViewById(R.id.join_group_layout));
		next = nextStarted(profile);
		assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("f1", next.getStringExtra("userId"));
		assertEquals("阿紫", next.getStringExtra("nick"));
	}

	@Test
	public void createsFindsAppliesListsMembersRenamesAndAccepts() throws Exception {
		// another user's group on the chat service
		EMChatManager.getInstance().login("o9", "", NONE);
		// o9 creates a public group with m2 as a member and then logs out. The user who signs in
		// next only applies to this group, so it stays another user's group.
		EMGroup other = EMGroupManager.getInstance().createPublicGroup("跑步团", "", new String[] {"m2"}, true, 200);
		EMChatManager.getInstance().logout(NONE);

		signIn();
		MainActivity main = start(MainActivity.class);
		// Starting MainActivity signed in logs chat in as u1, so the group created next belongs to
		// u1.
		until(() -> "u1".equals(EMChatManager.getInstance().getCurrentUser()));

		// create a group with a name and a picture
		ChatGroupAdd1Activity add1 = start(ChatGroupAdd1Activity.class);
		// Next with an empty name only toasts.
		tap(add1.findViewById(R.id.group_add_next));
		assertEquals("群名称不能为空", toast());
		// The avatar tap needs mounted storage and opens a dialog. Its negative button starts an
		// activity for result, whose request is answered with the picture file.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		tap(add1.avatarView);
		tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
		idle();
		Intent pick = shadowOf(add1).getNextStartedActivityForResult().intent;
		// A decodable 20x20 JPEG is written as the picked picture. The photo URL in the upload
		// answer becomes photoPath, which addGroup later sends as picture.
		File picture = File.createTempFile("group", ".jpg");
		try (FileOutputStream out = new FileOutputStream(picture)) {
			Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		data("api/common/upload", "{\"photo\":\"http://127.0.0.1:1/g.jpg\"}");
		shadowOf(add1).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		until(() -> add1.photoPath != null);
		add1.nameEditText.setText("读书会");
		tap(add1.findViewById(R.id.group_add_next));
		ChatGroupAdd2Activity add2 = start(ChatGroupAdd2Activity.class, nextStarted(add1));
		data("api/chat/addGroup", "\"\"");
		add2.introEditText.setText("每周一本");
		tap(add2.findViewById(R.id.group_add_create));
		until(() -> "创建成功".equals(toast()));
		// Creating sends the name and picture to addGroup and creates the group on the chat
		// service with u1 as owner. add2.group holds that group.
		String sent = request("api/chat/addGroup");
		assertTrue(sent, sent.contains("group_name=读书会") && sent.contains("picture=http://127.0.0.1:1/g.jpg"));
		String mine = add2.group.getGroupId();
		assertEquals("u1", EMGroupManager.getInstance().getGroupFromServer(mine).getOwner());

		// find a group by a word and apply to join it
		data("api/chat/groupList", "{\"items\":[{\"group_id\":\"" + other.getGroupId() + "\",\"group_name\":\"跑步团\"}]}");
		GroupSearchActivity search = start(GroupSearchActivity.class);
		search.searchInput.setText("跑步");
		tap(search.findViewById(R.id.post_grid_search_button));
		until(() -> request("api/chat/groupList").contains("keyword=跑步") && find(search.getWindow().getDecorView(), "跑步团") != null);
		tap(ChatTest.row(find(search.getWindow().getDecorView(), "跑步团")));
		Intent next = nextStarted(search);
		// The answer marks the group as not joined with is_join 0, and the view then shows its
		// join button. Its member list is what the members screen shows.
		data("api/chat/groupInfo", "{\"group_id\":\"" + other.getGroupId() + "\",\"group_name\":\"跑步团\",\"u_uuid\":\"o9\",\"is_join\":\"0\","
				+ "\"affiliations_count\":\"2\",\"maxusers\":\"200\",\"created_at\":\"2026-12-01 10:00\","
				+ "\"members\":[{\"u_uuid\":\"o9\",\"nick\":\"老周\"},{\"u_uuid\":\"m2\",\"nick\":\"小美\"}]}");
		ChatGroupViewActivity view = start(ChatGroupViewActivity.class, next);
		// groupType is set once groupInfo is handled, so the visibility check waits for it.
		until(() -> view.groupType != null);
		assertEquals(View.VISIBLE, view.sureButton.getVisibility());
		tap(view.sureButton);
		ChatGroupApplyActivity apply = start(ChatGroupApplyActivity.class, nextStarted(view));
		// The apply screen fetches the group before it can apply. Sending the message finishes the
		// screen.
		until(() -> ChatGroupApplyActivity.getGroup(apply) != null);
		apply.messageEdit.setText("想一起跑");
		tap(apply.applyButton);
		until(() -> apply.isFinishing());

		// its members
		tap(view.findViewById(R.id.group_look_members));
		next = nextStarted(view);
		assertEquals(GroupMemerActivity.class.getName(), next.getComponent().getClassName());
		// The members show under the nicks given in the groupInfo answer.
		GroupMemerActivity members = start(GroupMemerActivity.class, next);
		until(() -> find(members.getWindow().getDecorView(), "小美") != null);

		// rename the own group from its chat's details: a member's message lists the chat in the 消息 tab
		com.easemob.chat.EMMessage hello = com.easemob.chat.EMMessage.createReceiveMessage(com.easemob.chat.EMMessage.Type.TXT);
		hello.setChatType(com.easemob.chat.EMMessage.ChatType.GroupChat);
		hello.setFrom("m3");
		hello.setTo(mine);
		hello.setAttribute("group_name", "读书会");
		hello.addBody(new com.easemob.chat.TextMessageBody("大家好"));
		EMChatManager.getInstance().receive(hello);
		TabMsgActivity msg = (TabMsgActivity) ChatTest.tab(main, "msg");
		until(() -> find(msg.getWindow().getDecorView(), "大家好") != null);
		tap(ChatTest.row(find(msg.getWindow().getDecorView(), "大家好")));
		org.robolectric.android.controller.ActivityController<ChatActivity> screen = org.robolectric.Robolectric.buildActivity(ChatActivity.class,
				nextStarted(msg)).setup();
		ChatActivity chat = screen.get();
		tap(chat.findViewById(R.id.container_to_group));
		// The details screen is started for result and is built from that intent. The chat screen
		// is then torn down.
		GroupDetailsActivity details = start(GroupDetailsActivity.class, shadowOf(chat).getNextStartedActivityForResult().intent);
		screen.pause().stop().destroy();
		tap(details.findViewById(R.id.rl_change_group_name));
		AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
		// A single space is refused with the same toast as an empty name at creation, so the name
		// is trimmed before the empty check.
		details.nameEdit.setText(" ");
		tap(rename.getButton(DialogInterface.BUTTON_POSITIVE));
		idle();
		assertEquals("群名称不能为空", toast());
		tap(details.findViewById(R.id.rl_change_group_name));
		details.nameEdit.setText("读书会2");
		tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
		// A valid name renames the group in EMGroupManager. The header then shows the name with a
		// member count of 1, the owner alone.
		until(() -> EMGroupManager.getInstance().getGroup(mine).getGroupName().equals("读书会2")
				&& find(details.getWindow().getDecorView(), "读书会2(1人)") != null);

		// someone applies to the own group; accepting adds them
		data("api/chat/getInfoByUuid", "{\"uuid\":\"f2\",\"nick\":\"小李\"}");
		// Calling MainActivity's group listener directly plays an application arriving from the
		// chat service. The applicant's nick in the invite list comes from the getInfoByUuid
		// answer.
		MainActivity.getGroupChangeListener(main).onApplicationReceived(mine, "读书会2", "f2", "想加入");
		until(() -> main.inviteDao.getMessagesList().stream().anyMatch(m -> "f2".equals(m.getFrom())));
		NewFriendActivity invites = start(NewFriendActivity.class);
		View list = invites.getWindow().getDecorView();
		until(() -> find(list, "小李申请加入群 读书会2") != null);
		data("api/chat/agreeJoinGroup", "\"\"");
		// 同意 sends agreeJoinGroup with the applicant's uuid and the group id, adds f2 to the group
		// on the chat service, and relabels the row with the agreed string.
		click(list, "同意");
		until(() -> request("api/chat/agreeJoinGroup") != null);
		assertTrue(request("api/chat/agreeJoinGroup").contains("uuid=f2"));
		assertTrue(request("api/chat/agreeJoinGroup").contains("group_id=" + mine));
		assertTrue(EMGroupManager.getInstance().getGroupFromServer(mine).getMembers().contains("f2"));
		assertNotNull(find(list, apply.getString(R.string.Has_agreed_and_added_to)));
	}

	@Test
	public void listsMyGroupsAndEditsTheOwnGroupsNameAndOpensItsNotice() throws Exception {
		signIn();
		// Logging chat in as u1 directly makes u1 the owner of the group created next, matching
		// u_uuid in the groupInfo answer.
		EMChatManager.getInstance().login("u1", "", NONE);
		String id = EMGroupManager.getInstance().createPublicGroup("跑步团", "每周跑步", new String[] {}, true, 200).getGroupId();
		data("api/chat/groupInfo", "{\"group_id\":\"" + id + "\",\"group_name\":\"跑步团\",\"group_desc\":\"每周跑步\",\"notice\":\"周六七点\",\"u_uuid\":\"u1\"}");
		// 我的群组 lists the own group and another; the own group's row opens it
		data("api/chat/myGroupList", "{\"items\":[{\"group_id\":\"" + id + "\",\"group_name\":\"跑步团\",\"u_uuid\":\"u1\",\"affiliations_count\":\"1\",\"maxusers\":\"200\"},"
				+ "{\"group_id\":\"g2\",\"group_name\":\"读书会\",\"u_uuid\":\"o9\",\"affiliations_count\":\"5\",\"maxusers\":\"200\"}]}");
		// MyActivity's my_invite entry opens 我的群组. The answer lists the own group and one owned by
		// o9.
		MyActivity my = start(MyActivity.class);
		tap(my.findViewById(R.id.my_invite));
		Intent list = nextStarted(my);
		assertEquals(MyGroupsActivity.class.getName(), list.getComponent().getClassName());
		MyGroupsActivity groups = start(MyGroupsActivity.class, list);
		until(() -> find(groups.getWindow().getDecorView(), "读书会") != null && find(groups.getWindow().getDecorView(), "跑步团") != null);
		// With rows present, the empty view stays hidden.
		assertFalse(groups.findViewById(R.id.mygs_show_empty).isShown());
		// The parent of the name label is tapped, because that row is the clickable part.
		tap((View) find(groups.getWindow().getDecorView(), "跑步团").getParent());
		MyGroupViewActivity group = start(MyGroupViewActivity.class, nextStarted(groups));
		// Both the groupInfo answer and the chat-service group must be loaded before the title and
		// the edit actions are used.
		until(() -> group.groupType != null && MyGroupViewActivity.getGroup(group) != null);

		// its notice
		tap(group.findViewById(R.id.title));
		// The title opens the notice screen and passes the notice text from groupInfo.
		Intent next = nextStarted(group);
		assertEquals(ChatGroupNoticeActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("周六七点", next.getStringExtra("notice"));

		// its name
		View root = group.getWindow().getDecorView();
		// 编辑 turns on name editing. 提交 sends updateGroupInfo with the new name and renames the
		// group in EMGroupManager.
		click(root, "编辑");
		group.etGroupName.setText("夜跑团");
		data("api/chat/updateGroupInfo", "\"\"");
		click(root, "提交");
		until(() -> "修改成功".equals(toast()));
		assertTrue(request("api/chat/updateGroupInfo").contains("group_name=夜跑团"));
		until(() -> EMGroupManager.getInstance().getGroup(id).getGroupName().equals("夜跑团"));

		// with no groups 我的群组 shows its empty state
		data("api/chat/myGroupList", "{\"items\":[]}");
		// The same list intent builds a second screen against an empty items array, which shows
		// the 暂无内容 empty state.
		MyGroupsActivity none = start(MyGroupsActivity.class, list);
		until(() -> none.findViewById(R.id.mygs_show_empty).isShown() && find(none.findViewById(R.id.mygs_show_empty), "暂无内容") != null);
	}

	@Test
	public void listsFansLeavesAGroupAndBlocksAMember() throws Exception {
		EMChatManager.getInstance().login("o9", "", NONE);
		// o9 owns this group, which u1 joins on the chat service and then leaves.
		EMGroup open = EMGroupManager.getInstance().createPublicGroup("夜跑", "", new String[] {}, false, 200);
		EMChatManager.getInstance().logout(NONE);
		signIn();
		start(MainActivity.class);
		until(() -> "u1".equals(EMChatManager.getInstance().getCurrentUser()));

		// fans, from the 消息 tab's title row
		data("api/chat/attentionList", "{\"items\":[{\"uuid\":\"f3\",\"nick\":\"小周\",\"show_time\":\"刚刚\"}]}");
		// The fans list fills from the attentionList answer.
		TabMsgActivity msg = start(TabMsgActivity.class);
		until(() -> find(msg.getWindow().getDecorView(), "关注我") != null);
		// the label takes no tap itself: a finger on it reaches its row (follow_me_layout)
		tap((View) find(msg.getWindow().getDecorView(), "关注我").getParent());
		GuanzhuWoActivity fans = start(GuanzhuWoActivity.class, nextStarted(msg));
		until(() -> find(fans.getWindow().getDecorView(), "小周") != null);

		// a member leaves the group
		EMGroupManager.getInstance().joinGroup(open.getGroupId());
		// u1 has already joined on the chat service, and the answer says is_join 1, so the screen
		// offers leaving.
		data("api/chat/groupInfo", "{\"group_id\":\"" + open.getGroupId() + "\",\"group_name\":\"夜跑\",\"u_uuid\":\"o9\",\"is_join\":\"1\","
				+ "\"created_at\":\"2026-12-01 10:00\"}");
		data("api/chat/outGroup", "\"\"");
		ChatGroupViewActivity view = start(ChatGroupViewActivity.class,
				new Intent(app(), ChatGroupViewActivity.class).putExtra("group_id", open.getGroupId()));
		until(() -> view.loadState == 2);
		// The leave entry opens a confirmation whose button reads 退出. Confirming sends outGroup
		// with the group id and removes u1 from the group's members on the chat service.
		tap(view.findViewById(R.id.quit_group_layout));
		assertEquals("退出", view.getSure().getText().toString());
		tap(view.getSure());
		until(() -> "退出群组".equals(toast()));
		assertTrue(request("api/chat/outGroup").contains("group_id=" + open.getGroupId()));
		assertTrue(!EMGroupManager.getInstance().getGroupFromServer(open.getGroupId()).getMembers().contains("u1"));

		// the owner blocks a member
		EMGroup mine = EMGroupManager.getInstance().createPublicGroup("读书会", "", new String[] {"f4"}, true, 200);
		// The own group with f4 as a member is also stored locally before GroupDetailsActivity
		// opens it by groupId.
		EMGroupManager.getInstance().createOrUpdateLocalGroup(mine);
		GroupDetailsActivity details = start(GroupDetailsActivity.class,
				new Intent(app(), GroupDetailsActivity.class).putExtra("groupId", mine.getGroupId()));
		android.widget.GridView grid = (android.widget.GridView) details.findViewById(R.id.gridview);
		// idle lets the member grid fill. The click at position 1 opens f4's profile, so position
		// 1 is f4's cell.
		idle();
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		assertEquals("f4", nextStarted(details).getStringExtra("uuid"));
		// A long press puts the grid into delete mode. Tapping f4's badge_delete removes f4 on the
		// chat service, and the header count drops to one member.
		grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(1), 1, 1);
		idle();
		tap(grid.getChildAt(1).findViewById(R.id.badge_delete));
		until(() -> !EMGroupManager.getInstance().getGroup(mine.getGroupId()).getMembers().contains("f4"));
		until(() -> find(details.getWindow().getDecorView(), "读书会(1人)") != null);
	}

	/** The phone's contacts (display name, number, photo id, contact id). */
	public static class PhoneContacts extends android.content.ContentProvider {
		public boolean onCreate() {
			return true;
		}

		public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// Rows follow the caller's projection order, so the query must ask for name, number,
			// photo id and contact id in that order.
			android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
			// The first two rows share contact id 1, and checkUser receives them as one contact
			// with both numbers joined by a comma.
			cursor.addRow(new Object[] {"阿明", "13800001111", 0, 1});
			cursor.addRow(new Object[] {"阿明", "13900002222", 0, 1});
			cursor.addRow(new Object[] {"小红", "13700003333", 0, 2});
			return cursor;
		}

		/**
		 * Writes and type lookups are no-ops, so the contacts are read only.
		 */
		public String getType(Uri uri) {
			return null;
		}

		public Uri insert(Uri uri, android.content.ContentValues values) {
			return null;
		}

		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void checksPhoneContactsAndInvitesOne() throws Exception {
		signIn();
		// Registering under the contacts authority sends the screen's contacts query to
		// PhoneContacts.
		org.robolectric.Robolectric.setupContentProvider(PhoneContacts.class, android.provider.ContactsContract.AUTHORITY);
		data("api/chat/checkUser", "[{\"name\":\"阿明\",\"tel\":\"13800001111,13900002222\",\"isUser\":1},"
				+ "{\"name\":\"小红\",\"tel\":\"13700003333\",\"isUser\":0}]");
		MyFriendSearchActivity search = start(MyFriendSearchActivity.class);
		// The share entry reads the phone contacts and sends them to checkUser, and the list then
		// shows the answer.
		tap(search.findViewById(R.id.activity_share_layout));
		View list = search.findViewById(R.id.activity_nosearch_search_list);
		until(() -> find(list, "小红") != null);
		String sent = request("api/chat/checkUser");
		// Each contact goes out as an object with tel and name.
		assertTrue(sent, sent.contains("{\"tel\":\"13800001111,13900002222\",\"name\":\"阿明\"}"));
		// A contact with isUser 1 shows 已注册, and one with isUser 0 offers 邀请. Inviting sends
		// smsInvite with that contact's number.
		assertNotNull(find(list, "已注册"));
		data("api/chat/smsInvite", "\"\"");
		click(list, "邀请");
		until(() -> "邀请成功".equals(toast()));
		assertTrue(request("api/chat/smsInvite").contains("13700003333"));
	}
}
