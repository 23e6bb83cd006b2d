/*
 * Gson type token that keeps ArrayList<FoodMenu> at runtime for TakeoutMenuCallBack, so list
 * elements are parsed as FoodMenu objects.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.FoodMenu;

import java.util.ArrayList;

final class MenuTypeToken extends TypeToken<ArrayList<FoodMenu>> {
    final TakeoutMenuCallBack owner;


    MenuTypeToken(final TakeoutMenuCallBack takeoutMenuCallback) {
        super();
        this.owner = takeoutMenuCallback;
    }
}
