/*
 * Subclassing Gson's TypeToken keeps the full ArrayList<CategoryType> type readable at runtime;
 * the constructor only stores the given callback in owner.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.CategoryType;

import java.util.ArrayList;

final class CategoryTypeListToken extends TypeToken<ArrayList<CategoryType>>
{
    CategoryTypeListToken(Point2CategoryCallBack owner)
    {
        this.owner = owner;
    }

    final Point2CategoryCallBack owner;
}
