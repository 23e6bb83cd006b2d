/*
 * One shared SQLiteOpenHelper for the chat tables. Both DAOs get it from getInstance, so they
 * share one connection and closeDB closes it for both. The table and column names come from the
 * DAO constants.
 */
package com.zallenor.app.chat.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The chat layer's local database: invitation messages and contacts.
 */
public class DbOpenHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "zallenor_chat.db";
	private static final int DATABASE_VERSION = 1;

	private static DbOpenHelper instance;

	private static final String INVITE_MESSAGE_TABLE_CREATE = "CREATE TABLE "
			+ InviteMessgeDao.TABLE_NAME + " ("
			+ InviteMessgeDao.COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ InviteMessgeDao.COLUMN_NAME_FROM + " TEXT, "
			+ InviteMessgeDao.COLUMN_NAME_FROM_NICK + " TEXT, "
			+ InviteMessgeDao.COLUMN_NAME_GROUP_ID + " TEXT, "
			+ InviteMessgeDao.COLUMN_NAME_GROUP_NAME + " TEXT, "
			+ InviteMessgeDao.COLUMN_NAME_GROUP_UUID + " TEXT, "
			+ InviteMessgeDao.COLUMN_NAME_REASON + " TEXT, "
			+ InviteMessgeDao.COLUMN_NAME_STATUS + " INTEGER, "
			+ InviteMessgeDao.COLUMN_NAME_TIME + " INTEGER);";

	/**
	 * username is the primary key, which lets UserDao.saveContact replace a contact by name.
	 */
	private static final String USERNAME_TABLE_CREATE = "CREATE TABLE "
			+ UserDao.TABLE_NAME + " ("
			+ UserDao.COLUMN_NAME_ID + " TEXT PRIMARY KEY, "
			+ UserDao.COLUMN_NAME_NICK + " TEXT, "
			+ UserDao.COLUMN_NAME_AVATAR + " TEXT);";

	private DbOpenHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	public static synchronized DbOpenHelper getInstance(Context context) {
		if (instance == null) {
			// Built with the application context, so keeping it in a static field holds no
			// Activity.
			instance = new DbOpenHelper(context.getApplicationContext());
		}
		return instance;
	}

	/**
	 * Runs only when the database file does not exist yet.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(INVITE_MESSAGE_TABLE_CREATE);
		db.execSQL(USERNAME_TABLE_CREATE);
	}

	/**
	 * Left empty: raising DATABASE_VERSION calls this and changes nothing, so a schema change
	 * needs its steps written here.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Closes the database (at logout); the next DAO call opens it again.
	 */
	public synchronized void closeDB() {
		close();
	}
}
