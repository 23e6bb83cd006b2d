package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.PointListType;

import java.util.ArrayList;

/**
 * Gson TypeToken subclass whose fixed type argument is ArrayList of PointListType.Point; it stores
 * the search callback that created it.
 */
final class Point2SearchListTypeToken extends TypeToken<ArrayList<PointListType.Point>> {

    final Point2SearchListCallBack callBack;

    Point2SearchListTypeToken(Point2SearchListCallBack callBack) {
        this.callBack = callBack;
    }

}
