/*
 * Moves the container one animation step per message. Each call shifts offsetY by 6.5 toward its
 * target and requests layout so the new offset is drawn. State 0 slides up until offsetY reaches
 * minus the container height, then sets position 1. State 1 slides down to 0 and sets position 0.
 * Reaching either end marks the state done.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.zallenor.app.widget.ScrollViewContainer;

public final class ScrollViewContainerHandler extends Handler {

    final ScrollViewContainer container;

    public ScrollViewContainerHandler(ScrollViewContainer container) {
        this.container = container;
    }

    @Override
    public final void handleMessage(Message msg) {
        // When offsetY is exactly 0, nothing moves and only the layout request runs.
        if (ScrollViewContainer.getOffsetY(container) != 0.0F) {
            if (ScrollViewContainer.getState(container) == 0) {
                ScrollViewContainer.setOffsetY(container, ScrollViewContainer.getOffsetY(container) - 6.5f);
                // Clamps the overshoot. For example, with height 800 and offset -796, one step
                // gives -802.5, which is reset to -800.
                if (ScrollViewContainer.getOffsetY(container) <= -ScrollViewContainer.getContainerHeight(container)) {
                    ScrollViewContainer.setOffsetY(container, (float) -ScrollViewContainer.getContainerHeight(container));
                    ScrollViewContainer.setStateDone(container);
                    ScrollViewContainer.setPosition(container, 1);
                }
            } else if (ScrollViewContainer.getState(container) == 1) {
                ScrollViewContainer.setOffsetY(container, ScrollViewContainer.getOffsetY(container) + 6.5f);
                if (ScrollViewContainer.getOffsetY(container) >= 0.0F) {
                    ScrollViewContainer.setOffsetY(container, 0.0F);
                    ScrollViewContainer.setStateDone(container);
                    ScrollViewContainer.setPosition(container, 0);
                }
            } else {
                // In any other state, the scroller's timer task is cancelled.
                ScrollViewContainer.getScroller(container).cancel();
            }
        }
        container.requestLayout();
    }
}
