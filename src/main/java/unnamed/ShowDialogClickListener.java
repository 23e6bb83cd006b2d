/*
 * Opens OptionPicker's choice dialog, building it on the first click and reusing it on later
 * clicks. The dialog holds a white vertical layout with an optional title row and a light gray
 * divider. Below them is a ListView backed by a new OptionAdapter, whose row taps go to
 * ItemClickListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

final class ShowDialogClickListener implements View.OnClickListener {
	final OptionPicker owner;

	ShowDialogClickListener(OptionPicker picker) {
		owner = picker;
	}

	@Override
	public final void onClick(View view) {
		// 对话框
		if (owner.dialog == null) {
			// The adapter is created only once, together with the dialog, but its rows read the
			// picker's current items and selectedIndex every time they are drawn.
			owner.adapter = new OptionAdapter(owner, (byte)0);

			owner.dialog = new AlertDialog.Builder(owner.owner.d_3).create();

			AlertDialog alertDialog = owner.dialog;
			LinearLayout layout = new LinearLayout(owner.owner.d_3);
			layout.setOrientation(LinearLayout.VERTICAL);
			layout.setBackgroundColor(-1);

			int height = com.unionpay.mobile.android.utils.c.a(owner.owner.d_3, 1);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.topMargin = layoutParams.bottomMargin = com.unionpay.mobile.android.global.b.a;

			// buildTitleView builds a new view on every call, so the view that is checked here and
			// the view that is added are separate instances.
			if (owner.buildTitleView() != null) {
				layout.addView(owner.buildTitleView(), layoutParams);
			}

			layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
			View linearLayout = new LinearLayout(owner.owner.d_3);
			linearLayout.setBackgroundColor(Color.LTGRAY);
			layout.addView(linearLayout, layoutParams);

			layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			ListView listView = new ListView(owner.owner.d_3);
			listView.setDivider(new ColorDrawable(Color.LTGRAY));
			listView.setAdapter(owner.adapter);
			// The same c.a(context, 1) height sizes both the divider under the title and the gaps
			// between list rows.
			listView.setDividerHeight(height);
			listView.setOnItemClickListener(new ItemClickListener(owner));

			layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			layout.addView(listView);

			// Zero spacing on all four sides lets the layout fill the dialog's content area.
			alertDialog.setView(layout, 0,0,0,0);
		}

		owner.dialog.show();
	}
}
