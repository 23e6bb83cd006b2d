/*
 * Shows a pull-to-refresh list of point items with search, sort and filter controls, and wires
 * each control to a separate click handler object that receives this activity. onCreate runs a
 * fixed sequence: it inflates the layout, looks up the views, attaches the handlers, then creates
 * the PointList over the list view and sends a showIndex request through Api. The public fields
 * and the static setPointList let those handler classes reach the views and replace the list from
 * outside.
 */
package com.zallenor.app.point;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.list.PointList;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.widget.FLActivity;

import unnamed.PointListAllFilterListener;
import unnamed.PointListCloseListener;
import unnamed.PointListHideDialogListener;
import unnamed.PointListMixedFilterListener;
import unnamed.PointListNoOpListener;
import unnamed.PointListOpenSearchAltListener;
import unnamed.PointListOpenSearchListener;
import unnamed.PointListPointsFilterListener;
import unnamed.PointListSigninListener;
import unnamed.PointListToggleListener;

public class PointListActivity extends FLActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;

		// The layout must be set before linkUiVar, because every findViewById there searches this
		// content view.
		setContentView(R.layout.point_list);

		// linkUiVar must run before bindListener, which dereferences the buttons and layouts it
		// assigns; swapping the two would throw a NullPointerException.
		linkUiVar();
		bindListener();

		ensureUi();
	}

	@Override
	public void linkUiVar() {
		topButton = (ImageButton) findViewById(R.id.open_search);
		bottomButton = (ImageButton) findViewById(R.id.open_search_alt);
		// The close button is only a local here because nothing else in the class touches it after
		// its handler is attached.
		ImageButton closeButton = (ImageButton) findViewById(R.id.close_button);
		closeButton.setOnClickListener(new PointListCloseListener(this));
		
		sortPriceButton = (Button) findViewById(R.id.sort_price_button);
		sortSalesButton = (Button) findViewById(R.id.sort_sales_button);
		sortLayout = (LinearLayout) findViewById(R.id.sort_layout);

		listView = (PullToRefreshListView) findViewById(R.id.list_view);
		emptyLayout = (LinearLayout) findViewById(R.id.empty_view);
		resultCountView = (TextView) findViewById(R.id.result_count_view);

		filterLayout = (LinearLayout) findViewById(R.id.filter_layout);
		tabAllButton = (Button) findViewById(R.id.tab_all_button);
		tabNewButton = (Button) findViewById(R.id.tab_new_button);
		refreshButton = (Button) findViewById(R.id.refresh_button);
		
	}

	@Override
	public void bindListener() {
		topButton.setOnClickListener(new PointListOpenSearchListener(this));
		bottomButton.setOnClickListener(new PointListOpenSearchAltListener(this));
		sortLayout.setOnClickListener(new PointListNoOpListener(this));
		sortPriceButton.setOnClickListener(new PointListHideDialogListener(this));
		sortSalesButton.setOnClickListener(new PointListSigninListener(this));
		filterLayout.setOnClickListener(new PointListToggleListener(this));

		tabAllButton.setOnClickListener(new PointListAllFilterListener(this));
		tabNewButton.setOnClickListener(new PointListPointsFilterListener(this));
		refreshButton.setOnClickListener(new PointListMixedFilterListener(this));
	}

	@Override
	public void ensureUi() {
		// The list is built after the views are linked, so listView is already non-null when
		// PointList receives it.
		pointList = new PointList(listView, mActivity, 1, 0);

		// The Api gets a null callback, and nothing in this activity is handed to it to receive
		// the showIndex result.
		Api api = new Api(null, mApp);
	    api.showIndex();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The image cache is cleared first and a collection is then requested, so the freed images
		// can be reclaimed as the screen goes away.
		AsyncImageUtils.clearCache(mContext);

		System.gc();
	}

	// -----COMPONENTS----------------------------------------------------------
	public PullToRefreshListView listView;

	public LinearLayout emptyLayout;
	public LinearLayout sortLayout;
	public TextView resultCountView;
	LinearLayout filterLayout;
	Button tabAllButton;
	Button tabNewButton;
	Button refreshButton;
	private ImageButton topButton;
	private ImageButton bottomButton;
	Button sortPriceButton;
	Button sortSalesButton;

	// -----ATTRIBUTES----------------------------------------------------------
	public boolean loading = false;

	// ----OTHER VARS-----------------------------------------------------------
	private PointList pointList;	

	/**
	 * This static setter lets outside code swap the list this activity holds; the argument
	 * replaces whatever ensureUi created.
	 */
	public static void setPointList(PointListActivity pointActivity,
			PointList pointList) {
		pointActivity.pointList = pointList;
	}

}
