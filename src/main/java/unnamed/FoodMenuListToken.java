/*
 * Gson TypeToken whose getType() gives ArrayList<FoodMenu>, used by TakeoutMenuCallBack to parse
 * the menu JSON array for the menu screen.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.FoodMenu;

import java.util.ArrayList;

final class FoodMenuListToken extends TypeToken<ArrayList<FoodMenu>> {

    final TakeoutMenuCallBack callback;

    FoodMenuListToken(TakeoutMenuCallBack takeoutmenucallback)
    {
        super();
        callback = takeoutmenucallback;
    }
}
