/*
 * Drives the chat screens under Robolectric: each test gives API paths their JSON replies with
 * data, starts screens, taps views and waits with until for work that finishes later. The long
 * test follows one conversation from sign-in through sending text, a smiley, a picture and a
 * video, to the message tab, an incoming message with its notification and badge, and deleting it.
 * The other tests cover an uncached group, two messages arriving together, unreadable user info
 * and the shortest voice that is sent. The helpers row, tab and incoming, and the Videos provider,
 * serve these steps.
 */
package com.zallenor.app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.zallenor.app.AppTest;
import com.zallenor.app.MainActivity;
import com.zallenor.app.R;
import com.zallenor.app.chat.applib.controller.HXSDKHelper;
import com.zallenor.app.tab.TabHomeActivity2;
import com.zallenor.app.tab.TabMsgActivity;
import com.zallenor.app.user.UserSigninActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Chat: signing in signs in to chat, a friend's chat, the 消息 tab, an incoming message, deleting. */
public class ChatTest extends AppTest {

	@Before
	public void clearChat() {
		// the chat service stand-in lives as long as the test process
		EMChatManager.getInstance().getAllConversations().clear();
		// Every test starts signed out; each one signs in again, either with signIn or through the
		// sign-in screen.
		app().logout();
		// a chat screen another test left open would keep the helper from announcing messages
		if (ChatActivity.activityInstance != null) {
			((DemoHXSDKHelper) HXSDKHelper.getInstance()).popActivity(ChatActivity.activityInstance);
		}
	}

	/**
	 * Builds a TabMsgActivity from the content intent of the tab spec with this tag; the only
	 * caller passes msg.
	 */
	static Activity tab(MainActivity main, String tag) throws Exception {
		Intent content = shadowOf(shadowOf(main.getTabHost()).getSpecByTag(tag)).getContentAsIntent();
		return Robolectric.buildActivity(TabMsgActivity.class, content).setup().get();
	}

	/** The nearest view holding a click listener: a list row's clickable part. */
	static View row(View view) {
		// Climbs from a text view inside a list row up to the view that carries the row's click
		// listener.
		while (!view.hasOnClickListeners()) {
			view = (View) view.getParent();
		}
		return view;
	}

	@Test
	public void signsInChatsListsReceivesAndDeletes() throws Exception {
		// Replies for sign-in, the own profile and the friend's info; the form below is filled
		// with the same phone number.
		data("api/user/signIn", "{\"id\":\"t1\",\"uuid\":\"u1\",\"tel\":\"13800000000\"}");
		data("api/user/getUserInfo", "{\"nick\":\"小王\",\"image\":\"http://127.0.0.1:1/me.jpg\"}");
		data("api/chat/getInfoByUuid", "{\"uuid\":\"f1\",\"nick\":\"阿紫\"}");
		app().setPreference("local.zallenor.cityid", "1");
		MainActivity main = start(MainActivity.class);
		UserSigninActivity signin = start(UserSigninActivity.class);
		signin.phoneEdit.setText("13800000000");
		signin.passwordEdit.setText("secret");
		tap(signin.findViewById(R.id.login));
		// Chat sign-in follows the app sign-in; the test waits for the chat user to become u1, the
		// uuid from the signIn reply.
		until(() -> "u1".equals(EMChatManager.getInstance().getCurrentUser()));
		idle();
		assertNotNull("CHAT_SIGNUP reached MainActivity", main.inviteDao);

		// a friend's chat, from the home tab's nearby entry: 好友, the friend's row, the profile's 聊天
		data("api/chat/myFriendList", "{\"items\":[{\"uuid\":\"f1\",\"nick\":\"阿紫\",\"distance\":\"1.2\"}]}");
		data("api/chat/getInfo", "{\"info\":{\"uuid\":\"f1\",\"nick\":\"阿紫\"},\"is_friend\":1}");
		Intent homeTab = shadowOf(shadowOf(main.getTabHost()).getSpecByTag("home")).getContentAsIntent();
		TabHomeActivity2 home = Robolectric.buildActivity(TabHomeActivity2.class, homeTab).setup().get();
		tap(home.findViewById(R.id.top_left_image));
		ChatNearActivity near = start(ChatNearActivity.class, nextStarted(home));
		tap(near.findViewById(R.id.near_user_tab));
		View friends = near.findViewById(R.id.listviewContact);
		until(() -> find(friends, "阿紫") != null);
		tap(row(find(friends, "阿紫")));
		ChatNearViewActivity profile = start(ChatNearViewActivity.class, nextStarted(near));
		until(() -> profile.nearInfo != null);
		// chatting needs the own avatar, which MainActivity stores when it starts signed in
		app().setPreference("local.zallenor.url", "http://127.0.0.1:1/me.jpg");
		tap(profile.findViewById(R.id.join_group_layout));
		// Robolectric only records started intents, so the chat screen is built by hand from the
		// one the profile's chat button started.
		ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class, nextStarted(profile)).setup();
		ChatActivity chat = screen.get();
		EditText input = (EditText) chat.findViewById(R.id.et_sendmessage);
		input.setText("你好");
		tap(chat.findViewById(R.id.btn_send));
		input.setText("在吗");
		tap(chat.findViewById(R.id.iv_emoticons_normal));
		android.widget.GridView faces = (android.widget.GridView) chat.findViewById(R.id.gridview);
		// Cell 0 is ee_1; together with the typed text it later shows in the list as the text
		// followed by [):].
		faces.performItemClick(null, 0, 0);
		tap(chat.findViewById(R.id.btn_send));
		// The cleared box shows the text with the smiley was sent.
		assertEquals("", input.getText().toString());
		tap(chat.findViewById(R.id.btn_more));
		tap(chat.findViewById(R.id.btn_picture));
		Intent pick = nextStarted(chat);
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		// Three bytes are enough: sendPicture only checks that the file exists.
		File picture = File.createTempFile("pic", ".jpg");
		Files.write(picture.toPath(), new byte[] {1, 2, 3});
		shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		idle();
		java.util.List<EMMessage> sent = EMChatManager.getInstance().getConversation("f1").getAllMessages();
		// Two texts and the picture in send order, so index 2 is the image.
		assertEquals(3, sent.size());
		assertEquals(EMMessage.Type.IMAGE, sent.get(2).getType());
		assertEquals(EMMessage.Status.SUCCESS, sent.get(0).status);
		View chatRoot = chat.getWindow().getDecorView();
		until(() -> find(chatRoot, "你好") != null && find(chatRoot, "在吗[):]") != null);
		// the picture opens big
		until(() -> find(chatRoot, "[图片]") != null);
		tap(find(chatRoot, "[图片]"));
		Intent big = nextStarted(chat);
		// The big-image screen gets the picture's file Uri in the uri extra.
		assertEquals(Uri.fromFile(picture), big.getParcelableExtra("uri"));
		start(ShowBigImageActivity.class, big);

		// a video the phone holds
		org.robolectric.Robolectric.setupContentProvider(Videos.class, "media");
		tap(chat.findViewById(R.id.btn_video));
		Intent pickVideo = shadowOf(chat).getNextStartedActivityForResult().intent;
		ImageGridActivity videos = start(ImageGridActivity.class, pickVideo);
		android.widget.GridView grid = (android.widget.GridView) videos.findViewById(R.id.gridView);
		grid.performItemClick(shownRow(grid, 1), 1, 1);
		assertTrue(videos.isFinishing());
		// The picker's result is passed back by hand; its duration of 5000 ms goes into the video
		// body as 5 seconds.
		shadowOf(chat).receiveResult(pickVideo, shadowOf(videos).getResultCode(), shadowOf(videos).getResultIntent());
		assertEquals(EMMessage.Type.VIDEO, EMChatManager.getInstance().getConversation("f1").getLastMessage().getType());
		// Pausing takes the screen off the helper's list, so the incoming message below is handled
		// by the helper.
		screen.pause().stop().destroy();

		// the 消息 tab lists the conversation with the friend's nick and the last message
		TabMsgActivity msg = (TabMsgActivity) tab(main, "msg");
		View root = msg.getWindow().getDecorView();
		until(() -> find(root, "阿紫") != null);
		// The tab shows [视频] as the digest of the last message, the video.
		assertNotNull(find(root, "[视频]"));

		// an incoming message raises the badge; opening the conversation clears it
		EMMessage in = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
		in.setFrom("f1");
		in.setTo("u1");
		in.setAttribute("from_nick", "阿紫");
		in.addBody(new TextMessageBody("晚上吃饭"));
		// No chat screen is in front now, so the helper names and announces this message.
		EMChatManager.getInstance().receive(in);
		idle();
		until(() -> main.unreadBadge.getVisibility() == View.VISIBLE && find(root, "晚上吃饭") != null);
		// One unread message and exactly one notification, whose intent carries the sender's nick.
		assertEquals("1", main.unreadBadge.getText().toString());
		java.util.List<android.app.Notification> shown = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
		assertEquals(1, shown.size());
		assertEquals("阿紫", shadowOf(shown.get(0).contentIntent).getSavedIntent().getStringExtra("nick"));
		tap(row(find(root, "晚上吃饭")));
		Intent open = nextStarted(msg);
		assertEquals("f1", open.getStringExtra("userId"));
		assertEquals("阿紫", open.getStringExtra("nick"));
		// Opening the chat marks every message read in onConversationInit, so the unread count is
		// 0 right after setup.
		screen = Robolectric.buildActivity(ChatActivity.class, open).setup();
		assertEquals(0, EMChatManager.getInstance().getConversation("f1").getUnreadMsgCount());
		screen.pause().stop().destroy();
		// The badge is read again after this broadcast, sent here by hand.
		main.sendBroadcast(new Intent("com.zallenor.MSG_REFRESH"));
		idle();
		assertEquals(View.GONE, main.unreadBadge.getVisibility());

		// deleting the conversation removes it from the list
		until(() -> find(root, "晚上吃饭") != null);
		// A long press on the row asks for confirmation; the overlay's confirm button deletes the
		// conversation.
		row(find(root, "晚上吃饭")).performLongClick();
		tap(msg.findViewById(R.id.overlay_action_confirm));
		until(() -> find(root, "阿紫") == null);
		// The list held only this conversation, since clearChat emptied it before the test.
		assertTrue(EMChatManager.getInstance().getAllConversations().isEmpty());
	}

	/** The phone's videos (id, title, path, duration, size): one, in a file that exists. */
	public static class Videos extends SocialTest.PhoneContacts {
		/**
		 * Each query writes a fresh three-byte temp file and returns one row for it, 5000 ms long
		 * and 3 bytes in size; file holds the latest path.
		 */
		static File file;

		public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[] {"_id", "title", "_data", "duration", "_size"});
			try {
				file = File.createTempFile("video", ".mp4");
				Files.write(file.toPath(), new byte[] {1, 2, 3});
			} catch (java.io.IOException e) {
				throw new RuntimeException(e);
			}
			cursor.addRow(new Object[] {1, "跑步", file.getPath(), 5000, 3});
			return cursor;
		}
	}

	@Test
	public void opensAGroupConversationOfAGroupNotCached() throws Exception {
		signIn();
		// The group reply gives the tab a name for g7, which no local cache holds.
		data("api/chat/groupInfo", "{\"group_id\":\"g7\",\"group_name\":\"跑步团\"}");
		EMMessage in = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
		in.setChatType(EMMessage.ChatType.GroupChat);
		in.setFrom("f1");
		in.setTo("g7");
		in.addBody(new TextMessageBody("出发"));
		EMChatManager.getInstance().receive(in);
		TabMsgActivity msg = start(TabMsgActivity.class);
		View root = msg.getWindow().getDecorView();
		until(() -> find(root, "跑步团") != null);
		tap(row(find(root, "跑步团")));
		Intent open = nextStarted(msg);
		// Opening the group row passes chatType 2 along with the groupId and group_name extras.
		assertEquals(2, open.getIntExtra("chatType", 0));
		assertEquals("g7", open.getStringExtra("groupId"));
		assertEquals("跑步团", open.getStringExtra("group_name"));
	}

	/** Two messages that arrive together each get their own nicks, with no chat screen open and with one. */
	@Test
	public void namesEachOfTwoMessagesArrivingTogether() throws Exception {
		signIn();
		// Replies per uuid, so each lookup gets its own nick; u1 is the signed-in user.
		data("api/chat/getInfoByUuid/uuid=f1", "{\"uuid\":\"f1\",\"nick\":\"阿紫\"}");
		data("api/chat/getInfoByUuid/uuid=f2", "{\"uuid\":\"f2\",\"nick\":\"阿朱\"}");
		data("api/chat/getInfoByUuid/uuid=u1", "{\"uuid\":\"u1\",\"nick\":\"小王\"}");
		start(MainActivity.class);
		// First round with no chat screen, so the helper names the messages; second round with a
		// private chat with f1 open, so that screen's onEvent hands them on.
		receiveTwo();
		ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class,
				new Intent(app(), ChatActivity.class).putExtra("userId", "f1").putExtra("nick", "阿紫")).setup();
		receiveTwo();
		screen.pause().stop().destroy();
	}

	private void receiveTwo() throws Exception {
		EMMessage first = incoming("f1", "晚上吃饭");
		EMMessage second = incoming("f2", "明天见");
		EMChatManager.getInstance().receive(first);
		EMChatManager.getInstance().receive(second);
		// Waits until both messages carry a non-empty to_nick, then checks that each got its own
		// sender's nick and not the other's.
		until(() -> first.getStringAttribute("to_nick", "").length() > 0 && second.getStringAttribute("to_nick", "").length() > 0);
		assertEquals("阿紫", first.getStringAttribute("from_nick", ""));
		assertEquals("阿朱", second.getStringAttribute("from_nick", ""));
	}

	/** The 消息 tab lists a conversation whose user's info comes back unreadable. */
	@Test
	public void listsAConversationWhoseUserInfoCantBeRead() throws Exception {
		signIn();
		// An array where an object is expected; the row must still show the message text.
		data("api/chat/getInfoByUuid", "[]");
		EMChatManager.getInstance().receive(incoming("f1", "晚上吃饭"));
		TabMsgActivity msg = start(TabMsgActivity.class);
		until(() -> find(msg.getWindow().getDecorView(), "晚上吃饭") != null);
	}

	/**
	 * A received private text to u1 with no nick attributes, so any nick on it must come from the
	 * lookups.
	 */
	static EMMessage incoming(String from, String text) {
		EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
		message.setFrom(from);
		message.setTo("u1");
		message.addBody(new TextMessageBody(text));
		return message;
	}

	@Test
	public void sendsAVoiceHeldLongEnough() throws Exception {
		signIn();
		EMChatManager.getInstance().login("u1", "", SocialTest.NONE);
		// Recording runs with external storage reported as mounted.
		org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
		ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class,
				new Intent(app(), ChatActivity.class).putExtra("userId", "f1").putExtra("nick", "阿紫")).setup();
		ChatActivity chat = screen.get();
		tap(chat.findViewById(R.id.btn_set_mode_voice));
		View speak = chat.findViewById(R.id.btn_press_to_speak);
		assertEquals(View.VISIBLE, speak.getVisibility());
		speak.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
		// Pressing and releasing at once is too short: a toast shows and nothing is sent.
		speak.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
		assertEquals(chat.getString(R.string.The_recording_time_is_too_short), toast());
		assertEquals(0, EMChatManager.getInstance().getConversation("f1").getMsgCount());
		speak.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
		// Holding for 1.1 seconds is long enough for the voice message to be sent.
		Thread.sleep(1100);
		speak.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
		assertEquals(EMMessage.Type.VOICE, EMChatManager.getInstance().getConversation("f1").getLastMessage().getType());
		screen.pause().stop().destroy();
	}
}
