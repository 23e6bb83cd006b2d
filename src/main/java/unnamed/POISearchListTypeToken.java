package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.AreaType;

import java.util.ArrayList;

/**
 * Gson TypeToken subclass that fixes ArrayList<AreaType> as its type argument, so Gson can parse a
 * JSON array into that list.
 */
final class POISearchListTypeToken extends TypeToken<ArrayList<AreaType>> {

	final POISearchListCallBack callBack;

	POISearchListTypeToken(POISearchListCallBack callBack) {
		this.callBack = callBack;
	}
}
