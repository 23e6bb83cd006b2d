/*
 * Parses the category list sent back for Point2ListActivity and puts an "all" entry with an empty
 * uuid at index 0. The result then goes to the activity's setSort. A null parse result becomes an
 * empty list first. Malformed JSON is only printed, and in that case setSort is not called.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.point2.Point2ListActivity;
import com.zallenor.app.type.CategoryType;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class Point2CategoryCallBack extends CallBack {
	final Point2ListActivity activity;

	public Point2CategoryCallBack(final Point2ListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String conten) {
		Gson gson = new Gson();
		// Generic types are erased at runtime, so Gson needs the token's Type to build
		// CategoryType elements rather than plain maps.
		Type type = new Point2CategoryListTypeToken(this).getType();
		try {
			ArrayList<CategoryType> list = gson.fromJson(conten, type);
			if (list == null) {
				list = new ArrayList<CategoryType>();
			}
			CategoryType categoryType = new CategoryType();
			categoryType.name = "全部";
			categoryType.uuid = "";
			// If the JSON is "null" or empty, list starts empty and holds only the added entry.
			list.add(0, categoryType);
			if ((list != null) && (list.size() > 0)) {
				this.activity.setSort(list);
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}
}
