/*
 * Renders one guide page. The constructor inflates loading_pager_item and finds the picture and
 * the start button. reload then stores the data and the last flag, attaches the click listener and
 * draws. ensureUi maps the data to one of four drawables and shows the button only on the last
 * page. The button's listener receives this item, and goTomain hands control to the hosting
 * LoadingActivity, which must be that type for the cast there.
 */
package com.zallenor.app.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.mslibs.widget.CPagerItem;
import com.zallenor.app.LoadingActivity;
import com.zallenor.app.R;

import unnamed.GoToMainClickListener;

/**
 * One first-run guide page: a full-page picture, and on the last page the button into the app.
 */
public class LoadingPagerItem extends CPagerItem {

	private Object data;
	private boolean last;

	ImageView imageView;
	Button startButton;

	public LoadingPagerItem(Activity activity, Context context) {
		super(activity, context);
		// linkUiVar must follow setContentView, because the views are looked up in the layout just
		// inflated.
		setContentView(R.layout.loading_pager_item);
		linkUiVar();
	}

	@Override
	public void linkUiVar() {
		imageView = (ImageView) findViewById(R.id.image);
		startButton = (Button) findViewById(R.id.btnSure);
	}

	@Override
	public void bindListener() {
		startButton.setOnClickListener(new GoToMainClickListener(this));
	}

	/**
	 * Shows the guide picture named by obj ("1" to "4"); isLast shows the button into the app.
	 */
	public void reload(Object obj, boolean isLast) {
		data = obj;
		last = isLast;
		// bindListener runs on every reload and replaces the button's listener rather than adding
		// another one.
		bindListener();
		ensureUi();
	}

	@Override
	public void ensureUi() {
		if ("1".equals(data)) {
			imageView.setImageResource(R.drawable.image_1);
		} else if ("2".equals(data)) {
			imageView.setImageResource(R.drawable.image_2);
		} else if ("3".equals(data)) {
			imageView.setImageResource(R.drawable.image_3);
		} else {
			imageView.setImageResource(R.drawable.image_4);
		}
		// GONE rather than INVISIBLE, so the button takes no space on pages other than the last.
		startButton.setVisibility(last ? View.VISIBLE : View.GONE);
	}

	@Override
	public void reload() {
	}

	/**
	 * Leaves the guide for the app: the main screen, or the city choice when no city is set.
	 */
	public void goTomain() {
		((LoadingActivity) mActivity).gotoMian();
	}
}
