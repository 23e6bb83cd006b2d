/*
 * Gson type token for ArrayList<FoodMenu>, which lets fromJson build typed elements; it only
 * stores the callback that created it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.FoodMenu;

import java.util.ArrayList;

final class FoodMenuListType
  extends TypeToken<ArrayList<FoodMenu>>
{
  final FoodMenuCallBack callBack;

  FoodMenuListType(FoodMenuCallBack callBack) {
    this.callBack = callBack;
  }
}
