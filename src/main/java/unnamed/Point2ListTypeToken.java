package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.PointListType;

import java.util.ArrayList;

/**
 * Gson TypeToken subclass that fixes ArrayList of PointListType.Point as its type argument; it
 * also keeps the callback that built it.
 */
final class Point2ListTypeToken extends TypeToken<ArrayList<PointListType.Point>> {

	final Point2ListCallBack callBack;

	Point2ListTypeToken(Point2ListCallBack callBack) {
		this.callBack = callBack;
	}
}
