/*
 * Supplies rows for the list in OptionPicker's dialog, reading items, placeholder and
 * selectedIndex directly from the picker on each call. Positions 0 to items.size()-1 map to the
 * item maps. When a placeholder is accepted by n.b and items is non-empty, one extra row at
 * position items.size() shows it. Each getView call builds a new RelativeLayout row, using the
 * picker owner's d_3 as context.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unionpay.mobile.android.nocard.views.n;

final class OptionAdapter extends BaseAdapter {
	final OptionPicker owner;

	private OptionAdapter(OptionPicker picker) {
		owner = picker;
	}

	OptionAdapter(OptionPicker picker, byte marker) {
		this(picker);
	}

	@Override
	public final int getCount() {
		// Example: three items with an accepted placeholder give 4, while zero items give 0 even
		// with a placeholder, so the placeholder row never appears on its own.
		int count = this.owner.items != null ? this.owner.items.size() : 0;
		if (n.b(this.owner.placeholder) && count != 0) {
			count += 1;
		}

		return count;
	}

	@Override
	public final Object getItem(int position) {
		Object item;
		// The placeholder slot at items.size() has no backing map, so it yields null; a null items
		// list also yields null for every position.
		if (this.owner.items != null && position != this.owner.items.size()) {
			item = this.owner.items.get(position);
		} else {
			item = null;
		}

		return item;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = null;

		// The slot just past the last item is the placeholder row: its text sits on the left, and
		// the 1002 drawable sits on the right at the size c.a gives for 20.
		if (position == this.owner.items.size()) {
			RelativeLayout layout = new RelativeLayout(this.owner.owner.d_3);
			layout.setMinimumHeight(com.unionpay.mobile.android.global.b.n);

			TextView textView = new TextView(this.owner.owner.d_3);
			textView.setText(this.owner.placeholder);
			textView.setTextSize(com.unionpay.mobile.android.global.b.k);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.leftMargin = com.unionpay.mobile.android.utils.c.a(this.owner.owner.d_3, 15);
			// The -1 argument is RelativeLayout.TRUE, which switches each alignment rule on.
			params.addRule(RelativeLayout.CENTER_VERTICAL, -1);
			params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);

			layout.addView(textView, params);

			ImageView imageView = new ImageView(this.owner.owner.d_3);
			Drawable dr = com.unionpay.mobile.android.resource.c.a(this.owner.owner.d_3).a(1002);
			imageView.setBackgroundDrawable(dr);

			int size = com.unionpay.mobile.android.utils.c.a(this.owner.owner.d_3, 20);
			params = new RelativeLayout.LayoutParams(size, size);
			params.rightMargin = com.unionpay.mobile.android.utils.c.a(this.owner.owner.d_3, 15);
			params.addRule(RelativeLayout.CENTER_VERTICAL, -1);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);

			layout.addView(imageView, params);

			view = layout;
		} else {
			// 选项布局
			RelativeLayout layout = new RelativeLayout(this.owner.owner.d_3);
			layout.setMinimumHeight(com.unionpay.mobile.android.global.b.n);

			ImageView imageView = new ImageView(this.owner.owner.d_3);
			// INVISIBLE still reserves the image's space, so text lines up in every row. Only the
			// row at selectedIndex shows the 1012 drawable, and only when that drawable loaded.
			imageView.setVisibility(View.INVISIBLE);
			Drawable dr = com.unionpay.mobile.android.resource.c.a(this.owner.owner.d_3).a(1012);
			if (dr != null && position == this.owner.selectedIndex) {
				imageView.setVisibility(View.VISIBLE);
				imageView.setBackgroundDrawable(dr);
			}

			// The image's hash code serves as its view id so the text below can be anchored
			// RIGHT_OF it.
			imageView.setId(imageView.hashCode());
			int size = com.unionpay.mobile.android.utils.c.a(this.owner.owner.d_3, 20);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
			params.leftMargin = com.unionpay.mobile.android.utils.c.a(this.owner.owner.d_3, 15);
			params.addRule(RelativeLayout.CENTER_VERTICAL, -1);
			params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);

			layout.addView(imageView, params);

			TextView textView = new TextView(this.owner.owner.d_3);
			// getItemText joins the row's text1 and text2 entries with a single space.
			textView.setText(this.owner.getItemText(position));
			textView.setTextSize(com.unionpay.mobile.android.global.b.k);

			params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.rightMargin = com.unionpay.mobile.android.utils.c.a(this.owner.owner.d_3, 15);
			params.leftMargin = com.unionpay.mobile.android.utils.c.a(this.owner.owner.d_3, 15);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
			params.addRule(RelativeLayout.CENTER_VERTICAL, -1);
			params.addRule(RelativeLayout.RIGHT_OF, imageView.hashCode());

			layout.addView(textView, params);

			view = layout;
		}

		return view;
	}
}
