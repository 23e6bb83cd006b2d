/*
 * Gson type token for ArrayList<TableSort>, used by the table callback to parse a JSON array with
 * its element type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.TableSort;

import java.util.ArrayList;

final class FoodTableListTypeToken extends TypeToken<ArrayList<TableSort>> {

   FoodTableListTypeToken(FoodTableListCallBack foodtablelistcallback)
   {
       super();
       callBack = foodtablelistcallback;
   }

   final FoodTableListCallBack callBack;
}
