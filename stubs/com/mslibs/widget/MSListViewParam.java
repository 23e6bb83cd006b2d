// Stand-in for com.mslibs.widget.MSListViewParam (the mslibs base library, served nowhere): one
// view of a list row, found by id: its text (a TextView), its image (a drawable resource, or a URL
// for an ImageView), its visibility and its click listener. An empty text leaves the view's own.
package com.mslibs.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;

public class MSListViewParam {

	private final int id;
	private final String text;
	private final int resId;
	private final boolean visible;
	private View.OnClickListener listener;

	public MSListViewParam(int id, String text, boolean visible) {
		this.id = id;
		this.text = text;
		this.resId = 0;
		this.visible = visible;
	}

	public MSListViewParam(int id, int resId, boolean visible) {
		this.id = id;
		this.text = null;
		this.resId = resId;
		this.visible = visible;
	}

	public void setOnClickListener(View.OnClickListener listener) {
		this.listener = listener;
	}

	public void setOnclickLinstener(View.OnClickListener listener) {
		this.listener = listener;
	}

	void bind(View row, int position) {
		View v = row.findViewById(id);
		if (v == null) {
			return;
		}
		v.setVisibility(visible ? View.VISIBLE : View.GONE);
		if (resId != 0) {
			if (v instanceof ImageView) {
				((ImageView) v).setImageResource(resId);
			} else {
				v.setBackgroundResource(resId);
			}
		} else if (!TextUtils.isEmpty(text)) {
			if (v instanceof TextView) {
				((TextView) v).setText(text);
			} else if (v instanceof ImageView) {
				UrlImageViewHelper.setUrlDrawable((ImageView) v, text);
			}
		}
		if (listener != null) {
			v.setTag(position);
			v.setOnClickListener(listener);
		}
	}
}
