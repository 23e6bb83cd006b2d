/*
 * Gson type token for ArrayList<FoodMenu>, used by the select-menu callback to parse a JSON array
 * with its element type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.FoodMenu;

import java.util.ArrayList;

final class FoodSelectMenuListTypeToken extends TypeToken<ArrayList<FoodMenu>> {

   FoodSelectMenuListTypeToken(FoodSelectMenuListCallBack foodselectmenulistcallback)
   {
       super();
       callBack = foodselectmenulistcallback;
   }

   final FoodSelectMenuListCallBack callBack;
}
