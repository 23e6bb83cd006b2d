/*
 * Lays out the keypad panel: a dark horizontal bar holding two icon images, then a three-column
 * GridView whose cells come from KeypadGridAdapter. Before the grid is built, the shared digit
 * list from the static ao.c() is shuffled in place. Every adapter reading that list therefore sees
 * the new order, and each new KeypadView shows the digits in a fresh arrangement. The grid itself
 * is disabled, and key presses reach the click listeners the adapter puts on each cell.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Collections;

public final class KeypadView extends LinearLayout {
    final com.unionpay.mobile.android.widgets.ao widget;

    public KeypadView(com.unionpay.mobile.android.widgets.ao widget, Context context) {
        super(context);
        this.widget = widget;

        this.setOrientation(LinearLayout.VERTICAL);
        this.setBackgroundColor(0xFF535353);

        LayoutParams lp = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;

        // title bar
        LinearLayout bar = new LinearLayout(context);
        // The same value pads the bar's top and bottom, so the icons sit centred vertically.
        int vOffset = com.unionpay.mobile.android.utils.c.a(context, 5.0f);
        bar.setPadding(0, vOffset, 0, vOffset);
        bar.setGravity(Gravity.CENTER);
        bar.setBackgroundColor(0xFF2D2D2D);
        bar.setOrientation(LinearLayout.HORIZONTAL);

        // padding is passed as the third argument of the resource helper for both bar icons; it is
        // not used as view padding.
        int padding = com.unionpay.mobile.android.utils.c.a(context, 24.0f);
        Drawable closeIcon = com.unionpay.mobile.android.resource.c.a(context).a(1017,
                0xFFFFFFFF, padding);
        ImageView img = new ImageView(context);
        img.setImageDrawable(closeIcon);
        bar.addView(img);

        Drawable resetIcon = com.unionpay.mobile.android.resource.c.a(context).a(1018,
                0xFFFFFFFF, padding);
        img = new ImageView(context);
        LayoutParams imgLp = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // The left margin separates the second icon from the first.
        imgLp.leftMargin = com.unionpay.mobile.android.utils.c.a(
                com.unionpay.mobile.android.widgets.ao.c(this.widget), 15.0f);
        img.setImageDrawable(resetIcon);
        bar.addView(img, imgLp);
        this.addView(bar, lp);

        LayoutParams gridLp = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        gridLp.gravity = Gravity.CENTER;

        // Collections.shuffle reorders the shared list in place, once per construction, before any
        // cell is drawn from it.
        Collections.shuffle(com.unionpay.mobile.android.widgets.ao.c());
        GridView grid = new GridView(context);
        grid.setNumColumns(3);
        grid.setAdapter(new KeypadGridAdapter(this.widget, (byte) 0));
        grid.setGravity(Gravity.CENTER);
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        grid.setHorizontalScrollBarEnabled(false);
        grid.setVerticalScrollBarEnabled(false);
        // Disabling the grid turns off its own item selection and item clicks; the listeners set
        // on each cell view still get clicks.
        grid.setEnabled(false);

        vOffset = com.unionpay.mobile.android.utils.c.a(com.unionpay.mobile.android.widgets.ao.c(this.widget), 1.0f);

        grid.setHorizontalSpacing(vOffset);
        grid.setVerticalSpacing(vOffset);
        // Gaps of vOffset between the cells let this panel's 0xFF535353 background show between
        // the darker 0xFF2D2D2D cells. The padding is vOffset at the top and minus vOffset on the
        // other three sides.
        grid.setPadding(-vOffset, +vOffset, -vOffset, -vOffset);

        this.addView(grid, gridLp);
    }

}
