/*
 * Adapter behind ChatActivity's list. refresh copies the conversation's messages into an array
 * snapshot, marks them read and redraws. The list then works only from that array, so messages
 * that arrive later show only after the next refresh. getView picks a sent or received row by
 * direction. It also decides whether to show the time, the sender's nick and the status marks, and
 * sets a click action by message type.
 */
package com.zallenor.app.chat;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.squareup.picasso.Picasso;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.chat.adapter.VoicePlayClickListener;
import com.zallenor.app.chat.utils.CommonUtils;
import com.zallenor.app.chat.utils.DateUtils;
import com.zallenor.app.chat.utils.SmileUtils;

import java.util.Date;
import java.util.List;

import unnamed.MessageOpenClickListener;

/**
 * The messages of one conversation for ChatActivity's list, oldest first. Sent and received
 * messages use their own row. A text shows its smileys; the other kinds show their digest and open
 * on a click (voice plays).
 */
public class MessageAdapter extends BaseAdapter {

	public Activity activity;
	private final ListView listView;
	private final String username;
	/**
	 * The array starts empty, so getCount is 0 before the first refresh.
	 */
	private EMMessage[] messages = new EMMessage[0];

	public MessageAdapter(Activity activity, ListView listView, String username) {
		this.activity = activity;
		this.listView = listView;
		this.username = username;
	}

	/**
	 * Reloads the messages, which the user now sees, so they are marked read.
	 */
	public void refresh() {
		EMConversation conversation = EMChatManager.getInstance().getConversation(username);
		List<EMMessage> all = conversation.getAllMessages();
		// The copy is made while holding the lock on the SDK's list, so a message added at the
		// same moment does not disturb toArray.
		synchronized (all) {
			messages = all.toArray(new EMMessage[all.size()]);
		}
		// Every refresh marks the whole conversation read, because whatever this list shows counts
		// as seen.
		conversation.markAllMessagesAsRead();
		notifyDataSetChanged();
	}

	public void refreshSelectLast() {
		refresh();
		if (messages.length > 0) {
			// This scrolls to the newest message. An empty conversation is skipped, because
			// setSelection(-1) would be meaningless.
			listView.setSelection(messages.length - 1);
		}
	}

	@Override
	public int getCount() {
		return messages.length;
	}

	@Override
	public EMMessage getItem(int position) {
		return messages[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// There are two row kinds, and this count must match the values 0 and 1 from
		// getItemViewType. That way a recycled convertView always has the right layout for the
		// message.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return messages[position].direct == EMMessage.Direct.SEND ? 1 : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EMMessage message = messages[position];
		boolean sent = message.direct == EMMessage.Direct.SEND;
		if (convertView == null) {
			convertView = View.inflate(activity, sent ? R.layout.row_sent_message : R.layout.row_received_message, null);
		}
		TextView timestamp = (TextView) convertView.findViewById(R.id.timestamp);
		ImageView avatar = (ImageView) convertView.findViewById(R.id.iv_userhead);
		TextView content = (TextView) convertView.findViewById(R.id.tv_chatcontent);
		View sending = convertView.findViewById(R.id.pb_sending);
		View failed = convertView.findViewById(R.id.msg_status);

		// The time shows above the first message and wherever a minute or more has passed.
		if (position == 0 || message.getMsgTime() - messages[position - 1].getMsgTime() >= 60 * 1000) {
			timestamp.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
			timestamp.setVisibility(View.VISIBLE);
		} else {
			timestamp.setVisibility(View.GONE);
		}

		if (!sent) {
			TextView nick = (TextView) convertView.findViewById(R.id.tv_userid);
			// The nick comes from the "from_nick" attribute, or is empty if that is absent.
			nick.setText(message.getStringAttribute("from_nick", ""));
			// Only group members need the sender's name over the message.
			nick.setVisibility(message.getChatType() == EMMessage.ChatType.Chat ? View.GONE : View.VISIBLE);
		}
		Picasso.with(activity).load(Api.getAvartar(message.getFrom())).placeholder(R.drawable.default_avatar).into(avatar);

		switch (message.getType()) {
		case TXT:
			content.setText(SmileUtils.getSmiledText(activity, ((TextMessageBody) message.getBody()).getMessage()),
					TextView.BufferType.SPANNABLE);
			// The listener is cleared because a recycled row may still carry one from a voice or
			// other message.
			content.setOnClickListener(null);
			break;
		case VOICE:
			VoiceMessageBody voiceBody = (VoiceMessageBody) message.getBody();
			// Example: a digest followed by a length of 5 shows the digest, a space, then 5 and a
			// double quote mark.
			content.setText(CommonUtils.getMessageDigest(message, activity) + " " + voiceBody.getLength() + "\"");
			content.setOnClickListener(new VoicePlayClickListener(voiceBody.getLocalUrl()));
			break;
		default:
			content.setText(CommonUtils.getMessageDigest(message, activity));
			content.setOnClickListener(new MessageOpenClickListener(this, message));
			break;
		}

		if (sent) {
			// Only sent rows show the sending spinner and the failure mark. For a sent message
			// they follow its current status each time the row is bound.
			sending.setVisibility(message.status == EMMessage.Status.INPROGRESS ? View.VISIBLE : View.GONE);
			failed.setVisibility(message.status == EMMessage.Status.FAIL ? View.VISIBLE : View.GONE);
		}
		return convertView;
	}
}
