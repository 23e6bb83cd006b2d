/*
 * Shows a keyword search screen that first loads the top-level goods categories and lays them out
 * as a row of tappable items. onCreate gets the inflater before ensureUi runs, because setCategory
 * needs it to build each item. showEmpty and disshowEmpty switch between the empty-result view and
 * the result list. The static getters let code outside the class reach the input, the category row
 * and the list.
 */
package com.zallenor.app.point2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.list.Point2Searchlist;
import com.zallenor.app.type.CategoryType;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.PointSearchCategoryCallBack2;
import unnamed.PointSearchClickListener;
import unnamed.PointSearchNoOpListener;

public class PointSearchActivity extends FLActivity {
	private EditText searchInput;
	private Button searchButton;
	private PullToRefreshListView listView;
	private LinearLayout listLayout;
	private LinearLayout emptyLayout;
	private LinearLayout categoryLayout;
	private LayoutInflater inflater ;
	
	
	public Point2Searchlist searchList;
	/**
	 * Passed to the category request that ensureUi makes.
	 */
	CallBack callBack24 = new PointSearchCategoryCallBack2(this);


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		TAG = TAG;
		navSetContentView(R.layout.point2_search);
		// Must be set before setCategory runs, since setCategory inflates every item with it.
		inflater = (LayoutInflater) mActivity.getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		searchInput = (EditText) findViewById(R.id.search_s_input);
		searchButton = (Button) findViewById(R.id.search_btn_search);
		listView = (PullToRefreshListView) findViewById(R.id.search_lv);
		emptyLayout = (LinearLayout) findViewById(R.id.search_ll_empty);
		categoryLayout = (LinearLayout) findViewById(R.id.search_ll_category);
		listLayout = (LinearLayout) findViewById(R.id.search_rl_list);
	}

	@Override
	public void bindListener() {
		searchButton.setOnClickListener(new PointSearchClickListener(this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("商品搜索");
		// Requests the categories under "0"; the reply goes to callBack24.
		new Api(callBack24, mApp).goodCategory("0");

	}

	/**
	 * showEmpty and disshowEmpty always set the two layouts opposite to each other, so exactly one
	 * of the empty view and the list is visible.
	 */
	public void showEmpty() {
		emptyLayout.setVisibility(View.VISIBLE);
		listLayout.setVisibility(View.GONE);
	}

	@SuppressWarnings("deprecation")
	public void setCategory(ArrayList<CategoryType> list) {
		// Cleared first, so a second call replaces the row instead of adding to it; an empty list
		// leaves the row blank.
		categoryLayout.removeAllViews();
		for (int i = 0; i < list.size(); i++) {
			View categoryView = inflater.inflate(R.layout.item_category, null);
			categoryLayout.addView(categoryView);
			CategoryType category= list.get(i);
			TextView categoryText = (TextView) categoryView
					.findViewById(R.id.category_tv_name);
			LinearLayout layout = (LinearLayout) categoryView
					.findViewById(R.id.category_ll_outside);
			categoryText.setText(category.name);
			// Each item's listener is built with only this activity, not with the category at
			// index i.
			layout.setOnClickListener(new PointSearchNoOpListener(this));
		}

	}
	public void disshowEmpty() {
		emptyLayout.setVisibility(View.GONE);
		listLayout.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the image cache when the screen is destroyed and asks the VM to collect garbage.
		AsyncImageUtils.clearCache(mContext);
		System.gc();
	}

	public static EditText getKeywordEdit(PointSearchActivity p) {
		return p.searchInput;
	}
	public static LinearLayout getCategoryLayout(PointSearchActivity p) {
		return p.categoryLayout;
	}
	public static LinearLayout getResultLayout(PointSearchActivity p) {
		return p.listLayout;
	}
	public static PullToRefreshListView getResultListView(PointSearchActivity p) {
		return p.listView;
	}
}
