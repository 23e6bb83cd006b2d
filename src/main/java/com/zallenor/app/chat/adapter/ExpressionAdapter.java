/*
 * Array adapter that draws each string item as the drawable of that name in this app's package,
 * reusing row_expression views.
 */
package com.zallenor.app.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.zallenor.app.R;

import java.util.List;

/**
 * The smiley grid: each item is the name of a smiley's picture (ee_1 ... ee_35, also the name of
 * its SmileUtils field) or "delete_expression".
 */
public class ExpressionAdapter extends ArrayAdapter<String> {

	public ExpressionAdapter(Context context, int textViewResourceId, List<String> objects) {
		super(context, textViewResourceId, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are inflated once and reused. The image is set on every call, so a recycled row
		// never keeps an earlier picture.
		if (convertView == null) {
			convertView = View.inflate(getContext(), R.layout.row_expression, null);
		}
		ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_expression);
		String filename = getItem(position);
		// getIdentifier returns 0 when no drawable has that name, and the row then shows no image.
		int resId = getContext().getResources().getIdentifier(filename, "drawable", getContext().getPackageName());
		imageView.setImageResource(resId);
		return convertView;
	}
}
