/*
 * Gson type token for ArrayList<Time>, used to parse the time-list response; it only stores the
 * callback that created it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.Time;

import java.util.ArrayList;

final class TimeListType
  extends TypeToken<ArrayList<Time>>
{
  final FoodTimeCallBack callBack;

TimeListType(FoodTimeCallBack callBack) {
    this.callBack = callBack;
}
}
