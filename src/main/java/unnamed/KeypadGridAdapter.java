/*
 * Builds the cells of a keypad grid from the shared digit list returned by the static ao.c().
 * Positions 9 and 11 show icons, and every other cell shows one digit from that list. Each cell's
 * view id carries its meaning: the digit itself, or 10 and 20 for the two icons, the values
 * PinKeyClickListener tests. Every cell uses the click listener from ao.d(widget). KeypadView
 * shuffles the list before creating this adapter, so the digits land in a new order each time.
 */
package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class KeypadGridAdapter extends BaseAdapter {
    final com.unionpay.mobile.android.widgets.ao widget;

    private KeypadGridAdapter(com.unionpay.mobile.android.widgets.ao widget) {
        this.widget = widget;
    }

    KeypadGridAdapter(com.unionpay.mobile.android.widgets.ao widget, byte unused) {
        this(widget);
    }

    @Override
    public final int getCount() {
        // Two extra cells hold the icons. With ten digits in the list this gives 12 cells, four
        // rows in KeypadView's three-column grid.
        return com.unionpay.mobile.android.widgets.ao.c().size() + 2;
    }

    @Override
    public final Object getItem(int position) {
        // Items carry no data; a cell's meaning lives only in its view id.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // root layout
        LinearLayout root = new LinearLayout(com.unionpay.mobile.android.widgets.ao.c(widget));
        root.setBackgroundColor(0xFF2D2D2D);
        final int minHeight = com.unionpay.mobile.android.utils.c.a(
                com.unionpay.mobile.android.widgets.ao.c(widget), 55.0f);
        root.setMinimumHeight(minHeight);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;

        // In a three-column grid, positions 9 and 11 are the bottom-left and bottom-right cells.
        if (position != 9 && position != 11) {
            TextView text = new TextView(com.unionpay.mobile.android.widgets.ao.c(widget));
            text.setTextColor(com.unionpay.mobile.android.utils.d.a(Color.WHITE, 0xFFE7E7E7));
            text.getPaint().setFakeBoldText(true);
            text.setOnClickListener(com.unionpay.mobile.android.widgets.ao.d(widget));
            text.setTextSize(30.0f);
            text.setGravity(Gravity.CENTER);

            // the bottom row's middle cell shows the last shuffled digit
            int index = position;
            // Position 10 skips over the icon at 9 and reads list index 9. With ten digits,
            // positions 0 to 8 read indices 0 to 8 and position 10 reads index 9, so each digit is
            // used once.
            if (index == 10) {
                index = 9;
            }
            int digit = (Integer) com.unionpay.mobile.android.widgets.ao.c().get(index);
            // The digit becomes the view id so the click listener can read the pressed key with
            // getId.
            text.setId(digit);
            text.setText(digit + "");

            root.addView(text, lp);
        } else {
            ImageView img = new ImageView(com.unionpay.mobile.android.widgets.ao.c(widget));
            if (position == 9) {
                // PinKeyClickListener logs id 10 as FIN and id 20 as DEL.
                img.setId(10);
            } else {
                img.setId(20);
            }
            final int resId = position == 9 ? 1020
                    : 1021;

            img.setImageDrawable(com.unionpay.mobile.android.resource.c.a(
                    com.unionpay.mobile.android.widgets.ao.c(widget)).a(resId,
                    Color.WHITE, com.unionpay.mobile.android.utils.c.a(
                            com.unionpay.mobile.android.widgets.ao.c(widget), 20.0f)));
            img.setOnClickListener(com.unionpay.mobile.android.widgets.ao.d(widget));
            root.addView(img, lp);
        }
        return root;
    }

}
