/*
 * Supplies the rows for a bank card list backed by the list returned by b.e(method). Row 0 is a
 * header with a title and an edit/done toggle, each middle row shows one card, and the last row
 * shows the text from b.f(method) beside an image from b.g(method). The editMode flag, changed
 * only by toggleEditMode, picks the header labels and which drawable the card rows use. Clicks on
 * the header toggle go through EditButtonClickListener to b.d on the same owner, and card indices
 * are row positions shifted down by one.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class BankCardListAdapter extends BaseAdapter {
    /**
     * The owning view. Its b_3 field is the Context every row view is built with, and the static
     * helpers on b supply the card list, texts and drawables.
     */
    final com.unionpay.mobile.android.views.order.b method;
    /**
     * Starts false. getView reads it each time a row is built, so rows only show a new mode once
     * they are built again after a toggle.
     */
    private boolean editMode = false;

    private BankCardListAdapter(com.unionpay.mobile.android.views.order.b method) {
        this.method = method;
    }

    /**
     * The byte argument is ignored; this constructor only forwards to the private one.
     */
    public BankCardListAdapter(com.unionpay.mobile.android.views.order.b method, byte unused) {
        this(method);
    }

    /**
     * Toggle edit mode.
     */
    public final void toggleEditMode() {
        editMode = !editMode;
    }

    /**
     * Is edit mode boolean.
     *
     * @return the boolean
     */
    public final boolean isEditMode() {
        return editMode;
    }

    @Override
    public final int getCount() {
        // One row per card plus a header row and a trailing row, so 3 cards give 5 rows. A null
        // list gives 0 rows, so getView is never asked for a row while the list is null.
        return com.unionpay.mobile.android.views.order.b.e(method) == null ? 0
                : com.unionpay.mobile.android.views.order.b.e(method).size() + 2;
    }

    @Override
    public final Object getItem(int position) {
        // Row 0 is the header and maps to no card; other positions map to card position - 1, so
        // position 1 gives card 0. Positions at or past the list size also give null.
        if (position == 0 || com.unionpay.mobile.android.views.order.b.e(method) == null
                || position >= com.unionpay.mobile.android.views.order.b.e(method).size())
            return null;
        return com.unionpay.mobile.android.views.order.b.e(method).get(position - 1);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final boolean isEnabled(int position) {
        // The header reports itself disabled so it cannot be picked as an item; its toggle text
        // handles its own clicks.
        if (position == 0)
            return false;
        return super.isEnabled(position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // root layout
        RelativeLayout root = new RelativeLayout(method.b_3);
        root.setPadding(com.unionpay.mobile.android.global.b.g, com.unionpay.mobile.android.global.b.g,
                com.unionpay.mobile.android.global.b.g, com.unionpay.mobile.android.global.b.g);

        // icon ImageView
        ImageView icon = null;
        // lastIndex is this row's card index. It equals the list size only on the final row: with
        // 3 cards, position 4 gives lastIndex 3 and isLast true.
        int lastIndex = position - 1;
        // The list is not null-checked here because getCount returns 0 whenever it is null.
        boolean isLast = lastIndex == com.unionpay.mobile.android.views.order.b.e(method).size();

        if (position == 0) {
            // In edit mode the header reads "edit bank card" with a "done" toggle; otherwise it
            // reads "change bank card" with an "edit" toggle.
            String title = editMode ? "编辑银行卡:" : "更换银行卡:";
            String str = editMode ? "完成" : "编辑";

            TextView text = new TextView(method.b_3);
            text.setText(title);
            text.setTextSize(com.unionpay.mobile.android.global.b.k);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // -1 is RelativeLayout.TRUE, the value boolean rules such as ALIGN_PARENT_LEFT and
            // CENTER_VERTICAL expect.
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
            params.addRule(RelativeLayout.CENTER_VERTICAL, -1);
            params.leftMargin = com.unionpay.mobile.android.global.b.f;
            root.addView(text, params);

            text = new TextView(method.b_3);
            text.setText(str);
            text.setTextSize(com.unionpay.mobile.android.global.b.k);
            // The toggle is the only clickable part of the header, since isEnabled(0) returns
            // false.
            text.setOnClickListener(new EditButtonClickListener(this));
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
            params.addRule(RelativeLayout.CENTER_VERTICAL, -1);
            params.rightMargin = com.unionpay.mobile.android.global.b.f;
            root.addView(text, params);
        } else {
            if (isLast) {
                // last row: text with a trailing icon
                TextView addCard = new TextView(method.b_3);
                addCard.setText(com.unionpay.mobile.android.views.order.b.f(method));
                addCard.setTextSize(com.unionpay.mobile.android.global.b.k);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_VERTICAL, -1);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);

                root.addView(addCard, params);

                ImageView arrow = new ImageView(method.b_3);
                // With no drawable from b.g, the image stays blank but still takes its square slot
                // at the right edge.
                if (com.unionpay.mobile.android.views.order.b.g(method) != null)
                    arrow.setBackgroundDrawable(com.unionpay.mobile.android.views.order.b.g(method));

                // Side of the square image, from c.a with the owner's context and 20.0f; card rows
                // use the same size for their icon.
                int iconSide = com.unionpay.mobile.android.utils.c.a(method.b_3, 20.0f);
                params = new RelativeLayout.LayoutParams(iconSide, iconSide);
                params.addRule(RelativeLayout.CENTER_VERTICAL, -1);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);

                root.addView(arrow, params);
            } else {
                // selection icon, hidden unless it applies to this row
                icon = new ImageView(method.b_3);
                // INVISIBLE rather than GONE keeps the icon's slot, so the card text starts at the
                // same offset on every row whether or not the icon shows.
                icon.setVisibility(View.INVISIBLE);
                Drawable removeIcon = null;
                // Edit mode uses the drawable from b.h and normal mode the one from b.i. Both
                // branches below need a non-null drawable before the icon is shown.
                if (editMode) {
                    removeIcon = com.unionpay.mobile.android.views.order.b.h(method);
                } else {
                    removeIcon = com.unionpay.mobile.android.views.order.b.i(method);
                }

                // Outside edit mode, the icon shows on the row whose card index equals
                // b.j(method). If b.j gives 1, the row at position 2 shows it.
                if (!editMode && com.unionpay.mobile.android.views.order.b.j(method) == lastIndex
                        && removeIcon != null) {
                    // current selected

                    icon.setVisibility(View.VISIBLE);
                    icon.setBackgroundDrawable(removeIcon);
                } else if (com.unionpay.mobile.android.views.order.b.b(method, position) && editMode
                        && removeIcon != null) {
                    // edit mode - selected
                    icon.setVisibility(View.VISIBLE);
                    // In edit mode the row is marked when b.b(method, position) is true. b.b is
                    // given the row position, while the test above compares the card index
                    // lastIndex.
                    icon.setBackgroundDrawable(removeIcon);
                }

                // RIGHT_OF needs the anchor view to have an id, so the icon's hash code is used as
                // its id and passed again to the text's rule.
                icon.setId(icon.hashCode());

                int iconSide = com.unionpay.mobile.android.utils.c.a(method.b_3, 20.0f);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(iconSide, iconSide);
                params.addRule(RelativeLayout.CENTER_VERTICAL, -1);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
                root.addView(icon, params);

                // bank card info TextView
                TextView text = new TextView(method.b_3);
                // A single line with an end ellipsis keeps long card text from wrapping and
                // changing the row height.
                text.setSingleLine(true);
                text.setEllipsize(TextUtils.TruncateAt.END);
                // Card text comes from b.c using the card index, not the row position.
                text.setText(com.unionpay.mobile.android.views.order.b.c(method, lastIndex));
                text.setTextSize(com.unionpay.mobile.android.global.b.k);
                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_VERTICAL, -1);
                params.addRule(RelativeLayout.RIGHT_OF, icon.hashCode());
                params.leftMargin = com.unionpay.mobile.android.global.b.g;

                root.addView(text, params);
            }
        }
        return root;
    }

}
