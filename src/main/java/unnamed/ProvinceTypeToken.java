/*
 * Captures the generic type ArrayList<ProvinceType> so Gson can build the province list in
 * ProvinceLoadCallBack.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.ProvinceType;

import java.util.ArrayList;

final class ProvinceTypeToken extends TypeToken<ArrayList<ProvinceType>> {
    final ProvinceLoadCallBack callBack;

    ProvinceTypeToken(ProvinceLoadCallBack callBack) {
        this.callBack = callBack;
    }
}
