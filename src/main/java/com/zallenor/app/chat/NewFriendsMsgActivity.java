/*
 * Reads every saved invite message from InviteMessgeDao and shows them in a ListView through
 * NewFriendsMsgAdapter.
 */
package com.zallenor.app.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.zallenor.app.R;
import com.zallenor.app.chat.adapter.NewFriendsMsgAdapter;
import com.zallenor.app.chat.db.InviteMessgeDao;
import com.zallenor.app.chat.domain.InviteMessage;
import com.zallenor.app.widget.FLActivity;

import java.util.List;

/**
 * 申请与通知界面
 *
 */
public class NewFriendsMsgActivity extends FLActivity {
	private ListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Uses plain setContentView, unlike the navSetContentView used by the other FLActivity
		// screens here.
		setContentView(R.layout.activity_new_friends_msg);
		
		listView = (ListView) findViewById(R.id.list);
		InviteMessgeDao dao = new InviteMessgeDao(this);
		// The read runs on the main thread while onCreate is running.
		List<InviteMessage> msgs = dao.getMessagesList();
		
		NewFriendsMsgAdapter adapter = new NewFriendsMsgAdapter(this, 1, msgs);
		listView.setAdapter(adapter);

	}

	/**
	 * Closes the screen. Its public void (View) signature fits a layout's android:onClick
	 * attribute.
	 */
	public void back(View view) {
		finish();
	}
}
