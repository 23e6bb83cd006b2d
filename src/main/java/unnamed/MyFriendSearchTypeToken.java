/*
 * Gson type token for ArrayList<ChatNearType.ChatNear>, used by MyFriendSearchListCallback to
 * parse a JSON array into typed entries.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.ChatNearType;

import java.util.ArrayList;

final class MyFriendSearchTypeToken extends TypeToken<ArrayList<ChatNearType.ChatNear>>
{
	
	final MyFriendSearchListCallback callback;
	
	MyFriendSearchTypeToken( MyFriendSearchListCallback paramMyFriendListCallback) {
		super();
		callback = paramMyFriendListCallback;
	}

}
