/*
 * Shows the message tab: a pull-to-refresh conversation list built by TabMsglist, a login hint and
 * a delete bar. onCreate finds views, attaches listeners and sets the title, then registers
 * MsgReceiver for two message actions; onDestroy unregisters it. setDel stores the conversation
 * picked for deletion in a public field that outside listeners can read.
 */
package com.zallenor.app.tab;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.easemob.chat.EMConversation;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.R;
import com.zallenor.app.list.TabMsglist;
import com.zallenor.app.widget.FLActivity;

import unnamed.EmptyClickListener2;
import unnamed.EmptyClickListener22;
import unnamed.DeleteConversationClickListener;
import unnamed.HideViewClickListener2;
import unnamed.MsgReceiver;
import unnamed.OpenUserSigninListener;

public class TabMsgActivity extends FLActivity {
	public PullToRefreshListView messageList;
	public TabMsglist messageAdapter;
	public LinearLayout deleteBar;
	Button markReadButton;
	Button refreshButton;
	public EMConversation selectedConversation;
	LinearLayout loginHint;
	Button cancelButton;
	Button confirmButton;
	/**
	 * Back-key state: at 1 the next Back press only shows a prompt and moves to 2; at 2 it
	 * broadcasts and finishes.
	 */
	int exitPressCount = 1;
	/**
	 * List mode handed to TabMsglist; onResume sets it to 0 before each rebuild.
	 */
	public int listType = 0;
	BroadcastReceiver msgReceiver;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		navSetContentView(R.layout.tab_msg_activity);

		// bindList and ensureUI use views found by linkUi, so calling them first would dereference
		// null fields.
		linkUi();
		bindList();
		ensureUI();

		msgReceiver = new MsgReceiver(this);

		IntentFilter if1 = new IntentFilter();
		if1.addAction("com.zallenor.MSG_NEW");
		if1.addAction("com.zallenor.MSG_REFRESH");

		registerReceiver(msgReceiver, if1);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the single registerReceiver call in onCreate.
		unregisterReceiver(msgReceiver);

	}

	public void linkUi() {
		messageList = (PullToRefreshListView) findViewById(R.id.storelist);
		markReadButton = (Button) findViewById(R.id.markread);
		loginHint = (LinearLayout) findViewById(R.id.stub);
		refreshButton = (Button) findViewById(R.id.refresh);
		confirmButton = (Button) findViewById(R.id.overlay_action_confirm);
		deleteBar = (LinearLayout) findViewById(R.id.del_overlay);
		cancelButton = (Button) findViewById(R.id.overlay_action_cancel);
	}

	public void bindList() {
		loginHint.setOnClickListener(new EmptyClickListener2(this));
		markReadButton.setOnClickListener(new OpenUserSigninListener(this));
		deleteBar.setOnClickListener(new EmptyClickListener22(this));
		cancelButton.setOnClickListener(new HideViewClickListener2(this));
		confirmButton.setOnClickListener(new DeleteConversationClickListener(this));
	}

	public void ensureUI() {
		setNavbarTitleText("消息");

		hideLeft(true);
	}

	public void setDel(EMConversation conversation) {
		this.selectedConversation = conversation;
		// A null conversation clears the selection but leaves the bar as it is; only a non-null
		// one shows it.
		if (conversation != null)
			deleteBar.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Each resume while logged in replaces messageAdapter with a new TabMsglist on the same
		// list view. A logged-out user gets no adapter and sees the hint.
		if (mApp.isLogged()) {
			listType = 0;
			messageAdapter = new TabMsglist(messageList, this, this.listType);
			loginHint.setVisibility(View.GONE);
		} else {
			loginHint.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Example: the first Back press shows the prompt, sets the count to 2 and returns true so
		// the activity stays. The second sends the broadcast and finishes. Other keys go to the
		// superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (exitPressCount == 1) {
				showMessage("再按一次退出约订");
				exitPressCount = 2;
			} else if (exitPressCount == 2) {
				sendBroadcast("com.zallenor.first");
				this.finish();
			}

		} else {
			return super.onKeyDown(keyCode, event);
		}

		return true;
	}

}
