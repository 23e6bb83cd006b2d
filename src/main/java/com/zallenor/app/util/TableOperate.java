/*
 * Adds tabs to a TabHost with a custom indicator inflated from the tabs_bar layout, which shows a
 * title and an icon. Both addTab overloads create a spec under the given tag, set its content (a
 * layout id or an Intent), build the indicator view, choose the indicator style by platform
 * version and then add the spec.
 */
package com.zallenor.app.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.zallenor.app.R;

public abstract class TableOperate {

	private final String tag = TableOperate.class.getSimpleName();
	
	
	
	/**
	 * Chooses the indicator style: a plain text title on platforms older than DONUT, otherwise the
	 * inflated custom view.
	 */
	private static void applyIndicator(TabHost.TabSpec spec, String title, View view) {
		// Build.VERSION.SDK is a string, so it is parsed to an int before being compared with the
		// version code.
		if (Integer.parseInt(Build.VERSION.SDK) < Build.VERSION_CODES.DONUT) {
			spec.setIndicator(title);
		} else {
			spec.setIndicator(view);
		}
	}
	
	public static void addTab(TabHost tabHost, String title, int picId,
			String tag, int LayoutId) {
		// The tag is how the TabHost finds this tab later.
		TabHost.TabSpec spec = tabHost.newTabSpec(tag);
		spec.setContent(LayoutId);
		// The view is inflated on every version, even when the text-only indicator is used.
		View view = createTabView(tabHost.getContext(), title, picId);
		Drawable d = tabHost.getContext().getResources().getDrawable(picId);
		
		applyIndicator(spec, title, view);
		tabHost.addTab(spec);
	}
	
	
	public static void addTab(TabHost tabHost, String title, int picId,
			String tag, Intent intent) {
		TabHost.TabSpec spec = tabHost.newTabSpec(tag);
		// Here the tab's content is an activity started from the Intent, not a view taken from the
		// layout.
		spec.setContent(intent);
		View view = createTabView(tabHost.getContext(), title, picId);
		Drawable d = tabHost.getContext().getResources().getDrawable(picId);
		applyIndicator(spec, title, view);
		tabHost.addTab(spec);
	}
	
	private static View createTabView(final Context context, final String text, int id) {
		
			// Inflated with no parent, so the TabHost attaches it when the indicator is set.
			View view = LayoutInflater.from(context).inflate(R.layout.tabs_bar, null);
			TextView tv = (TextView) view.findViewById(R.id.tv_tabs_bar_name);
			tv.setText(text);
			ImageView iv = (ImageView) view.findViewById(R.id.iv_tabs_bar_icon);
			iv.setImageResource(id);
		
			return view;
		
	}

	
	public static void OnTabChanged(String tabID, TabWidget tabs,
			Resources resource) {
	}
	
}
