/*
 * Gson type token that carries the generic type ArrayList<AreaType> for parsing in
 * AreaListCallBack2.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.AreaType;

import java.util.ArrayList;

final class AreaListTypeToken3 extends TypeToken<ArrayList<AreaType>> {
    final AreaListCallBack2 callBack;

    AreaListTypeToken3(AreaListCallBack2 callBack) {
        this.callBack = callBack;
    }
}
