/*
 * Captures the generic type ArrayList<CityType> so Gson can build the city list in
 * CityLoadCallBack.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.CityType;

import java.util.ArrayList;

final class CityTypeToken extends TypeToken<ArrayList<CityType>> {
    final CityLoadCallBack callBack;

    CityTypeToken(CityLoadCallBack callBack) {
        this.callBack = callBack;
    }
}
