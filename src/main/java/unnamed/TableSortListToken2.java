/*
 * Gson TypeToken whose getType() gives ArrayList<TableSort>, used by TakeoutCategoryCallBack to
 * parse the category JSON array.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.TableSort;

import java.util.ArrayList;

final class TableSortListToken2 extends TypeToken<ArrayList<TableSort>> {

    final TakeoutCategoryCallBack callback;

    TableSortListToken2(TakeoutCategoryCallBack takeoutcategorycallback)
    {
        super();
        callback = takeoutcategorycallback;
    }
}
