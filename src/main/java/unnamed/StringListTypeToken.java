/*
 * Gson type token for ArrayList<String>, used by SearchHistoryCallBack to parse the search history
 * words.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class StringListTypeToken extends TypeToken<ArrayList<String>> {
    final SearchHistoryCallBack callBack;

    StringListTypeToken(SearchHistoryCallBack callBack) {
        this.callBack = callBack;
    }
}
