/*
 * Keeps the chat settings in the "zallenor" preferences: sound and vibration are booleans that
 * default to true. The no-notification lists are stored as comma-separated strings. Contacts are
 * read and saved through a new UserDao on each call, and closeDB closes the shared DbOpenHelper
 * for this context.
 */
package com.zallenor.app.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zallenor.app.chat.applib.model.HXSDKModel;
import com.zallenor.app.chat.db.DbOpenHelper;
import com.zallenor.app.chat.db.UserDao;
import com.zallenor.app.chat.domain.User;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The chat settings, kept in the app's preferences, and the chat layer's local storage.
 */
public class DemoHXSDKModel extends HXSDKModel {
	private static final String PREF_NAME = "zallenor";
	private static final String KEY_MSG_SOUND = "local.zallenor.chat.msg_sound";
	private static final String KEY_MSG_VIBRATE = "local.zallenor.chat.msg_vibrate";
	// comma separated ids whose messages raise no notification
	private static final String KEY_DISABLED_GROUPS = "local.zallenor.chat.disabled_groups";
	private static final String KEY_DISABLED_IDS = "local.zallenor.chat.disabled_ids";

	protected Context context;
	private SharedPreferences pref;

	public DemoHXSDKModel(Context context) {
		this.context = context;
		pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}

	@Override
	public boolean getSettingMsgSound() {
		return pref.getBoolean(KEY_MSG_SOUND, true);
	}

	@Override
	public void setSettingMsgSound(boolean paramBoolean) {
		// commit writes synchronously and returns whether it succeeded, and that result is ignored
		// here. setSettingMsgVibrate works the same way.
		pref.edit().putBoolean(KEY_MSG_SOUND, paramBoolean).commit();
	}

	@Override
	public boolean getSettingMsgVibrate() {
		return pref.getBoolean(KEY_MSG_VIBRATE, true);
	}

	@Override
	public void setSettingMsgVibrate(boolean paramBoolean) {
		pref.edit().putBoolean(KEY_MSG_VIBRATE, paramBoolean).commit();
	}

	/**
	 * Groups whose messages raise no notification; null when there are none.
	 */
	public List<String> getDisabledGroups() {
		return getList(KEY_DISABLED_GROUPS);
	}

	/**
	 * Users whose messages raise no notification; null when there are none.
	 */
	public List<String> getDisabledIds() {
		return getList(KEY_DISABLED_IDS);
	}

	/**
	 * Example: "g1,g2" gives [g1, g2]. An empty or missing value gives null, not an empty list.
	 * split drops trailing empty strings, so "a,,b," gives [a, "", b]. The list comes from
	 * Arrays.asList, so it is fixed-size and callers cannot add to it or remove from it.
	 */
	private List<String> getList(String key) {
		String value = pref.getString(key, "");
		if (TextUtils.isEmpty(value)) {
			return null;
		}
		return Arrays.asList(value.split(","));
	}

	public Map<String, User> getContactList() {
		// Each call makes a new UserDao on the stored context.
		return new UserDao(context).getContactList();
	}

	public void saveContact(User user) {
		new UserDao(context).saveContact(user);
	}

	@Override
	public void closeDB() {
		DbOpenHelper.getInstance(context).closeDB();
	}
}
