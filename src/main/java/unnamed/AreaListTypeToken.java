/*
 * Captures the generic type ArrayList<AreaType> so Gson can deserialize a JSON array into that
 * list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.AreaType;

import java.util.ArrayList;

final class AreaListTypeToken
		extends
			TypeToken<ArrayList<AreaType>> {

	final AreaListCallBack callBack;

	AreaListTypeToken(AreaListCallBack callBack) {
		this.callBack = callBack;
	}
}
