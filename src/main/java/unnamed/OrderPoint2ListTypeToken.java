/*
 * A Gson TypeToken for ArrayList<PointList> that also keeps a reference to the list callback that
 * created it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.OrderPoint2ListType.PointList;

import java.util.ArrayList;

final class OrderPoint2ListTypeToken extends TypeToken<ArrayList<PointList>> {
          final OrderPoint2ListCallback owner;
          OrderPoint2ListTypeToken(OrderPoint2ListCallback callback) {
	super();
	owner=callback;
}}
