/*
 * Gson type token for ArrayList<String>, used to parse search suggestions; it only stores the
 * callback that created it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class StringListType
  extends TypeToken<ArrayList<String>>
{
  final FoodSearchCallBack callBack;

  StringListType(FoodSearchCallBack callBack) {
    this.callBack = callBack;
  }
}
