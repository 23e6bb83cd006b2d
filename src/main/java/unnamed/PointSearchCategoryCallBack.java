/*
 * Loads the category list for PointSearchActivity. It parses the reply with
 * CategoryListTypeToken3's type and passes the list to setCategory. It then shows the category
 * layout, hides the content layout and dismisses the loading view. On failure it only dismisses
 * the loading view, after the base class handling.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.point.PointSearchActivity;
import com.zallenor.app.type.CategoryType;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class PointSearchCategoryCallBack extends CallBack {
	final PointSearchActivity activity;

	public PointSearchCategoryCallBack(final PointSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String content) {
		Gson gson = new Gson();
		Type type = new CategoryListTypeToken3(this).getType();
		try {
			ArrayList<CategoryType> list = gson.fromJson(content, type);
			this.activity.setCategory(list);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

		// These steps run even when parsing threw. Gson returns null for an empty body, so
		// setCategory can receive null.
		PointSearchActivity.getCategoryLayout(this.activity).setVisibility(View.VISIBLE);
		PointSearchActivity.getContentLayout(this.activity).setVisibility(View.GONE);
		this.activity.dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String content) {
		super.onFailure(content);
		this.activity.dismissLoadingLayout();
	}
}
