// Stand-in for com.mslibs.widget.MSListViewItem (the mslibs base library, served nowhere): a list
// row: its layout, the row's click listener (the row view carries its position as tag) and the
// MSListViewParam bindings of its views.
package com.mslibs.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class MSListViewItem {

	private final int position;
	private final Activity activity;
	private final int layoutId;
	private final View.OnClickListener listener;
	private final ArrayList<MSListViewParam> params = new ArrayList<MSListViewParam>();

	public MSListViewItem(int position, Activity activity, int layoutId, View.OnClickListener listener) {
		this.position = position;
		this.activity = activity;
		this.layoutId = layoutId;
		this.listener = listener;
	}

	public void add(MSListViewParam param) {
		if (param != null) {
			params.add(param);
		}
	}

	View getView(ViewGroup parent) {
		View row = activity.getLayoutInflater().inflate(layoutId, parent, false);
		row.setTag(position);
		if (listener != null) {
			row.setOnClickListener(listener);
		}
		for (MSListViewParam param : params) {
			param.bind(row, position);
		}
		return row;
	}
}
