/*
 * Captures the generic type ArrayList<AreaType> so Gson can build the area list in
 * AreaLoadCallBack.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.AreaType;

import java.util.ArrayList;

final class AreaTypeToken extends TypeToken<ArrayList<AreaType>> {
    final AreaLoadCallBack callBack;

    AreaTypeToken(AreaLoadCallBack callBack) {
        this.callBack = callBack;
    }
}
