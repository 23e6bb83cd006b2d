/*
 * Shows a post's comment list and, for the signed-in author, a delete action on the nav bar's
 * right button. onCreate links views and attaches listeners before ensureUi reads the intent, so
 * saidId and authorId are set only after the listeners exist; a listener must read them at click
 * time, not at construction. Comment and delete requests report to the two CallBack fields, and
 * the base dialog's confirm button acts according to pendingAction.
 */
package com.zallenor.app.chat;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.list.SaidViewlist;
import com.zallenor.app.widget.FLActivity;

import unnamed.SaidViewCommentCallBack;
import unnamed.SaidViewCommentClickListener;
import unnamed.SaidViewDeleteCallBack;
import unnamed.SaidViewDeleteClickListener;
import unnamed.SaidViewDialogConfirmListener;

/**
 * One post ("said", extra "uuid", its author "u_uuid") with its comments. Signed-in users comment
 * below the list; the author may delete the post.
 */
public class SaidViewActivity extends FLActivity {

	public PullToRefreshListView listView;
	public SaidViewlist adapter;
	public EditText commentEdit;
	public Button commentButton;

	public String saidId;
	String authorId;
	/**
	 * What the dialog's confirm button does: 1 sign in (the login prompts), 2 delete the post.
	 */
	public int pendingAction = 1;

	/**
	 * Built by the field initialisers when the activity is constructed, before onCreate runs, so
	 * they never hold a half-set-up state of their own.
	 */
	public CallBack commentCallBack = new SaidViewCommentCallBack(this);
	public CallBack deleteCallBack = new SaidViewDeleteCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.chat_said_view);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		listView = (PullToRefreshListView) findViewById(R.id.said_view_list);
		commentEdit = (EditText) findViewById(R.id.said_comment_edit);
		commentButton = (Button) findViewById(R.id.said_comment_btn);
	}

	@Override
	public void bindListener() {
		commentButton.setOnClickListener(new SaidViewCommentClickListener(this));
		// getSure() is the base class's dialog confirm button. One listener serves both the
		// sign-in and delete prompts.
		getSure().setOnClickListener(new SaidViewDialogConfirmListener(this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("详情");
		saidId = getIntent().getStringExtra("uuid");
		authorId = getIntent().getStringExtra("u_uuid");
		// Only the author may delete the post.
		if (mApp.isLogged() && authorId != null && authorId.equals(mApp.getPreference("local.zallenor.uuid"))) {
			// Reached only when signed in and the author id equals the stored local uuid. A null
			// authorId keeps the button hidden.
			hideRight(false);
			getRight().setText("删除");
			getRight().setOnClickListener(new SaidViewDeleteClickListener(this));
		} else {
			hideRight(true);
		}
		// The list is given saidId, so it must be built after the extra has been read.
		adapter = new SaidViewlist(listView, this, saidId);
	}
}
