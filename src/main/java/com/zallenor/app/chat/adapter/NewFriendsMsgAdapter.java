/*
 * List adapter that fills each row from an InviteMessage and, for pending messages, wires the
 * accept and refuse buttons to chat-service calls. Each button shows a blocking progress dialog
 * and runs the service call on a new thread. It then returns to the UI thread to dismiss the
 * dialog and either save the new status or show the error. saveStatus updates both the in-memory
 * message and its stored row, so the list and the database agree after a successful action.
 */
package com.zallenor.app.chat.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.squareup.picasso.Picasso;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.chat.db.InviteMessgeDao;
import com.zallenor.app.chat.domain.InviteMessage;
import com.zallenor.app.chat.domain.InviteMessage.InviteMesageStatus;
import com.zallenor.app.chat.utils.DateUtils;

import java.util.Date;
import java.util.List;

/**
 * 申请与通知: the friend invitations and group join applications, each with its state; the
 * pending ones can be accepted or refused here.
 */
public class NewFriendsMsgAdapter extends ArrayAdapter<InviteMessage> {
	private final Activity activity;
	private final InviteMessgeDao messgeDao;

	public NewFriendsMsgAdapter(Context context, int textViewResourceId, List<InviteMessage> objects) {
		super(context, textViewResourceId, objects);
		// The context must be an Activity, or this cast fails. The dialogs and runOnUiThread below
		// rely on it.
		activity = (Activity) context;
		messgeDao = new InviteMessgeDao(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Rows are inflated once, with their children cached in a ViewHolder tag. Every view below
		// is rewritten for each position, because a recycled row may still show another message's
		// state.
		if (convertView == null) {
			convertView = View.inflate(activity, R.layout.chatnear_new_friend_list_item, null);
			holder = new ViewHolder();
			holder.avatar = (ImageView) convertView.findViewById(R.id.id_sd_avatar);
			holder.name = (TextView) convertView.findViewById(R.id.id_new_friend_name);
			holder.reason = (TextView) convertView.findViewById(R.id.chat_new_friend_content);
			holder.time = (TextView) convertView.findViewById(R.id.chat_new_friend_time);
			holder.acceptButton = (Button) convertView.findViewById(R.id.item_chat_new_friend_list_view_btn_accept);
			holder.refuseButton = (Button) convertView.findViewById(R.id.item_chat_new_friend_list_view_btn_decline);
			holder.groupLayout = convertView.findViewById(R.id.item_group_layout);
			holder.groupName = (TextView) convertView.findViewById(R.id.id_friend_group_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final InviteMessage msg = getItem(position);
		// A null or empty nick falls back to the sender's id.
		String nick = TextUtils.isEmpty(msg.getFrom_nick()) ? msg.getFrom() : msg.getFrom_nick();
		// A group id marks a group application: the group section shows and the title names the
		// group.
		if (msg.getGroupId() != null) {
			holder.groupLayout.setVisibility(View.VISIBLE);
			holder.groupName.setText(msg.getGroupName());
			holder.name.setText(nick + "申请加入群 " + msg.getGroupName());
		} else {
			holder.groupLayout.setVisibility(View.GONE);
			holder.name.setText(nick);
		}
		// With no reason, a default string is shown, followed by the group name when there is one
		// and nothing otherwise.
		if (TextUtils.isEmpty(msg.getReason())) {
			holder.reason.setText(activity.getString(R.string.reason_and_receive)
					+ (msg.getGroupName() == null ? "" : msg.getGroupName()));
		} else {
			holder.reason.setText("理由：" + msg.getReason());
		}
		// msg.getTime() is taken as epoch milliseconds for the Date.
		holder.time.setText(DateUtils.getTimestampString(new Date(msg.getTime())));
		// The avatar URL is derived from the sender id. The placeholder shows until the picture
		// loads, and stays if loading fails.
		Picasso.with(activity).load(Api.getAvartar(msg.getFrom())).placeholder(R.drawable.default_touxiang)
				.into(holder.avatar);

		// Buttons are reset to visible, disabled and listener-free before the status switch, so a
		// recycled row never keeps a previous item's enabled buttons or click targets. A status
		// the switch does not list is left in this state.
		holder.acceptButton.setVisibility(View.VISIBLE);
		holder.refuseButton.setVisibility(View.VISIBLE);
		holder.acceptButton.setEnabled(false);
		holder.refuseButton.setEnabled(false);
		holder.acceptButton.setOnClickListener(null);
		holder.refuseButton.setOnClickListener(null);
		switch (msg.getStatus()) {
		case BEINVITEED:
		// Invitations and applications received share one pending case, the only one with live
		// buttons.
		case BEAPPLYED:
			holder.acceptButton.setEnabled(true);
			holder.refuseButton.setEnabled(true);
			holder.acceptButton.setText(R.string.Accept_application);
			// Final copies captured by the anonymous listeners below.
			final Button acceptButton = holder.acceptButton;
			final Button refuseButton = holder.refuseButton;
			holder.acceptButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					acceptInvitation(acceptButton, refuseButton, msg);
				}
			});
			holder.refuseButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					refuseInvitation(acceptButton, refuseButton, msg);
				}
			});
			break;
		// The finished states show the outcome on the accept button, keep it disabled and hide
		// refuse, matching what the worker threads set after success.
		case AGREED:
			holder.acceptButton.setText(R.string.Has_agreed_and_added_to);
			holder.refuseButton.setVisibility(View.INVISIBLE);
			break;
		case REFUSED:
			holder.acceptButton.setText(R.string.Has_refused);
			holder.refuseButton.setVisibility(View.INVISIBLE);
			break;
		// These two states put the outcome in the reason line and hide both buttons, leaving
		// nothing to act on.
		case BEAGREED:
			holder.reason.setText(R.string.Has_agreed_to);
			holder.acceptButton.setVisibility(View.INVISIBLE);
			holder.refuseButton.setVisibility(View.INVISIBLE);
			break;
		case BEREFUSED:
			holder.reason.setText(R.string.Has_refused_to);
			holder.acceptButton.setVisibility(View.INVISIBLE);
			holder.refuseButton.setVisibility(View.INVISIBLE);
			break;
		}
		return convertView;
	}

	/**
	 * Accepts the friend invitation (no group id) or the application to join the group, then
	 * saves the new state.
	 */
	private void acceptInvitation(final Button acceptButton, final Button refuseButton, final InviteMessage msg) {
		// Touching outside cannot dismiss this dialog, so the user waits for the call to finish.
		final ProgressDialog pd = new ProgressDialog(activity);
		pd.setMessage(activity.getString(R.string.Is_Agreed));
		pd.setCanceledOnTouchOutside(false);
		pd.show();
		// The service call runs on a new thread. Every view change after it is posted back with
		// runOnUiThread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// With no group id, accept the sender's friend invitation; otherwise admit the
					// sender to that group.
					if (msg.getGroupId() == null) {
						EMChatManager.getInstance().acceptInvitation(msg.getFrom());
					} else {
						EMGroupManager.getInstance().acceptApplication(msg.getFrom(), msg.getGroupId());
					}
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							pd.dismiss();
							// The status is saved only after the service call succeeded. On
							// failure the message stays pending and its buttons stay enabled.
							saveStatus(msg, InviteMesageStatus.AGREED);
							acceptButton.setText(R.string.Has_agreed_and_added_to);
							acceptButton.setEnabled(false);
							refuseButton.setVisibility(View.INVISIBLE);
						}
					});
				} catch (final Exception e) {
					// Any exception lands here, and its message is appended to the failure text.
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							pd.dismiss();
							Toast.makeText(activity, activity.getString(R.string.Agree_with_failure) + e.getMessage(),
									Toast.LENGTH_LONG).show();
						}
					});
				}
			}
		}).start();
	}

	/**
	 * Refuses the friend invitation (no group id) or the application to join the group, then
	 * saves the new state.
	 */
	private void refuseInvitation(final Button acceptButton, final Button refuseButton, final InviteMessage msg) {
		// Mirrors acceptInvitation with the refuse calls and the REFUSED status. Group
		// applications are declined with a fixed reason string.
		final ProgressDialog pd = new ProgressDialog(activity);
		pd.setMessage("正在拒绝...");
		pd.setCanceledOnTouchOutside(false);
		pd.show();
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					if (msg.getGroupId() == null) {
						EMChatManager.getInstance().refuseInvitation(msg.getFrom());
					} else {
						EMGroupManager.getInstance().declineApplication(msg.getFrom(), msg.getGroupId(), "拒绝加入");
					}
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							pd.dismiss();
							saveStatus(msg, InviteMesageStatus.REFUSED);
							acceptButton.setText(R.string.Has_refused);
							acceptButton.setEnabled(false);
							refuseButton.setVisibility(View.INVISIBLE);
						}
					});
				} catch (final Exception e) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							pd.dismiss();
							Toast.makeText(activity, "拒绝失败: " + e.getMessage(), Toast.LENGTH_LONG).show();
						}
					});
				}
			}
		}).start();
	}

	/**
	 * Updates both the object in the adapter's list and the stored row, which is matched by
	 * message id.
	 */
	private void saveStatus(InviteMessage msg, InviteMesageStatus status) {
		msg.setStatus(status);
		ContentValues values = new ContentValues();
		// Stored as the enum's ordinal; for example, the fourth declared status is saved as 3.
		// Reordering the enum therefore changes the meaning of rows already stored.
		values.put(InviteMessgeDao.COLUMN_NAME_STATUS, status.ordinal());
		messgeDao.updateMessage(msg.getId(), values);
	}

	/**
	 * Child views of one row, kept in the row's tag so findViewById runs only when the row is
	 * inflated.
	 */
	private static class ViewHolder {
		ImageView avatar;
		TextView name;
		TextView reason;
		TextView time;
		Button acceptButton;
		Button refuseButton;
		View groupLayout;
		TextView groupName;
	}
}
