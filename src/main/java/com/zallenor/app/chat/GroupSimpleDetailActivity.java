/*
 * Shows one chat group's name, owner and description and offers a join button. The group comes
 * either from a serialized GroupType in the "groupinfo" extra or from an EMGroup already held. If
 * no EMGroup is held yet, GroupDetailLoader runs on a new thread. updateGroupInfo then calls
 * showGroupInfo to fill in the details. Joining shows a progress dialog and runs GroupJoinRunnable
 * on another thread. The static accessors let those helper classes read and set this activity's
 * private fields.
 */
package com.zallenor.app.chat;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroup;
import com.zallenor.app.R;
import com.zallenor.app.type.GroupType;

import unnamed.GroupDetailLoader;
import unnamed.GroupJoinRunnable;

public class GroupSimpleDetailActivity extends BaseActivity {
	private TextView ownerText;
	private TextView nameText;
	private Button joinButton;
	private TextView descriptionText;
	private EMGroup group;
	private String groupId;
	private ProgressBar progressBar;

	/**
	 * Left null when the "groupinfo" extra is absent.
	 */
	GroupType groupInfo;

	public static Button getJoinButton(GroupSimpleDetailActivity activity) {
		return activity.joinButton;
	}

	public static void setGroup(GroupSimpleDetailActivity activity, EMGroup group) {
		activity.group = group;
	}

	public static EMGroup getGroup(GroupSimpleDetailActivity activity) {
		return activity.group;
	}

	public static String getGroupId(GroupSimpleDetailActivity activity) {
		return activity.groupId;
	}

	public static ProgressBar getProgressBar(GroupSimpleDetailActivity activity) {
		return activity.progressBar;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_simle);
		nameText = (TextView) findViewById(R.id.name);
		ownerText = (TextView) findViewById(R.id.owner);
		joinButton = (Button) findViewById(R.id.btn_add_to_group);
		descriptionText = (TextView) findViewById(R.id.description);
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);

		String name = null;
		
		groupInfo = (GroupType) getIntent().getSerializableExtra("groupinfo");
		// The intent extra takes priority over a held EMGroup. With neither, onCreate returns
		// early, so groupId stays null, the name view keeps its layout text and no loader starts.
		if (groupInfo != null) {
			name = groupInfo.group_name;
			groupId = groupInfo.group_id;
		} else if (group != null) {
			
			name = group.getGroupName();
			groupId = group.getGroupId();
		} else {
			return;
		}
		nameText.setText(name);

		// Without a held group, the details are fetched in the background; the progress bar stays
		// visible until showGroupInfo hides it.
		if (group != null) {
			showGroupInfo();
		} else {
			new Thread(new GroupDetailLoader(this)).start();
		}
	}

	
	/**
	 * The public void (View) signature fits an android:onClick handler in a layout. The strings
	 * are read here on the UI thread and passed, with the dialog, to the worker thread.
	 */
	public void addToGroup(View view) {
		
		String st4 = getResources().getString(R.string.Is_sending_a_request);
		final String st5 = getResources().getString(R.string.Request_add_group_chat);
		final String st6 = getResources().getString(R.string.send_successful);
		final String joinFailMsg = getResources().getString(R.string.Fail_to_apply_to_join_the_group);
		final String st7 = getResources().getString(R.string.Request_to_join_failure);
		final ProgressDialog pd = new ProgressDialog(this);
		pd.setMessage(st4);
		// Touches outside the dialog do not close it while the request runs.
		pd.setCanceledOnTouchOutside(false);
		pd.show();

		new Thread(new GroupJoinRunnable(this,st5,pd,st6,joinFailMsg,st7)).start();
	}

	@Override
	public void back(View view) {
		finish();
	}

	/**
	 * Static entry point that lets helper classes trigger a redraw once group has been set.
	 */
	public static void updateGroupInfo(GroupSimpleDetailActivity activity) {
		activity.showGroupInfo();
	}

	/**
	 * Touches views, so it must run on the UI thread. It also needs group to be non-null. The join
	 * button is only enabled when the current chat user is not among the members; otherwise it
	 * keeps whatever state the layout gave it.
	 */
	private void showGroupInfo() {
		EMGroup localGroup = group;
		String str1 = EMChatManager.getInstance().getCurrentUser();
		progressBar.setVisibility(View.INVISIBLE);
		if (!localGroup.getMembers().contains(str1))
			joinButton.setEnabled(true);
		nameText.setText(localGroup.getGroupName());
		ownerText.setText(localGroup.getOwner());
		descriptionText.setText(localGroup.getDescription());
	}
}
