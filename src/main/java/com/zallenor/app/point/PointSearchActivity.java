/*
 * Shows a product-category screen. ensureUi sets the title and a loading layout, then asks
 * Api.goodCategory for categories with callBack9, which holds this activity. setCategory turns a
 * list of CategoryType into inflated rows inside categoryLayout, and each row gets its own click
 * handler bound to that row's data. The search button gets a submit handler, and the static
 * getters hand the private search field, list and layouts to those helper classes.
 */
package com.zallenor.app.point;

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
import com.zallenor.app.list.PointList;
import com.zallenor.app.type.CategoryType;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.PointSearchCategoryCallBack;
import unnamed.PointSearchCategoryListener;
import unnamed.PointSearchSubmitListener;

public class PointSearchActivity extends FLActivity {

	/**
	 * This callback is created during field initialisation, before onCreate, so it exists when
	 * ensureUi passes it to the Api.
	 */
	CallBack callBack9 = new PointSearchCategoryCallBack(this);

	private EditText searchEdit;
	private Button searchButton;

	private PullToRefreshListView listView;
	private LinearLayout emptyLayout;

	private LinearLayout contentLayout;
	private LinearLayout categoryLayout;

	public PointList pointList;

	private LayoutInflater inflater;

	public static EditText getSearchEdit(PointSearchActivity pointSearchActivity) {
		return pointSearchActivity.searchEdit;
	}

	public static PullToRefreshListView getListView(PointSearchActivity pointSearchActivity) {
		return pointSearchActivity.listView;
	}

	public static LinearLayout getCategoryLayout(PointSearchActivity pointSearchActivity) {
		return pointSearchActivity.categoryLayout;
	}

	public static LinearLayout getContentLayout(PointSearchActivity pointSearchActivity) {
		return pointSearchActivity.contentLayout;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		navSetContentView(R.layout.point_search);

		// The inflater is fetched before ensureUi starts the request, so setCategory can rely on
		// it being set.
		inflater = (LayoutInflater) mActivity.getBaseContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();

		ensureUi();
	}

	@Override
	public void linkUiVar() {
		searchEdit = (EditText) findViewById(R.id.search_edit);
		searchButton = (Button) findViewById(R.id.search_button);

		listView = (PullToRefreshListView) findViewById(R.id.list_view);
		emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);

		contentLayout = (LinearLayout) findViewById(R.id.content_layout);

		categoryLayout = (LinearLayout) findViewById(R.id.category_layout);

	}

	@Override
	public void bindListener() {

		searchButton.setOnClickListener(new PointSearchSubmitListener(this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("商品分类");
		showLoadingLayout("努力加载中...");
		Api api = new Api(callBack9, mApp);
		api.goodCategory();
	}

	/**
	 * showEmpty and disshowEmpty always set the two layouts opposite to each other, so exactly one
	 * of them is visible after either call.
	 */
	public void showEmpty() {
		emptyLayout.setVisibility(View.VISIBLE);
		contentLayout.setVisibility(View.GONE);
	}

	public void disshowEmpty() {
		emptyLayout.setVisibility(View.GONE);
		contentLayout.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AsyncImageUtils.clearCache(mContext);

		System.gc();
	}

	public void setCategory(ArrayList<CategoryType> jSortList) {
		// Old rows are removed first, so calling this again with a new list replaces the
		// categories instead of appending duplicates; an empty list leaves the layout blank.
		categoryLayout.removeAllViews();

		int length = jSortList.size();
		for (int i = 0; i < length; i++) {

			// The row is inflated with a null parent and added afterwards, so the layout_
			// attributes on its root element are not applied from the XML.
			View categoryView = inflater.inflate(R.layout.point_category_type,
					null);
			categoryLayout.addView(categoryView);

			CategoryType categoryData = jSortList.get(i);

			TextView Textname = (TextView) categoryView
					.findViewById(R.id.category_text);
			LinearLayout pointTypeLayout =(LinearLayout) categoryView
					.findViewById(R.id.category_type_layout);
			
			Textname.setText(categoryData.name);
			// Each handler captures its own CategoryType, so a click reports the row that was
			// tapped and not the last item of the loop.
			pointTypeLayout.setOnClickListener(new PointSearchCategoryListener(this,categoryData));

		}

	}

}
