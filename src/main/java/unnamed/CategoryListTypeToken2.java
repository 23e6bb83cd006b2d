/*
 * Gson type token carrying the generic type ArrayList<CategoryType>, used by CategoryListCallBack2
 * to parse the category list response.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.CategoryType;

import java.util.ArrayList;

final class CategoryListTypeToken2 extends TypeToken<ArrayList<CategoryType>> {
    final CategoryListCallBack2 callBack;

    CategoryListTypeToken2(CategoryListCallBack2 res) {
        this.callBack = res;
    }
}
