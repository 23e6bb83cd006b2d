/*
 * Saves a user's profile through the app's chat SDK helper, doing nothing for a null user or a
 * user whose username is null.
 */
package com.zallenor.app.chat.utils;

import com.zallenor.app.chat.DemoHXSDKHelper;
import com.zallenor.app.chat.applib.controller.HXSDKHelper;
import com.zallenor.app.chat.domain.User;

public class UserUtils {

	/**
	 * Keeps a user's profile (nick, avatar) with the contacts.
	 */
	public static void saveUserInfo(User user) {
		if (user == null || user.getUsername() == null) {
			return;
		}
		((DemoHXSDKHelper) HXSDKHelper.getInstance()).saveContact(user);
	}
}
