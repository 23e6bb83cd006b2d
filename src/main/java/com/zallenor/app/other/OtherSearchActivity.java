/*
 * Sets up a search screen that stores the "type" extra plus the saved latitude, longitude and city
 * id. onCreate measures the display, sets the layout, looks up the views, attaches
 * SearchSubmitClickListener to the search button and reads that state in ensureUi. The static
 * accessors and public fields give the listener and SearchHistoryCallBack, both built with this
 * activity, access to the edit box, result list, state layouts and stored values.
 */
package com.zallenor.app.other;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.list.OtherList;
import com.zallenor.app.widget.FLActivity;

import unnamed.SearchHistoryCallBack;
import unnamed.SearchSubmitClickListener;

public class OtherSearchActivity extends FLActivity {

	private EditText searchEdit;

	private Button searchButton;

	private PullToRefreshListView resultListView;

	private LinearLayout resultLayout;

	private LinearLayout emptyLayout;

	private LinearLayout hintLayout;

	public String latitude;

	/**
	 * Starts at 0, and ensureUi also sets it to 0 when the intent has no "type" extra.
	 */
	public int typeId=0;

	public DisplayMetrics displayMetrics;
	
	TextView titleText;

	public String longitude;

	public String cityId;
	
	public OtherList otherList;
	// Static accessors used by the listeners and callbacks of this screen.
	public static EditText getSearchEdit(OtherSearchActivity otherSearchActivity){
		return otherSearchActivity.searchEdit;
	}
	public static PullToRefreshListView getResultListView(OtherSearchActivity otherSearchActivity){
		return otherSearchActivity.resultListView;
	}
	public static LinearLayout getHintLayout(OtherSearchActivity otherSearchActivity){
		return otherSearchActivity.hintLayout;
	}
	public static LinearLayout getEmptyLayout(OtherSearchActivity otherSearchActivity){
		return otherSearchActivity.emptyLayout;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The display is measured before the layout is set, so displayMetrics is ready for
		// anything created during setup.
		displayMetrics = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		navSetContentView(2130903110);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		searchEdit = (EditText) findViewById(R.id.search_edit);
		searchButton = (Button) findViewById(R.id.search_btn);
		resultListView = (PullToRefreshListView) findViewById(R.id.result_listview);
		resultLayout = (LinearLayout) findViewById(R.id.result_ly);
		emptyLayout = (LinearLayout) findViewById(2131165284);
		hintLayout = (LinearLayout) findViewById(R.id.hint_ly);
		titleText = (TextView) findViewById(2131165277);
	}

	@Override
	public void bindListener() {
		searchButton.setOnClickListener(new SearchSubmitClickListener(this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("搜索");
		typeId = getIntent().getIntExtra("type", 0);
		// These values are kept as the stored strings with no parsing here, so a missing or
		// non-numeric city id is passed on unchanged.
		latitude = mApp.getPreference("local.zallenor.lat");
		longitude = mApp.getPreference("local.zallenor.lng");
		cityId = mApp.getPreference("local.zallenor.cityid");
		
	}

	public void showEmpty() {
		resultLayout.setVisibility(View.VISIBLE);
		emptyLayout.setVisibility(View.GONE);
	}
	public void disshowEmpty() {
		resultLayout.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.VISIBLE);
	}
	/**
	 * Created at construction, so it already exists before the search button can first be clicked.
	 */
	CallBack searchCallBack = new  SearchHistoryCallBack(this);

}
