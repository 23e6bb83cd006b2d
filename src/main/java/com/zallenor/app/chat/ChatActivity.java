/*
 * Runs one chat screen for a private chat, a group or a chat room, chosen by the chatType extra.
 * onCreate finds the views, wires the listeners and the smiley grid, then ensureUi reads the
 * intent, starts server lookups for a missing nick or for group info, and builds the conversation
 * and message list either at once or, for a chat room, only after the room is joined. Every
 * outgoing text, voice, picture or video goes through sendMessage, which addresses it and stamps
 * the nick or group attributes. Between onResume and onPause the screen listens to the SDK's
 * events and is on DemoHXSDKHelper's foreground list, so new messages are handled here rather than
 * by the helper.
 */
package com.zallenor.app.chat;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatRoom;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VideoMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.easemob.util.VoiceRecorder;
import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.chat.adapter.ExpressionAdapter;
import com.zallenor.app.chat.applib.controller.HXSDKHelper;
import com.zallenor.app.widget.FLActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.ChatInfoHandler;
import unnamed.ChatListSelectLastTask;
import unnamed.ChatRoomChangeListener;
import unnamed.ChatSendCallBack;
import unnamed.ExpressionItemClickListener;
import unnamed.FaceImageHandler;
import unnamed.GroupNoticeCallBack;
import unnamed.GroupRemovedListener;
import unnamed.InputFocusListener;
import unnamed.InputTextWatcher2;
import unnamed.JoinRoomCallback;
import unnamed.NavbarFinishClickListener;
import unnamed.NoOpScrollListener;
import unnamed.PanelHideTouchListener;
import unnamed.ToolbarResetClickListener;
import unnamed.UserInfoCallBack4;
import unnamed.VoiceTouchListener;

/**
 * Chat with one user (chatType 1), a group (2) or a chat room (3). Text, smileys, voice, pictures
 * and videos are sent through the chat SDK. Every new message that arrives while this screen is in
 * front gets its nicks (and for a group its name and picture) from the app's server before it is
 * shown or announced.
 */
public class ChatActivity extends FLActivity implements EMEventListener, View.OnClickListener {

	/**
	 * Values of the chatType extra; any value other than 1 makes ensureUi read the groupId extra
	 * instead of userId.
	 */
	public static final int CHATTYPE_SINGLE = 1;
	public static final int CHATTYPE_GROUP = 2;
	public static final int CHATTYPE_CHATROOM = 3;

	/**
	 * Request codes for startActivityForResult; onActivityResult handles only the picture and
	 * video codes, and any other code, or a result other than RESULT_OK, goes to the superclass.
	 */
	static final int REQUEST_CODE_LOCAL = 19;
	static final int REQUEST_CODE_SELECT_VIDEO = 23;
	static final int REQUEST_CODE_GROUP_DETAIL = 13;

	/**
	 * The open chat screen, so group screens can close it; null when none is open.
	 */
	public static ChatActivity activityInstance;

	private int chatType;
	/**
	 * The peer's user id in a private chat, otherwise the group or room id; it is also the
	 * conversation key and the recipient of every sent message.
	 */
	private String toChatUsername;
	/**
	 * Shown as the title and sent as the to_nick attribute; while it is null an empty string is
	 * sent instead.
	 */
	public String chatUserNick;
	/**
	 * Set only for group and room chats; sent as group_name and group_pic, with null sent as an
	 * empty string.
	 */
	String groupName, groupPic;
	/**
	 * Null until onConversationInit runs, which for a chat room happens only after the join.
	 */
	private EMConversation conversation;
	public EMChatRoom room;
	/**
	 * Null until onListViewCreation runs; for a chat room that is after the join, which is why
	 * onResume, onEvent and scrollToLatestMessage check it first.
	 */
	private MessageAdapter adapter;

	ListView listView;
	TextView titleText;
	public TextView groupNoticeView;
	Button backButton;
	View detailsButton;
	private EditText editText;
	private View edittextLayout;
	private Button sendButton, moreButton, voiceModeButton, keyboardModeButton;
	private View pressToSpeak;
	private ImageView emoticonsNormal, emoticonsChecked;
	private View morePanel, faceContainer, btnContainer;
	GridView expressionGrid;
	View pictureButton, videoButton, voiceCallButton, videoCallButton;
	private View recordingContainer;
	private TextView recordingHint;
	private ImageView micImage;
	/**
	 * Fourteen recording-level frames, filled once in ensureUi and read from outside through
	 * getMicImages.
	 */
	private Drawable[] micImages;
	private VoiceRecorder voiceRecorder;
	private PowerManager.WakeLock wakeLock;

	/**
	 * Reply handlers for the lookups ensureUi starts: user info for a private chat opened without
	 * a nick, group info for a group.
	 */
	CallBack userInfoCallBack = new UserInfoCallBack4(this);
	CallBack groupNoticeCallBack = new GroupNoticeCallBack(this);
	/**
	 * infoHandler gets every new message from onEvent, whatever chat it belongs to;
	 * micImageHandler is handed to the VoiceRecorder.
	 */
	Handler infoHandler = new ChatInfoHandler(this);
	Handler micImageHandler = new FaceImageHandler(this);
	/**
	 * Registered in ensureUi only for a group or a chat room respectively; being non-null is how
	 * onDestroy knows which to unregister.
	 */
	GroupRemovedListener groupListener;
	ChatRoomChangeListener roomListener;

	/**
	 * Static accessors for the listeners in package unnamed.
	 */
	public static MessageAdapter getChatAdapter(ChatActivity activity) {
		return activity.adapter;
	}

	/**
	 * Returns the same value as getToChatUsername.
	 */
	public static String getChatId(ChatActivity activity) {
		return activity.toChatUsername;
	}

	public static String getToChatUsername(ChatActivity activity) {
		return activity.toChatUsername;
	}

	public static View getKeyboardModeButton(ChatActivity activity) {
		return activity.keyboardModeButton;
	}

	public static EditText getInputEditText(ChatActivity activity) {
		return activity.editText;
	}

	public static ImageView getMicImage(ChatActivity activity) {
		return activity.micImage;
	}

	public static Drawable[] getMicImages(ChatActivity activity) {
		return activity.micImages;
	}

	public static View getMorePanel(ChatActivity activity) {
		return activity.morePanel;
	}

	public static View getEmoticonsNormal(ChatActivity activity) {
		return activity.emoticonsNormal;
	}

	public static View getEmoticonsChecked(ChatActivity activity) {
		return activity.emoticonsChecked;
	}

	public static View getFaceContainer(ChatActivity activity) {
		return activity.faceContainer;
	}

	public static View getBtnContainer(ChatActivity activity) {
		return activity.btnContainer;
	}

	public static View getInputBackgroundView(ChatActivity activity) {
		return activity.edittextLayout;
	}

	public static View getMoreButton(ChatActivity activity) {
		return activity.moreButton;
	}

	public static View getSendButton(ChatActivity activity) {
		return activity.sendButton;
	}

	public static PowerManager.WakeLock getWakeLock(ChatActivity activity) {
		return activity.wakeLock;
	}

	public static View getRecordView(ChatActivity activity) {
		return activity.recordingContainer;
	}

	public static TextView getRecordTextView(ChatActivity activity) {
		return activity.recordingHint;
	}

	public static VoiceRecorder getVoiceRecorder(ChatActivity activity) {
		return activity.voiceRecorder;
	}

	public static void hideKeyboard(ChatActivity activity) {
		activity.hideKeyboard();
	}

	/**
	 * Does nothing while the list is not built yet, as in a chat room before the join completes.
	 */
	public static void scrollToLatestMessage(ChatActivity activity) {
		if (activity.adapter != null) {
			activity.adapter.refreshSelectLast();
		}
	}

	/**
	 * length is a decimal string that sendVoiceFile parses with Integer.parseInt, so a non-numeric
	 * value throws there.
	 */
	public static void sendVoice(ChatActivity activity, String filePath, String length) {
		activity.sendVoiceFile(filePath, length);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_chat);
		activityInstance = this;

		// Order matters: bindListener and ensureUi both use the views that linkUiVar looks up.
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		titleText = (TextView) findViewById(R.id.name);
		backButton = (Button) findViewById(R.id.btnBack);
		detailsButton = findViewById(R.id.container_to_group);
		groupNoticeView = (TextView) findViewById(R.id.group_notice);
		listView = (ListView) findViewById(R.id.list);
		editText = (EditText) findViewById(R.id.et_sendmessage);
		edittextLayout = findViewById(R.id.edittext_layout);
		sendButton = (Button) findViewById(R.id.btn_send);
		moreButton = (Button) findViewById(R.id.btn_more);
		voiceModeButton = (Button) findViewById(R.id.btn_set_mode_voice);
		keyboardModeButton = (Button) findViewById(R.id.btn_set_mode_keyboard);
		pressToSpeak = findViewById(R.id.btn_press_to_speak);
		emoticonsNormal = (ImageView) findViewById(R.id.iv_emoticons_normal);
		emoticonsChecked = (ImageView) findViewById(R.id.iv_emoticons_checked);
		morePanel = findViewById(R.id.more);
		faceContainer = findViewById(R.id.ll_face_container);
		btnContainer = findViewById(R.id.ll_btn_container);
		expressionGrid = (GridView) findViewById(R.id.gridview);
		pictureButton = findViewById(R.id.btn_picture);
		videoButton = findViewById(R.id.btn_video);
		voiceCallButton = findViewById(R.id.btn_voice_call);
		videoCallButton = findViewById(R.id.btn_video_call);
		recordingContainer = findViewById(R.id.recording_container);
		recordingHint = (TextView) findViewById(R.id.recording_hint);
		micImage = (ImageView) findViewById(R.id.mic_image);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new NavbarFinishClickListener(this));
		detailsButton.setOnClickListener(this);
		sendButton.setOnClickListener(this);
		moreButton.setOnClickListener(this);
		voiceModeButton.setOnClickListener(this);
		keyboardModeButton.setOnClickListener(this);
		emoticonsNormal.setOnClickListener(this);
		emoticonsChecked.setOnClickListener(this);
		pictureButton.setOnClickListener(this);
		videoButton.setOnClickListener(this);
		voiceCallButton.setOnClickListener(this);
		videoCallButton.setOnClickListener(this);
		editText.setOnClickListener(new ToolbarResetClickListener(this));
		editText.setOnFocusChangeListener(new InputFocusListener(this));
		editText.addTextChangedListener(new InputTextWatcher2(this));
		pressToSpeak.setOnTouchListener(new VoiceTouchListener(this));

		// The smiley grid: ee_1 ... ee_35, then the delete key.
		List<String> expressions = new ArrayList<String>();
		for (int i = 1; i <= 35; i++) {
			expressions.add("ee_" + i);
		}
		expressions.add("delete_expression");
		// Positions 0 to 34 hold ee_1 to ee_35 and position 35 the delete key, 36 cells in all;
		// the click listener is given the same adapter instance.
		ExpressionAdapter expressionAdapter = new ExpressionAdapter(this, 1, expressions);
		expressionGrid.setAdapter(expressionAdapter);
		expressionGrid.setOnItemClickListener(new ExpressionItemClickListener(this, expressionAdapter));
	}

	@Override
	public void ensureUi() {
		hideNavbar(true);
		// Index 0 is record_animate_01 and index 13 is record_animate_14.
		micImages = new Drawable[] { getResources().getDrawable(R.drawable.record_animate_01),
				getResources().getDrawable(R.drawable.record_animate_02),
				getResources().getDrawable(R.drawable.record_animate_03),
				getResources().getDrawable(R.drawable.record_animate_04),
				getResources().getDrawable(R.drawable.record_animate_05),
				getResources().getDrawable(R.drawable.record_animate_06),
				getResources().getDrawable(R.drawable.record_animate_07),
				getResources().getDrawable(R.drawable.record_animate_08),
				getResources().getDrawable(R.drawable.record_animate_09),
				getResources().getDrawable(R.drawable.record_animate_10),
				getResources().getDrawable(R.drawable.record_animate_11),
				getResources().getDrawable(R.drawable.record_animate_12),
				getResources().getDrawable(R.drawable.record_animate_13),
				getResources().getDrawable(R.drawable.record_animate_14) };
		// micImageHandler is already set here, since field initialisers run before onCreate.
		voiceRecorder = new VoiceRecorder(micImageHandler);
		// Reached from outside through getWakeLock; onPause releases it if it is still held, so
		// leaving the screen does not keep the screen lit.
		wakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE)).newWakeLock(
				PowerManager.SCREEN_DIM_WAKE_LOCK, "chat");

		// A missing extra means a private chat; any other value takes the group path, and a value
		// such as 5 then matches neither the group nor the room branch below and goes straight to
		// onConversationInit.
		chatType = getIntent().getIntExtra("chatType", CHATTYPE_SINGLE);
		if (chatType == CHATTYPE_SINGLE) {
			toChatUsername = getIntent().getStringExtra("userId");
			chatUserNick = getIntent().getStringExtra("nick");
			// Without a nick from the opener it is looked up, so sent messages can carry it.
			if (TextUtils.isEmpty(chatUserNick)) {
				new Api(userInfoCallBack, mApp).getInfoByUuid(toChatUsername);
				// Until a nick is known the title shows the raw user id.
				titleText.setText(toChatUsername);
			} else {
				titleText.setText(chatUserNick);
			}
			groupNoticeView.setVisibility(View.GONE);
		} else {
			toChatUsername = getIntent().getStringExtra("groupId");
			groupName = getIntent().getStringExtra("group_name");
			groupPic = getIntent().getStringExtra("group_pic");
			// Falls back to the group id when no name was passed.
			titleText.setText(TextUtils.isEmpty(groupName) ? toChatUsername : groupName);
			// Calls are one-to-one only.
			voiceCallButton.setVisibility(View.GONE);
			videoCallButton.setVisibility(View.GONE);
			groupNoticeView.setVisibility(View.GONE);
		}

		if (chatType == CHATTYPE_GROUP) {
			// The reply goes to groupNoticeCallBack; the group change listener stays registered
			// until onDestroy.
			new Api(groupNoticeCallBack, mApp).groupInfo(toChatUsername);
			groupListener = new GroupRemovedListener(this);
			EMGroupManager.getInstance().addGroupChangeListener(groupListener);
		}

		if (chatType == CHATTYPE_CHATROOM) {
			// Hidden because onClick would otherwise open the user profile screen with the room id
			// as its uuid.
			detailsButton.setVisibility(View.GONE);
			roomListener = new ChatRoomChangeListener(this);
			EMChatManager.getInstance().addChatRoomChangeListener(roomListener);
			// The room is joined first; the join callback then builds the conversation and list.
			ProgressDialog pd = ProgressDialog.show(this, "", "正在加入聊天室...");
			// The progress dialog is passed to JoinRoomCallback along with this screen.
			EMChatManager.getInstance().joinChatRoom(toChatUsername, new JoinRoomCallback(this, pd));
		} else {
			// The conversation comes first: it marks every stored message read before the list is
			// filled.
			onConversationInit();
			onListViewCreation();
		}
	}

	/**
	 * Public so the room join path can call it; getConversation is keyed by toChatUsername, and
	 * markAllMessagesAsRead brings the unread count to 0.
	 */
	public void onConversationInit() {
		conversation = EMChatManager.getInstance().getConversation(toChatUsername);
		conversation.markAllMessagesAsRead();
	}

	/**
	 * Public for the same reason; builds the adapter over this chat's id, attaches the scroll and
	 * touch listeners and jumps to the newest message.
	 */
	public void onListViewCreation() {
		adapter = new MessageAdapter(this, listView, toChatUsername);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(new NoOpScrollListener(this, (byte) 0));
		listView.setOnTouchListener(new PanelHideTouchListener(this));
		adapter.refreshSelectLast();
	}

	public String getToChatUsername() {
		return toChatUsername;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Picks up messages that arrived or changed while the screen was paused; skipped for a
		// room not yet joined.
		if (adapter != null) {
			adapter.refresh();
		}
		// While this screen is in front it shows new messages itself, so the helper stays quiet.
		((DemoHXSDKHelper) HXSDKHelper.getInstance()).pushActivity(this);
		EMChatManager.getInstance().registerEventListener(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The reverse of onResume: stop listening, then let the helper handle new messages again.
		EMChatManager.getInstance().unregisterEventListener(this);
		((DemoHXSDKHelper) HXSDKHelper.getInstance()).popActivity(this);
		if (wakeLock.isHeld()) {
			wakeLock.release();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cleared only while it still points here, so destroying an older screen after a newer one
		// opened does not unset the newer one.
		if (activityInstance == this) {
			activityInstance = null;
		}
		if (groupListener != null) {
			EMGroupManager.getInstance().removeGroupChangeListener(groupListener);
		}
		if (roomListener != null) {
			EMChatManager.getInstance().removeChatRoomChangeListener(roomListener);
			// The room is left only here, not in onPause, so it stays joined while the screen is
			// just in the background.
			EMChatManager.getInstance().leaveChatRoom(toChatUsername);
		}
	}

	/**
	 * A new message, for this chat or another: this chat's list shows it at once, and a lookup
	 * chain of its own (ChatInfoHandler) fills in its nicks, then scrolls or announces it.
	 */
	@Override
	public void onEvent(EMNotifierEvent event) {
		if (event.getEvent() != EMNotifierEvent.Event.EventNewMessage) {
			return;
		}
		EMMessage message = (EMMessage) event.getData();
		// Private messages are keyed by sender, group and room messages by their target; for
		// example a private message from f1 to u1 maps to f1, a group message from f1 to g7 maps
		// to g7.
		String chatId = message.getChatType() == EMMessage.ChatType.Chat ? message.getFrom() : message.getTo();
		if (chatId.equals(toChatUsername) && adapter != null) {
			// List views may only be touched on the UI thread, so the update is posted there.
			runOnUiThread(new ChatListSelectLastTask(this));
		}
		// Not limited to this chat: every new message is passed on, since the helper stays silent
		// while this screen is on its list.
		infoHandler.obtainMessage(0, message).sendToTarget();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_send) {
			// sendText ignores an empty box.
			sendText(editText.getText().toString());
		} else if (id == R.id.btn_set_mode_voice) {
			setModeVoice();
		} else if (id == R.id.btn_set_mode_keyboard) {
			setModeKeyboard();
		} else if (id == R.id.btn_more) {
			toggleMore();
		} else if (id == R.id.iv_emoticons_normal) {
			// Opens the panel on the smiley page, shows the smiley icon as checked and hides the
			// keyboard.
			morePanel.setVisibility(View.VISIBLE);
			emoticonsNormal.setVisibility(View.INVISIBLE);
			emoticonsChecked.setVisibility(View.VISIBLE);
			btnContainer.setVisibility(View.GONE);
			faceContainer.setVisibility(View.VISIBLE);
			hideKeyboard();
		} else if (id == R.id.iv_emoticons_checked) {
			// Closes the smiley page and the whole panel, leaving the button page selected for the
			// next time it opens.
			emoticonsNormal.setVisibility(View.VISIBLE);
			emoticonsChecked.setVisibility(View.INVISIBLE);
			btnContainer.setVisibility(View.VISIBLE);
			faceContainer.setVisibility(View.GONE);
			morePanel.setVisibility(View.GONE);
		} else if (id == R.id.btn_picture) {
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
			// Any app that answers with image content may be chosen; its Uri is turned into a file
			// path by pathOf.
			startActivityForResult(intent, REQUEST_CODE_LOCAL);
		} else if (id == R.id.btn_video) {
			// The picker is expected to return the extras dur, in milliseconds, and path.
			startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_CODE_SELECT_VIDEO);
		} else if (id == R.id.btn_voice_call) {
			startActivity(new Intent(this, VoiceCallActivity.class).putExtra("username", toChatUsername)
					.putExtra("isComingCall", false));
		} else if (id == R.id.btn_video_call) {
			startActivity(new Intent(this, VideoCallActivity.class).putExtra("username", toChatUsername)
					.putExtra("isComingCall", false));
		} else if (id == R.id.container_to_group) {
			if (chatType == CHATTYPE_GROUP) {
				// Only groups open a details screen for a result; a private chat opens the peer's
				// profile by uuid.
				startActivityForResult(new Intent(this, GroupDetailsActivity.class).putExtra("groupId", toChatUsername),
						REQUEST_CODE_GROUP_DETAIL);
			} else {
				startActivity(new Intent(this, ChatNearViewActivity.class).putExtra("uuid", toChatUsername));
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A result without data or a Uri sends nothing and shows nothing.
		if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_LOCAL) {
			if (data != null && data.getData() != null) {
				sendPicture(pathOf(data.getData()));
			}
		} else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SELECT_VIDEO) {
			int duration = data.getIntExtra("dur", 0);
			String videoPath = data.getStringExtra("path");
			// dur is in milliseconds and the body takes whole seconds, so 5000 becomes 5 and 1999
			// becomes 1.
			sendVideo(videoPath, duration / 1000);
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	private String pathOf(Uri uri) {
		if (!"content".equals(uri.getScheme())) {
			return uri.getPath();
		}
		String path = null;
		Cursor cursor = getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
			}
			// Closed whether or not a row was found.
			cursor.close();
		}
		return path;
	}

	/**
	 * Swaps the text row for the press-to-speak button, shows more in the shared send/more spot,
	 * and resets the panel to its button page.
	 */
	private void setModeVoice() {
		hideKeyboard();
		edittextLayout.setVisibility(View.GONE);
		morePanel.setVisibility(View.GONE);
		voiceModeButton.setVisibility(View.GONE);
		keyboardModeButton.setVisibility(View.VISIBLE);
		sendButton.setVisibility(View.GONE);
		moreButton.setVisibility(View.VISIBLE);
		pressToSpeak.setVisibility(View.VISIBLE);
		emoticonsNormal.setVisibility(View.VISIBLE);
		emoticonsChecked.setVisibility(View.INVISIBLE);
		btnContainer.setVisibility(View.VISIBLE);
		faceContainer.setVisibility(View.GONE);
	}

	private void setModeKeyboard() {
		edittextLayout.setVisibility(View.VISIBLE);
		morePanel.setVisibility(View.GONE);
		keyboardModeButton.setVisibility(View.GONE);
		voiceModeButton.setVisibility(View.VISIBLE);
		editText.requestFocus();
		pressToSpeak.setVisibility(View.GONE);
		// Send and more share one spot: text left in the box shows send, an empty box shows more.
		if (TextUtils.isEmpty(editText.getText())) {
			moreButton.setVisibility(View.VISIBLE);
			sendButton.setVisibility(View.GONE);
		} else {
			moreButton.setVisibility(View.GONE);
			sendButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Three cases: a closed panel opens on the button page; a panel open on the smiley page
	 * switches to the button page and stays open; a panel open on the button page closes.
	 */
	private void toggleMore() {
		if (morePanel.getVisibility() == View.GONE) {
			hideKeyboard();
			morePanel.setVisibility(View.VISIBLE);
			btnContainer.setVisibility(View.VISIBLE);
			faceContainer.setVisibility(View.GONE);
		} else if (faceContainer.getVisibility() == View.VISIBLE) {
			faceContainer.setVisibility(View.GONE);
			btnContainer.setVisibility(View.VISIBLE);
			emoticonsNormal.setVisibility(View.VISIBLE);
			emoticonsChecked.setVisibility(View.INVISIBLE);
		} else {
			morePanel.setVisibility(View.GONE);
		}
	}

	private void hideKeyboard() {
		// Nothing to hide when no view has focus.
		View focus = getCurrentFocus();
		if (focus != null) {
			InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			manager.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	private void sendText(String content) {
		// The box is cleared only after a send, so empty input leaves it as it is.
		if (content.length() > 0) {
			EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
			message.addBody(new TextMessageBody(content));
			sendMessage(message);
			editText.setText("");
		}
	}

	private void sendVoiceFile(String filePath, String length) {
		File file = new File(filePath);
		// A missing recording sends nothing and shows nothing.
		if (!file.exists()) {
			return;
		}
		EMMessage message = EMMessage.createSendMessage(EMMessage.Type.VOICE);
		message.addBody(new VoiceMessageBody(file, Integer.parseInt(length)));
		sendMessage(message);
	}

	private void sendPicture(String filePath) {
		// A null path from pathOf and a path to a missing file show the same message.
		if (filePath == null || !new File(filePath).exists()) {
			showMessage("无法读入图片");
			return;
		}
		EMMessage message = EMMessage.createSendMessage(EMMessage.Type.IMAGE);
		message.addBody(new ImageMessageBody(new File(filePath)));
		sendMessage(message);
	}

	private void sendVideo(String videoPath, int length) {
		// A null or missing video sends nothing, without any message.
		File videoFile = videoPath == null ? null : new File(videoPath);
		if (videoFile == null || !videoFile.exists()) {
			return;
		}
		// The first frame is kept as the thumbnail shown in the chat.
		File thumbFile = new File(getCacheDir(), "thvideo" + System.currentTimeMillis() + ".jpg");
		try {
			Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
			// A failed frame read writes no file and an exception is only printed; the body below
			// carries thumbFile's path either way.
			if (bitmap != null) {
				FileOutputStream out = new FileOutputStream(thumbFile);
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
				out.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		EMMessage message = EMMessage.createSendMessage(EMMessage.Type.VIDEO);
		// Length in seconds from the caller, size in bytes read from the file.
		message.addBody(new VideoMessageBody(videoFile, thumbFile.getAbsolutePath(), length, videoFile.length()));
		sendMessage(message);
	}

	/**
	 * Addresses the message to this chat, adds the nicks (or the group's name and picture) the
	 * message list shows, and sends it.
	 */
	private void sendMessage(EMMessage message) {
		// A private chat leaves the message's chat type untouched.
		if (chatType == CHATTYPE_GROUP) {
			message.setChatType(EMMessage.ChatType.GroupChat);
		} else if (chatType == CHATTYPE_CHATROOM) {
			message.setChatType(EMMessage.ChatType.ChatRoom);
		}
		message.setTo(toChatUsername);
		// The own nick is read from the stored preference on every send.
		message.setAttribute("from_nick", mApp.getPreference("local.zallenor.nick"));
		if (chatType == CHATTYPE_SINGLE) {
			message.setAttribute("to_nick", chatUserNick == null ? "" : chatUserNick);
		} else {
			message.setAttribute("group_name", groupName == null ? "" : groupName);
			message.setAttribute("group_pic", groupPic == null ? "" : groupPic);
		}
		EMChatManager.getInstance().sendMessage(message, new ChatSendCallBack(this));
		// The list is refreshed right after the send call returns, jumping to the newest message.
		adapter.refreshSelectLast();
		// RESULT_OK tells the opener that at least one message was sent from this screen.
		setResult(RESULT_OK);
	}

}
