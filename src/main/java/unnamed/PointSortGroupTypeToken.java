/*
 * Gson TypeToken subclass holding ArrayList<CategoryType>, used by the sort screen's sub-category
 * callback.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.CategoryType;

import java.util.ArrayList;

final class PointSortGroupTypeToken extends TypeToken<ArrayList<CategoryType>> {

    final PointSortGroupCallBack owner;

    PointSortGroupTypeToken(PointSortGroupCallBack owner) {
        this.owner = owner;
    }
}
