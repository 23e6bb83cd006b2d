/*
 * Compound view that shows the current choice from a list of item maps in one tappable row and
 * opens a dialog list to change it. The row and its summary text are built only when items is
 * non-empty. Tapping the row runs ShowDialogClickListener, which builds the dialog and adapter on
 * first use. The adapter and the click handlers read items, placeholder and selectedIndex straight
 * from this object. The row click handler writes selectedIndex back before calling listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unionpay.mobile.android.nocard.views.n;
import com.unionpay.mobile.android.nocard.views.n$a;

import java.util.List;
import java.util.Map;

public final class OptionPicker extends LinearLayout {
	final n owner;
	private DialogInterface.OnClickListener dialogClickListener = new DialogSelectListener(this);

	private TextView summaryView;	// 摘要视图

	/**
	 * Stays null until the row is first tapped; ShowDialogClickListener creates it once, and later
	 * taps show the same dialog again.
	 */
	AlertDialog dialog;

	OptionAdapter adapter;
	/**
	 * Each map is read for its text1 and text2 entries cast to String; when null or empty, the
	 * constructor builds no row.
	 */
	List<Map<String, Object>> items;

	n$a listener;	// 选项改变监听
	/**
	 * Starts at 0 by field default, matching the summary shown at construction; the click handlers
	 * never store the placeholder position here.
	 */
	int selectedIndex;

	/**
	 * The constructor sets this to null and nothing else shown assigns it, so buildTitleView
	 * yields null and the dialog gets no title row.
	 */
	private String title;
	/**
	 * Text for the extra last row of the dialog list; OptionAdapter adds that row only when n.b
	 * accepts this string and items is non-empty.
	 */
	String placeholder;

	/**
	 * With null or empty items, the picker stays an empty vertical layout and summaryView stays
	 * null.
	 */
	public OptionPicker(n owner, Context context, n$a onSelectionListener, List items, String str) {
		super(context);
		this.owner = owner;
		setOrientation(VERTICAL);

		listener = onSelectionListener;
		this.items = items;

		title = null;
		placeholder = str;

		// 生成选择器
		if (this.items != null && this.items.size() > 0) {
			Drawable dr;

			// 选择器布局
			RelativeLayout layout = new RelativeLayout(this.owner.d_3);
			dr = com.unionpay.mobile.android.resource.c.a(this.owner.d_3).a(2014);
			layout.setBackgroundDrawable(dr);
			layout.setOnClickListener(new ShowDialogClickListener(this));
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, com.unionpay.mobile.android.global.a.n);
			addView(layout, params);

			ImageView imageView = new ImageView(this.owner.d_3);
			// The arrow image's hash code becomes its id so the summary text can be placed LEFT_OF
			// it.
			imageView.setId(imageView.hashCode());
			dr = com.unionpay.mobile.android.resource.c.a(this.owner.d_3).a(1002);
			imageView.setBackgroundDrawable(dr);

			int w, h;
			w = h = com.unionpay.mobile.android.utils.c.a(this.owner.d_3, 15);
			RelativeLayout.LayoutParams paramsImg = new RelativeLayout.LayoutParams(w, h);
			paramsImg.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
			paramsImg.addRule(RelativeLayout.CENTER_VERTICAL, -1);
			paramsImg.rightMargin = com.unionpay.mobile.android.utils.c.a(this.owner.d_3, 10);

			layout.addView(imageView, paramsImg);

			// 摘要标题
			summaryView = new TextView(this.owner.d_3);
			summaryView.setTextSize(com.unionpay.mobile.android.global.b.k);
			RelativeLayout.LayoutParams paramsT = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			// Long summaries are cut in the middle instead of wrapping, keeping the row at its
			// fixed height.
			summaryView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
			summaryView.setSingleLine(true);
			paramsT.leftMargin = paramsT.rightMargin = com.unionpay.mobile.android.utils.c.a(this.owner.d_3, 10);
			paramsT.addRule(RelativeLayout.CENTER_VERTICAL, -1);
			paramsT.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
			paramsT.addRule(RelativeLayout.LEFT_OF, imageView.getId());

			layout.addView(summaryView, paramsT);

			// The first item is shown as the initial summary, which agrees with selectedIndex
			// starting at 0.
			updateSummary(0);
		}
	}

	/**
	 * Returns null when n.b rejects the title, so callers must check the result before adding it.
	 */
	final View buildTitleView() {
		View view = null;

		if (n.b(this.title)) {
			view = new LinearLayout(this.owner.d_3);
			// As an int color, -1 is 0xFFFFFFFF, which is opaque white.
			view.setBackgroundColor(-1);

			TextView textView = new TextView(this.owner.d_3);
			textView.setText(this.title);
			textView.setTextSize(com.unionpay.mobile.android.global.b.k);
			textView.setGravity(Gravity.CENTER_VERTICAL);

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.gravity = Gravity.CENTER_VERTICAL;
			params.leftMargin = com.unionpay.mobile.android.utils.c.a(this.owner.d_3, 15);

			((LinearLayout) view).addView(textView, params);
		}

		return view;
	}

	final String getItemText(int index) {
		String str = null;

		// The placeholder index has no map, so it yields null. For example, with two items, index
		// 2 gives null and index 1 gives the second map's text1, a space, then its text2. A
		// missing key shows up as the word null, because string concatenation renders null that
		// way.
		if (index == this.items.size()) {
			str = null;
		} else {
			Map<String, Object> map = this.items.get(index);
			str = (String) map.get("text1") + " " + (String) map.get("text2");
		}

		return str;
	}

	/**
	 * Does nothing when summaryView was never built, which happens when items was null or empty at
	 * construction.
	 */
	public final void updateSummary(int index) {
		if (summaryView != null) {
			summaryView.setText(getItemText(index));
		}
	}

}
