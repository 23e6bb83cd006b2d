/*
 * Builds the message tab's list from the chat library's local conversations rather than from a
 * server page. asyncData collects the conversations that have messages, newest first. lookup and
 * lookupNext then walk them one at a time through mode, so each server answer reaches the group or
 * nick callback before the next request goes out. After the last one, fillList puts a "title"
 * marker and all the conversations into mDataList in one pass. inGetView then binds either the
 * title row or a conversation row, taking names and pictures from attributes of the last message.
 */
package com.zallenor.app.list;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMConversation.EMConversationType;
import com.easemob.chat.EMMessage;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSPullListView;
import com.zallenor.app.MainApplication;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.chat.db.InviteMessgeDao;
import com.zallenor.app.chat.domain.InviteMessage;
import com.zallenor.app.chat.utils.CommonUtils;
import com.zallenor.app.chat.utils.DateUtils;
import com.zallenor.app.chat.utils.SmileUtils;
import com.zallenor.app.tab.TabMsgActivity;
import com.zallenor.app.type.GroupType;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.widget.FLActivity;
import com.zallenor.app.widget.RoundAngleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import unnamed.ConversationClickListener;
import unnamed.ConversationLongClickListener;
import unnamed.ConversationLookupCallBack;
import unnamed.ConversationNickCallBack;
import unnamed.ConversationTimeComparator;
import unnamed.EmptyClickListener;
import unnamed.FollowMeClickListener;
import unnamed.GroupInfoCallBack2;
import unnamed.NewFriendClickListener;
import unnamed.RoundCornerIconLoadCallBack;
import unnamed.RoundCornerImageLoadCallBack;
import unnamed.RoundCornerPhotoLoadCallBack;

// 消息页的会话列表
/**
 * The message tab's list: a title row (new friends and followers), then the conversations, latest
 * first. Before the list is shown the other party's nick (or the group's name and picture) of each
 * conversation is fetched from the server, one conversation after the other; mode is the index
 * being fetched.
 */
public class TabMsglist extends MSPullListView {

	private MainApplication app;
	TabMsgActivity msgActivity;
	boolean firstLoad = true;
	int tabType = 0;
	public GroupType groupType;
	/** Index in conversations of the conversation whose info is being fetched. */
	public int mode = 0;
	/** 1 when that conversation's last message was sent by the local user (the nick is to_nick), else 0. */
	public int sortMode = 0;
	public List<EMConversation> conversations;

	/**
	 * Receives groupInfo answers for group conversations; lookup wraps it in a
	 * ConversationLookupCallBack.
	 */
	CallBack groupInfoCallBack = new GroupInfoCallBack2(this);
	/**
	 * Receives getInfoByUuid answers for one-to-one chats; sortMode tells it which side of the
	 * last message the nick belongs to.
	 */
	CallBack nickCallBack = new ConversationNickCallBack(this);

	private View.OnClickListener itemClickListener;

	public TabMsglist(PullToRefreshListView vl, TabMsgActivity activity, int tabType) {
		super(vl, 2, activity);
		app = activity.mApp;
		msgActivity = activity;
		this.tabType = tabType;
		initStart();
	}

	/**
	 * Static accessor that gives outside listener and callback classes the app without widening
	 * the field.
	 */
	public static MainApplication getApp(TabMsglist list) {
		return list.app;
	}

	public void refresh() {
		refreshStart();
	}

	public void setDel(EMConversation conversation) {
		msgActivity.setDel(conversation);
	}

	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new EmptyClickListener(this);
	}

	@Override
	public void inGetView(View v, int index) {
		// The super call runs first; the row is then filled according to whether mDataList holds a
		// conversation or the title marker at this index.
		super.inGetView(v, index);
		Object item = mDataList.get(index);
		if (item instanceof EMConversation) {
			bindConversation(v, (EMConversation) item);
		} else {
			// The title row: new friends, with the count of pending requests, and followers.
			LinearLayout newFriendLayout = (LinearLayout) v.findViewById(R.id.new_friend_layout);
			LinearLayout followMeLayout = (LinearLayout) v.findViewById(R.id.follow_me_layout);
			TextView hintText = (TextView) v.findViewById(R.id.new_friend_hint);
			// Counts stored invitations whose status is BEINVITEED or BEAPPLYED. With two such and
			// one of any other status the badge reads "2"; with none it is hidden.
			int pending = 0;
			for (InviteMessage message : new InviteMessgeDao(mContext).getMessagesList()) {
				if (message.getStatus() == InviteMessage.InviteMesageStatus.BEINVITEED
						|| message.getStatus() == InviteMessage.InviteMesageStatus.BEAPPLYED) {
					pending++;
				}
			}
			if (pending > 0) {
				hintText.setText(String.valueOf(pending));
				hintText.setVisibility(View.VISIBLE);
			} else {
				hintText.setVisibility(View.GONE);
			}
			// The listener is handed the badge view so it can act on it when the row is tapped.
			newFriendLayout.setOnClickListener(new NewFriendClickListener(this, hintText));
			followMeLayout.setOnClickListener(new FollowMeClickListener(this));
		}
	}

	private void bindConversation(View v, EMConversation conversation) {
		RoundAngleImageView avatar = (RoundAngleImageView) v.findViewById(R.id.avatar);
		TextView username = (TextView) v.findViewById(R.id.name);
		TextView timeLabel = (TextView) v.findViewById(R.id.time);
		TextView messageLabel = (TextView) v.findViewById(R.id.message);
		TextView unreadLabel = (TextView) v.findViewById(R.id.unread_msg_number);
		LinearLayout unreadLayout = (LinearLayout) v.findViewById(R.id.unread_layout);

		// Both listeners sit on the row's layout, so a tap or a long press acts on this
		// conversation.
		unreadLayout.setOnClickListener(new ConversationClickListener(this, conversation));
		unreadLayout.setOnLongClickListener(new ConversationLongClickListener(this, conversation));

		if (conversation.getUnreadMsgCount() > 0) {
			unreadLabel.setText(String.valueOf(conversation.getUnreadMsgCount()));
			unreadLabel.setVisibility(View.VISIBLE);
		} else {
			unreadLabel.setVisibility(View.GONE);
		}

		// loadConversations keeps only conversations that had messages, and the getMsgTime,
		// getFrom and getTo calls below rely on that.
		EMMessage lastMessage = conversation.getLastMessage();
		messageLabel.setText(SmileUtils.getSmiledText(mContext, CommonUtils.getMessageDigest(lastMessage, mContext)),
				BufferType.SPANNABLE);
		timeLabel.setText(DateUtils.getTimestampString(new Date(lastMessage.getMsgTime())));

		float density = ((FLActivity) mActivity).getMetricsDensity();
		// The grey default is set first, so the row shows it until a picture loads and keeps it
		// when none is loaded.
		avatar.setImageResource(R.drawable.default_avatar_grey);
		// Group and room rows take their name from the "group_name" attribute, falling back to the
		// conversation's user name. They load a picture only when "group_pic" is non-empty.
		if (conversation.getType() != EMConversationType.Chat) {
			username.setText(lastMessage.getStringAttribute("group_name", conversation.getUserName()));
			String picture = lastMessage.getStringAttribute("group_pic", "");
			if (!TextUtils.isEmpty(picture)) {
				AsyncImageUtils.loadUrlDrawable(mContext, picture, new RoundCornerIconLoadCallBack(this, avatar, density));
			}
		} else if (lastMessage.getFrom().equals(app.getPreference("local.zallenor.uuid"))) {
			// Sent by the local user: the row shows the recipient.
			username.setText(lastMessage.getStringAttribute("to_nick", conversation.getUserName()));
			AsyncImageUtils.loadUrlDrawable(mContext, Api.getAvartar(lastMessage.getTo()),
					new RoundCornerImageLoadCallBack(this, avatar, density));
		} else {
			// Received messages show the sender's nick and avatar, with the same fallback to the
			// conversation's user name.
			username.setText(lastMessage.getStringAttribute("from_nick", conversation.getUserName()));
			AsyncImageUtils.loadUrlDrawable(mContext, Api.getAvartar(lastMessage.getFrom()),
					new RoundCornerPhotoLoadCallBack(this, avatar, density));
		}
	}

	@Override
	public MSListViewItem matchListItem(Object obj, int index) {
		// Conversations and the "title" string each get their own layout; the content is bound
		// later in inGetView.
		if (obj instanceof EMConversation) {
			return new MSListViewItem(index, mActivity, R.layout.item_conversation_list, itemClickListener);
		} else if ("title".equals(obj)) {
			return new MSListViewItem(index, mActivity, R.layout.item_conversation_title, itemClickListener);
		}
		return null;
	}

	@Override
	public void asyncData() {
		if (firstLoad) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
		conversations = loadConversations();
		// With no conversations, lookup would fail on get(0), so the list is shown at once with
		// only the title row.
		if (conversations.size() == 0) {
			fillList();
		} else {
			mode = 0;
			lookup();
		}
	}

	/**
	 * Fetches the info of the conversation at mode: the group for a group or room, else the other
	 * user. The callbacks store it on the last message and show the list after the last one.
	 */
	void lookup() {
		// mode must be a valid index. asyncData calls this only when there is at least one
		// conversation, and lookupNext advances only while mode < size - 1.
		EMConversation conversation = conversations.get(mode);
		EMMessage lastMessage = conversation.getLastMessage();
		if (conversation.getType() != EMConversationType.Chat) {
			new Api(new ConversationLookupCallBack(this, groupInfoCallBack), app).groupInfo(conversation.getUserName());
		} else {
			// The sender is compared with the stored local uuid: sortMode is 1 when the last
			// message was sent here, otherwise 0.
			if (lastMessage.getFrom().equals(app.getPreference("local.zallenor.uuid"))) {
				sortMode = 1;
			} else {
				sortMode = 0;
			}
			new Api(new ConversationLookupCallBack(this, nickCallBack), app).getInfoByUuid(conversation.getUserName());
		}
	}

	/**
	 * Goes on with the next conversation; after the last one the list is shown if no callback has
	 * shown it.
	 */
	public void lookupNext(boolean shown) {
		// With 3 conversations, mode goes 0, 1, 2. At 2 the test 2 < 2 fails, so fillList runs
		// unless the callback passed shown as true.
		if (mode < conversations.size() - 1) {
			mode++;
			lookup();
		} else if (!shown) {
			fillList();
		}
	}

	/**
	 * Shows the title row and the conversations as they are.
	 */
	public void fillList() {
		// Cases 1 and 2 clear both lists and fall through into case 3, which appends. Any other
		// actionType leaves the data unchanged but still finishes.
		switch (actionType) {
		case 1:
		case 2:
			mLVIsList.clear();
			mDataList.clear();
		case 3:
			// The marker is added only once, so appending to a list that already has it keeps a
			// single title row.
			if (!mDataList.contains("title")) {
				mDataList.add("title");
			}
			mDataList.addAll(conversations);
			break;
		default:
			break;
		}
		// All conversations arrive in one pass, so no further page is offered.
		setMorePage(false);
		setFinish();
		((FLActivity) mActivity).dismissLoadingLayout();
	}

	/**
	 * The conversations with messages, latest first.
	 */
	private List<EMConversation> loadConversations() {
		// The chat library's table of all conversations.
		Hashtable<String, EMConversation> all = EMChatManager.getInstance().getAllConversations();
		List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
		// The last message times are read once, so a message arriving during the sort cannot break
		// it.
		synchronized (all) {
			// Hashtable methods lock the table itself, so holding its lock here keeps entries from
			// being added or removed during the walk.
			for (EMConversation conversation : all.values()) {
				// Conversations without messages are left out, because they have no last message
				// to sort by or show.
				if (conversation.getAllMessages().size() != 0) {
					sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
				}
			}
		}
		// A failing sort leaves the table's order.
		try {
			Collections.sort(sortList, new ConversationTimeComparator(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
		List<EMConversation> list = new ArrayList<EMConversation>();
		// Only the conversations are kept; the times were needed just for sorting.
		for (Pair<Long, EMConversation> sortItem : sortList) {
			list.add(sortItem.second);
		}
		return list;
	}
}
