/*
 * Editor-action handler that runs a keyword search from the list screen's search field. It copies
 * the trimmed field text into activity.keyword. On a confirming action it either rebuilds
 * pointList with that keyword or shows a toast when the keyword is empty.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.zallenor.app.list.Point2list;
import com.zallenor.app.point2.Point2ListActivity;

public final class Point2ListSearchActionListener implements android.widget.TextView.OnEditorActionListener
{
    public Point2ListSearchActionListener(Point2ListActivity activity)
    {
        this.activity = activity;
    }

    public final boolean onEditorAction(TextView textview, int i, KeyEvent keyevent)
    {
        boolean flag = false;
        // The keyword is stored before the action check, so unrelated actions also overwrite
        // activity.keyword with the trimmed text.
        activity.keyword = activity.searchEdit.getText().toString().trim();
        // search action or the enter key
        if (i == 3 || keyevent != null && keyevent.getKeyCode() == 66)
        {
            // Because of the trim, input made only of spaces counts as empty and produces the
            // toast.
            if (activity.keyword != null && !"".equals(activity.keyword))
            {
                activity.hideSoftInput(activity.searchEdit);
                activity.pointList = new Point2list(activity.pointListView, activity, activity.categoryId, activity.keyword, activity.categoryTag, activity.sortMode);
                flag = true;
            } else
            {
                Toast.makeText(activity.mContext, "\u8BF7\u8F93\u5165\u641C\u7D22\u5185\u5BB9", 0).show();
                flag = true;
            }
        }
        // Both confirming branches return true to mark the event handled; any other action returns
        // false, so default handling continues.
        return flag;
    }

    final Point2ListActivity activity;
}
