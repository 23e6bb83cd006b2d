/*
 * Gives Gson the generic type ArrayList<AreaType>, so a JSON array can be read straight into that
 * list type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.AreaType;

import java.util.ArrayList;

final class AreaListTypeToken2 extends TypeToken<ArrayList<AreaType>>
{
	final ConversationListCallBack owner;
	
	AreaListTypeToken2(ConversationListCallBack conversationListCallBack) {
		this.owner = conversationListCallBack;
	}
}
