/*
 * Shows a screen with two panes, each holding a pull-to-refresh list, and switches between them
 * through click listeners built with this activity. onCreate sets the layout, then linkUiVar looks
 * up the views, bindListener attaches listeners to them, and ensureUi opens the first pane with an
 * OrderPointList. Each step reads fields set by the step before, so this order must be kept. The
 * public fields and methods can be reached by the outside listener and list classes.
 */
package com.zallenor.app.order;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.R;
import com.zallenor.app.list.OrderPointList;
import com.zallenor.app.widget.FLActivity;

import unnamed.OrderPointListCloseClickListener;
import unnamed.OrderPointListHideClickListener;
import unnamed.OrderPointListFirstTabClickListener;
import unnamed.OrderPointListSecondTabClickListener;

public class OrderPointListActivity extends FLActivity {

	ImageButton backButton;
	Button rightButton;
	
	public LinearLayout pointLayout;

	public LinearLayout exchangeLayout;

	public OrderPointList pointList;

	

	public PullToRefreshListView exchangeListView;

	public Button exchangeButton;

	public Button pointButton;

	TextView titleText;

	PullToRefreshListView pointListView;

	LinearLayout tabOneLayout;

	LinearLayout tabTwoLayout;
	
	TextView tabOneText;

	TextView tabTwoText;
	
	Button tabThreeButton;
	Button tabFourButton;
	
	public LinearLayout emptyLayout;

	Button selectedButton;

	TextView selectedText;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before linkUiVar, because findViewById searches the content view
		// and would return null for every id before it exists.
		setContentView(2130903105);
		linkUiVar();
		// bindListener dereferences the buttons found by linkUiVar, so it must follow it; a view
		// id missing from the layout would show up here as a NullPointerException.
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.nav_back_button);
		rightButton = (Button) findViewById(R.id.nav_right_button);
		emptyLayout = (LinearLayout) findViewById(R.id.empty_ly);
		tabOneLayout = (LinearLayout) findViewById(R.id.tab_one_ly);
		tabTwoLayout = (LinearLayout) findViewById(R.id.tab_two_ly);
		tabOneText = (TextView) findViewById(R.id.tab_one_txt);
		tabTwoText = (TextView) findViewById(R.id.tab_two_txt);
		tabThreeButton = (Button) findViewById(R.id.tab_three_txt);
		tabFourButton = (Button) findViewById(R.id.tab_four_txt);
		pointListView = (PullToRefreshListView) findViewById(R.id.point_listview);
		exchangeListView = (PullToRefreshListView) findViewById(R.id.exchange_listview);
		exchangeLayout = (LinearLayout) findViewById(R.id.exchange_ly);
		pointLayout = (LinearLayout) findViewById(R.id.point_ly);
		exchangeButton = (Button) findViewById(R.id.exchange_btn);
		pointButton = (Button) findViewById(R.id.point_btn);
		titleText = (TextView) findViewById(R.id.nav_title_text);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new OrderPointListCloseClickListener(this));
		rightButton.setOnClickListener(new OrderPointListHideClickListener(this));
		pointButton.setOnClickListener(new OrderPointListFirstTabClickListener(this));
		exchangeButton.setOnClickListener(new OrderPointListSecondTabClickListener(this));
	}

	@Override
	public void ensureUi() {
		pointLayout.setVisibility(View.VISIBLE);
		exchangeLayout.setVisibility(View.GONE);
		
		// The selected state of the two tab buttons matches the visible pane: pointButton is
		// selected while pointLayout is shown and exchangeLayout is gone.
		pointButton.setSelected(true);
		exchangeButton.setSelected(false);
		// The first pane's list is built once here from pointListView, this activity and the value
		// 1.
		pointList = new OrderPointList(pointListView,this,1);
		

		
	}

	/**
	 * Moves the highlight to a new text and button pair. The previous pair, kept in selectedText
	 * and selectedButton, gets the normal colour and loses its selected state; then the new pair
	 * is stored and highlighted. Both fields are always assigned together, so a non-null
	 * selectedText means selectedButton is non-null too. Passing the current pair again resets it
	 * and then highlights it, so it stays selected.
	 */
	public void setBtn(TextView txt, Button btn) {
		if (selectedText != null) {
			selectedText.setTextColor(getResources().getColor(
					2131361815));
			selectedButton.setSelected(false);
		}
		selectedText = txt;
		selectedButton = btn;
		txt.setTextColor(getResources().getColor(2131361821));
		btn.setSelected(true);
	}
/**
 * Makes emptyLayout visible; DisEmpty reverses this with GONE, which also removes the layout's
 * space.
 */
public void showEmpty(){
	emptyLayout.setVisibility(View.VISIBLE);
}
public void DisEmpty(){
	emptyLayout.setVisibility(View.GONE);
}

}
