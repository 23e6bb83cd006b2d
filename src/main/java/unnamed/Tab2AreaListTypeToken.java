/*
 * Gives Gson the generic type ArrayList<AreaType> so that Tab2ConversationListCallBack can read a
 * JSON array into that list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.AreaType;

import java.util.ArrayList;

final class Tab2AreaListTypeToken extends TypeToken<ArrayList<AreaType>>
{
	final Tab2ConversationListCallBack owner;
	
	Tab2AreaListTypeToken(Tab2ConversationListCallBack conversationListCallBack) {
		this.owner = conversationListCallBack;
	}
}
