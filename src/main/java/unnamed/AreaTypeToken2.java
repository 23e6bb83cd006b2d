/*
 * Gson type token that keeps the generic type ArrayList<AreaType> so DemoListCallback can parse a
 * JSON array into AreaType elements.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.AreaType;

import java.util.ArrayList;

final class AreaTypeToken2 extends TypeToken<ArrayList<AreaType>> {
    final DemoListCallback owner;

    AreaTypeToken2(final DemoListCallback demo_list_call_back) {
        super();
        this.owner = demo_list_call_back;
    }
}
