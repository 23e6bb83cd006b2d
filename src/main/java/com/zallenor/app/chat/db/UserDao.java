/*
 * Maps the contacts table to User objects: getContactList loads every row into a map keyed by user
 * name, and saveContact writes one User back. Both use the shared DbOpenHelper database.
 */
package com.zallenor.app.chat.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zallenor.app.chat.domain.User;

import java.util.HashMap;
import java.util.Map;

/**
 * The contacts table: nick and avatar of each known chat user.
 */
public class UserDao {
	/**
	 * The table name is used exactly as written, both here and in DbOpenHelper's CREATE statement.
	 */
	public static final String TABLE_NAME = "uers";
	public static final String COLUMN_NAME_ID = "username";
	public static final String COLUMN_NAME_NICK = "nick";
	public static final String COLUMN_NAME_AVATAR = "avatar";

	private DbOpenHelper dbHelper;

	public UserDao(Context context) {
		dbHelper = DbOpenHelper.getInstance(context);
	}

	public synchronized Map<String, User> getContactList() {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// Each call builds a new map, and an empty table gives an empty map.
		Map<String, User> users = new HashMap<String, User>();
		Cursor cursor = db.query(TABLE_NAME, null, null, null, null, null, null);
		while (cursor.moveToNext()) {
			User user = new User(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_ID)));
			user.setNick(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_NICK)));
			user.setAvatar(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_AVATAR)));
			users.put(user.getUsername(), user);
		}
		cursor.close();
		return users;
	}

	/**
	 * Saves a contact, replacing the row of the same user name.
	 */
	public synchronized void saveContact(User user) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(COLUMN_NAME_ID, user.getUsername());
		values.put(COLUMN_NAME_NICK, user.getNick());
		values.put(COLUMN_NAME_AVATAR, user.getAvatar());
		// replace deletes any row with the same username and inserts this one, so a null nick or
		// avatar overwrites the stored value.
		db.replace(TABLE_NAME, null, values);
	}
}
