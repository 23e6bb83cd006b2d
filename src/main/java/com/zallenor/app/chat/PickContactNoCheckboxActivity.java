/*
 * Builds a one-column list of the chat helper's contacts and returns the chosen contact's user
 * name as the activity result. onCreate calls linkUiVar, bindListener and ensureUi in that order,
 * so the list view exists before its click listener is attached and before the adapter is set. The
 * contacts field and the adapter's names list are filled in the same sorted order, so a list
 * position indexes straight back into contacts.
 */
package com.zallenor.app.chat;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zallenor.app.R;
import com.zallenor.app.chat.applib.controller.HXSDKHelper;
import com.zallenor.app.chat.domain.User;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.PickContactItemClickListener;
import unnamed.UsernameComparator;

/**
 * Picks one contact: the contacts by user name, and the one tapped goes back as extra "username".
 */
public class PickContactNoCheckboxActivity extends FLActivity {

	ListView listView;
	/**
	 * Filled once in ensureUi. Its order must stay the same as the adapter's names, because
	 * onListItemClick looks contacts up by list position.
	 */
	List<User> contacts = new ArrayList<User>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_pick_contact_no_checkbox);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		listView = (ListView) findViewById(R.id.list);
	}

	@Override
	public void bindListener() {
		listView.setOnItemClickListener(new PickContactItemClickListener(this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("选择联系人");
		Map<String, User> contactList = ((DemoHXSDKHelper) HXSDKHelper.getInstance()).getContactList();
		if (contactList != null) {
			contacts.addAll(contactList.values());
		}
		Collections.sort(contacts, new UsernameComparator(this));
		List<String> names = new ArrayList<String>();
		for (User user : contacts) {
			// A null or empty nick falls back to the user name. The shown label can differ from
			// the value that is returned.
			names.add(user.getNick() != null && user.getNick().length() > 0 ? user.getNick() : user.getUsername());
		}
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
	}

	public void onListItemClick(int position) {
		// The position must be within contacts. The user name is returned, never the nick that was
		// shown.
		setResult(RESULT_OK, new Intent().putExtra("username", contacts.get(position).getUsername()));
		finish();
	}
}
