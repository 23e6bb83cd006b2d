/*
 * Subclasses Gson's TypeToken to carry the ArrayList<String> type that NearSearchTagCallBack
 * parses tag replies into.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class NearSearchTagTypeToken extends TypeToken<ArrayList<String>> {
    final NearSearchTagCallBack callBack;

    NearSearchTagTypeToken(NearSearchTagCallBack nearSearchTagCallBack) {
        this.callBack = nearSearchTagCallBack;
    }
}
