/*
 * The group details screen. ensureUi reads the group id, builds the one progress dialog and the
 * grid's adapter, and then refreshGroup fills both from the local group manager. Renaming, leaving
 * and blocking each show the progress dialog and run a task on a new thread. The tasks get this
 * activity and use the static accessors and blockUsername to reach its private state, and
 * refreshGroupOf to redraw it. The static instance lets other code close an open screen.
 */
package com.zallenor.app.chat;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.squareup.picasso.Picasso;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BlockUserTask2;
import unnamed.ChangeGroupNameTask;
import unnamed.ExitGroupTask;
import unnamed.GroupDetailsTouchListener;
import unnamed.GroupMemberBlockClickListener;

/**
 * A chat group's details (extra "groupId"), opened from its chat: name with member count, the
 * members, renaming, and leaving the group. The owner long-presses a member to enter edit mode,
 * where a member's delete mark removes and blocks them; a touch beside the members leaves it.
 */
public class GroupDetailsActivity extends FLActivity implements View.OnClickListener, DialogInterface.OnClickListener,
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

	/** The open details screen, closed when its group goes away; null when none is open. */
	public static GroupDetailsActivity instance;

	private String groupId;
	private EMGroup group;
	private GridAdapter adapter;
	private ProgressDialog progressDialog;
	/** The member the block task removes. */
	public String blockUsername;
	/** Closes the member count after the name, as in "Team(5人)". */
	public String memberCountSuffix = "人)";

	TextView nameText, groupIdText;
	GridView memberGrid;
	View changeNameLayout;
	Button exitButton;
	EditText nameEdit;

	/**
	 * These static accessors let the worker tasks, which run outside this class, read the private
	 * fields.
	 */
	public static ProgressDialog progressDialogOf(GroupDetailsActivity activity) {
		return activity.progressDialog;
	}

	public static String groupIdOf(GroupDetailsActivity activity) {
		return activity.groupId;
	}

	public static EMGroup groupOf(GroupDetailsActivity activity) {
		return activity.group;
	}

	public static GridAdapter adapterOf(GroupDetailsActivity activity) {
		return activity.adapter;
	}

	/** Reads the group again and shows it. */
	public static void refreshGroupOf(GroupDetailsActivity activity) {
		activity.refreshGroup();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_group_details);
		// A later details screen replaces the reference, so instance always points to the most
		// recently created screen.
		instance = this;
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The reference is cleared only if it is still this screen, so destroying an older screen
		// does not forget a newer one.
		if (instance == this) {
			instance = null;
		}
	}

	@Override
	public void linkUiVar() {
		nameText = (TextView) findViewById(R.id.group_name);
		groupIdText = (TextView) findViewById(R.id.tv_group_id_value);
		memberGrid = (GridView) findViewById(R.id.gridview);
		changeNameLayout = findViewById(R.id.rl_change_group_name);
		exitButton = (Button) findViewById(R.id.btn_exit_grp);
	}

	@Override
	public void bindListener() {
		changeNameLayout.setOnClickListener(this);
		exitButton.setOnClickListener(this);
		memberGrid.setOnItemClickListener(this);
		memberGrid.setOnItemLongClickListener(this);
		memberGrid.setOnTouchListener(new GroupDetailsTouchListener(this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("群组信息");
		groupId = getIntent().getStringExtra("groupId");
		// One progress dialog is reused for blocking, leaving and renaming. A touch outside it
		// does not dismiss it.
		progressDialog = new ProgressDialog(this);
		progressDialog.setCanceledOnTouchOutside(false);
		// The adapter starts empty and is attached before refreshGroup fills it.
		adapter = new GridAdapter(this, new ArrayList<String>());
		memberGrid.setAdapter(adapter);
		groupIdText.setText(groupId);
		refreshGroup();
	}

	void refreshGroup() {
		// If the group is not known locally, nothing is drawn and group stays null, so isOwner
		// reports false.
		group = EMGroupManager.getInstance().getGroup(groupId);
		if (group == null) {
			return;
		}
		// Example: name "Team" with 5 affiliations shows "Team(5人)". The count comes from the
		// affiliations, while the grid shows getMembers().
		nameText.setText(group.getGroupName() + "(" + group.getAffiliationsCount() + memberCountSuffix);
		// The adapter is cleared first so that a refresh does not list the members twice. The grid
		// is redrawn once, after the loop.
		adapter.clear();
		for (String member : group.getMembers()) {
			adapter.add(member);
		}
		adapter.notifyDataSetChanged();
		// Only the owner may rename the group.
		changeNameLayout.setVisibility(isOwner() ? View.VISIBLE : View.GONE);
	}

	boolean isOwner() {
		// TextUtils.equals treats two nulls as equal and a single null as unequal, so a null owner
		// or a null current user never throws.
		return group != null && TextUtils.equals(group.getOwner(), EMChatManager.getInstance().getCurrentUser());
	}

	/**
	 * Blocks the member: they leave the group and cannot join again.
	 */
	public void blockMember(String username) {
		// The name is stored before the thread starts, so the task sees it.
		blockUsername = username;
		progressDialog.setMessage("正在移除...");
		progressDialog.show();
		// The two strings are the messages for success and for failure.
		new Thread(new BlockUserTask2(this, "已移出群组", "移出群组失败")).start();
	}

	@Override
	public void onClick(View v) {
		if (v == changeNameLayout) {
			// A fresh EditText is kept in nameEdit for each dialog, so the confirm handler reads
			// the text from the dialog that is currently shown.
			nameEdit = new EditText(this);
			nameEdit.setText(group.getGroupName());
			new AlertDialog.Builder(this).setTitle("修改群名称").setView(nameEdit).setPositiveButton("确定", this)
					.setNegativeButton("取消", null).show();
		} else if (v == exitButton) {
			progressDialog.setMessage("正在退出群组...");
			progressDialog.show();
			new Thread(new ExitGroupTask(this)).start();
		}
	}

	/** The rename dialog's confirm button. */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The name is trimmed first, so "  " counts as empty: a message is shown and no task
		// starts.
		String newName = nameEdit.getText().toString().trim();
		if (TextUtils.isEmpty(newName)) {
			showMessage("群名称不能为空");
			return;
		}
		progressDialog.setMessage("正在修改群名称...");
		progressDialog.show();
		new Thread(new ChangeGroupNameTask(this, newName, "修改群名称成功", "修改群名称失败")).start();
	}

	/** A member's profile. */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The member's name is passed as the "uuid" extra to the other profile screen.
		startActivity(new Intent(this, ChatNearViewActivity.class).putExtra("uuid", adapter.getItem(position)));
	}

	/** The owner enters edit mode. */
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// For anyone but the owner the long press is not consumed and edit mode is never entered.
		if (!isOwner()) {
			return false;
		}
		// Edit mode is only a flag on the adapter. Redrawing makes getView show the delete marks,
		// and the grid's touch listener ends the mode.
		adapter.editMode = true;
		adapter.notifyDataSetChanged();
		return true;
	}

	/**
	 * The members' grid; in edit mode each member but the owner shows a delete mark that blocks
	 * them.
	 */
	public static class GridAdapter extends ArrayAdapter<String> {
		public boolean editMode = false;
		final GroupDetailsActivity activity;

		public GridAdapter(GroupDetailsActivity activity, List<String> members) {
			super((Context) activity, R.layout.grid_member, members);
			this.activity = activity;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are recycled, so every part of the row, including the delete mark's visibility
			// and its listener, is set again on every bind.
			if (convertView == null) {
				convertView = View.inflate(activity, R.layout.grid_member, null);
			}
			String username = getItem(position);
			ImageView avatar = (ImageView) convertView.findViewById(R.id.iv_avatar);
			TextView name = (TextView) convertView.findViewById(R.id.tv_name);
			ImageView deleteMark = (ImageView) convertView.findViewById(R.id.badge_delete);
			name.setText(username);
			Picasso.with(activity).load(Api.getAvartar(username)).placeholder(R.drawable.default_avatar).into(avatar);
			// This reads the activity's group, which is non-null here because editMode is only set
			// after isOwner has confirmed a group. The owner never gets a delete mark.
			if (editMode && !TextUtils.equals(username, activity.group.getOwner())) {
				((View) deleteMark.getParent()).setVisibility(View.VISIBLE);
				deleteMark.setOnClickListener(new GroupMemberBlockClickListener(activity, username));
			} else {
				((View) deleteMark.getParent()).setVisibility(View.GONE);
			}
			return convertView;
		}
	}
}
