/*
 * On every touch, recomputes the container's top-enabled flag. The flag is true only when this
 * scroll view is scrolled to its bottom and the container's position is 0.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.zallenor.app.widget.ScrollViewContainer;

public final class ScrollBottomTouchListener implements View.OnTouchListener {
    final ScrollViewContainer container;

    public ScrollBottomTouchListener(ScrollViewContainer container) {
        this.container = container;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ScrollView sv = (ScrollView) v;
        // Bottom means scrollY equals the child's height minus the view's height. For example, a
        // 1500-high child in a 600-high view is at the bottom at 900. Returning false leaves the
        // event to the scroll view.
        if (sv.getScrollY() == (sv.getChildAt(0).getMeasuredHeight() - sv.getMeasuredHeight()) && ScrollViewContainer.getPosition(container) == 0) {
            ScrollViewContainer.setTopEnabled(container, true);
        } else {
            ScrollViewContainer.setTopEnabled(container, false);
        }
        return false;
    }
}
