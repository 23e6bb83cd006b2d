/*
 * Click handler bound to one top-level category tab. It marks its own label and indicator as
 * selected, shows a loading overlay, and requests the sub-categories of the category at its stored
 * index.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zallenor.app.api.Api;
import com.zallenor.app.point2.PointSortActivity;
import com.zallenor.app.type.CategoryType;

import java.util.ArrayList;

public final class PointSortCategorySelectListener implements View.OnClickListener {

    private final TextView label;
    private final View indicator;
    /**
     * This is a raw list, so each element must be a CategoryType or the cast in onClick throws
     * ClassCastException.
     */
    private final ArrayList categories;
    final PointSortActivity activity;
    /**
     * Must be a valid position in categories at click time, or get throws
     * IndexOutOfBoundsException.
     */
    private final int index;

    public PointSortCategorySelectListener(PointSortActivity activity, TextView l,
                                           View v, ArrayList categories, int index) {
        this.activity = activity;
        this.label = l;
        this.indicator = v;
        this.categories = categories;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        activity.setSelect(label, indicator);
        activity.showLoadingLayout("努力加载中...");
        new Api(activity.subCategoryCallBack, activity.mApp).goodCategory(((CategoryType) categories.get(index)).id + "");
    }
}
