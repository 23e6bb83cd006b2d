/*
 * Gson TypeToken subclass that captures the generic type ArrayList<TableSort>, so JSON arrays can
 * be parsed into that list type; it also holds a FoodTableActivity.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.food.FoodTableActivity;
import com.zallenor.app.type.TableSort;

import java.util.ArrayList;

// TableSortListToken.java - 桌位类型令牌
public final class TableSortListToken extends TypeToken<ArrayList<TableSort>> {
    final FoodTableActivity activity;

    public TableSortListToken(FoodTableActivity activity) {
        this.activity = activity;
    }
}
