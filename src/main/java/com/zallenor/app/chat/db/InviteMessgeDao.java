/*
 * Reads and writes InviteMessage rows in the table that DbOpenHelper creates from these column
 * constants. Each method takes the shared helper's database and is synchronized on this DAO. The
 * status is stored as its enum ordinal and read back by indexing InviteMesageStatus.values(), so
 * the enum order and the stored numbers must stay in step.
 */
package com.zallenor.app.chat.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zallenor.app.chat.domain.InviteMessage;
import com.zallenor.app.chat.domain.InviteMessage.InviteMesageStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请与通知: the invitation messages table.
 */
public class InviteMessgeDao {
	/**
	 * DbOpenHelper's CREATE statement is built from these constants, so renaming one only changes
	 * a newly created database; existing tables keep the old names.
	 */
	public static final String TABLE_NAME = "new_friends_msgs";
	public static final String COLUMN_NAME_ID = "id";
	public static final String COLUMN_NAME_FROM = "username";
	public static final String COLUMN_NAME_FROM_NICK = "from_nick";
	public static final String COLUMN_NAME_GROUP_ID = "groupid";
	public static final String COLUMN_NAME_GROUP_NAME = "groupname";
	public static final String COLUMN_NAME_GROUP_UUID = "groupuuid";
	public static final String COLUMN_NAME_REASON = "reason";
	public static final String COLUMN_NAME_STATUS = "status";
	public static final String COLUMN_NAME_TIME = "time";

	private DbOpenHelper dbHelper;

	public InviteMessgeDao(Context context) {
		dbHelper = DbOpenHelper.getInstance(context);
	}

	/**
	 * Saves a message and gives it its new row id.
	 *
	 * @return the row id
	 */
	public synchronized Integer saveMessage(InviteMessage message) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(COLUMN_NAME_FROM, message.getFrom());
		values.put(COLUMN_NAME_FROM_NICK, message.getFrom_nick());
		values.put(COLUMN_NAME_GROUP_ID, message.getGroupId());
		values.put(COLUMN_NAME_GROUP_NAME, message.getGroupName());
		values.put(COLUMN_NAME_GROUP_UUID, message.getGroupuuid());
		values.put(COLUMN_NAME_REASON, message.getReason());
		values.put(COLUMN_NAME_TIME, message.getTime());
		// The status is stored as ordinal(): AGREED, for example, is stored as 4.
		values.put(COLUMN_NAME_STATUS, message.getStatus().ordinal());
		// insert gives the new row id as a long, or -1 if the insert failed; the id is cast to int
		// and written back into the message.
		int id = (int) db.insert(TABLE_NAME, null, values);
		message.setId(id);
		return id;
	}

	/**
	 * Updates the row with this id with the given columns (e.g. the status ordinal).
	 */
	public synchronized void updateMessage(int msgId, ContentValues values) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Rows match by id, and an id with no row updates nothing.
		db.update(TABLE_NAME, values, COLUMN_NAME_ID + " = ?", new String[] { String.valueOf(msgId) });
	}

	/**
	 * All messages, oldest first.
	 */
	public synchronized List<InviteMessage> getMessagesList() {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		List<InviteMessage> msgs = new ArrayList<InviteMessage>();
		// Ascending id is insertion order, since the id column is AUTOINCREMENT.
		Cursor cursor = db.query(TABLE_NAME, null, null, null, null, null, COLUMN_NAME_ID + " ASC");
		InviteMesageStatus[] statuses = InviteMesageStatus.values();
		while (cursor.moveToNext()) {
			InviteMessage msg = new InviteMessage();
			msg.setId(cursor.getInt(cursor.getColumnIndex(COLUMN_NAME_ID)));
			msg.setFrom(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_FROM)));
			msg.setFrom_nick(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_FROM_NICK)));
			msg.setGroupId(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_GROUP_ID)));
			msg.setGroupName(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_GROUP_NAME)));
			msg.setGroupuuid(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_GROUP_UUID)));
			msg.setReason(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_REASON)));
			msg.setTime(cursor.getLong(cursor.getColumnIndex(COLUMN_NAME_TIME)));
			// The stored number indexes values(), so reordering the enum would read old rows with
			// other statuses.
			msg.setStatus(statuses[cursor.getInt(cursor.getColumnIndex(COLUMN_NAME_STATUS))]);
			msgs.add(msg);
		}
		// An empty table gives an empty list, never null.
		cursor.close();
		return msgs;
	}

	/**
	 * Deletes the messages from this user.
	 */
	public synchronized void deleteMessage(String from) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Every row from this user is deleted, friend invitations and group applications alike.
		db.delete(TABLE_NAME, COLUMN_NAME_FROM + " = ?", new String[] { from });
	}
}
