/*
 * Gson TypeToken subclass whose generic superclass holds ArrayList<CategoryType>, so the search
 * category callback can deserialize a typed list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.CategoryType;

import java.util.ArrayList;

final class PointSearchCategoryTypeToken extends TypeToken<ArrayList<CategoryType>> {

    final PointSearchCategoryCallBack2 owner;

    PointSearchCategoryTypeToken(PointSearchCategoryCallBack2 owner) {
        this.owner = owner;
    }
}
