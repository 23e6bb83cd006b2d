/*
 * On every touch, recomputes the container's bottom-enabled flag. The flag is true only when this
 * scroll view is at scrollY 0 and the container's position is 1, and false otherwise.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.zallenor.app.widget.ScrollViewContainer;

public final class ScrollTopTouchListener implements View.OnTouchListener {
    final ScrollViewContainer container;

    public ScrollTopTouchListener(ScrollViewContainer container) {
        this.container = container;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ScrollView sv = (ScrollView) v;
        if (sv.getScrollY() == 0 && ScrollViewContainer.getPosition(container) == 1) {
            ScrollViewContainer.setBottomEnabled(container, true);
        } else {
            ScrollViewContainer.setBottomEnabled(container, false);
        }
        // Returns false so the scroll view still receives and handles the touch itself.
        return false;
    }

}
