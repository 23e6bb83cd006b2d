/*
 * Lets the user pick dishes from one merchant's menu and keeps a running count, total price and
 * submit button in step with the choice. onCreate binds the views, attaches the cart-panel and
 * confirm listeners, then ensureUi reads the merchant id, order type, earlier selection and
 * minimum spend from the Intent, shows the starting totals and requests the category list. The
 * category callback and populateCategories fill the side column. selectMenu takes each new
 * selection, recomputes every total from scratch and either enables submit or shows how much is
 * still missing.
 */
package com.zallenor.app.food;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.FoodMenu;
import com.zallenor.app.type.TableSort;
import com.zallenor.app.util.Validate;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.FoodMenuConfirmClickListener;
import unnamed.FoodMenuCallBack;
import unnamed.FoodMenuPanelClickListener;
import unnamed.FoodMenuSortCallBack;
import unnamed.TableSortClickListener;

public class FoodMenuActivity extends FLActivity {
	
	public PullToRefreshListView menuListView;
	LinearLayout cartLayout;
	LinearLayout footerLayout;
	/**
	 * Replaced outright by ensureUi and by selectMenu, so the empty list made here does not last;
	 * it becomes null when the Intent has no "foodselect" extra.
	 */
	public ArrayList<FoodMenu> selectedMenus = new ArrayList<FoodMenu>();
	public TextView priceText;
	TextView summaryText;
	Button submitButton;
	String minMoney;
	public String uuid;
	public int type = 0;
	public ArrayList<FoodMenu> cachedMenus = null;
	
	public ImageView emptyImage;
	public LinearLayout categoryLayout;
	LinearLayout categoryContainer;
	
	DisplayMetrics displayMetrics;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navSetContentView(2130903069);
        
        // Captured before any category is drawn, because populateCategories needs its density to
        // turn dp sizes into pixels.
        displayMetrics = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay()
				.getMetrics(displayMetrics);
        
        linkUiVar();
        bindListener();
        ensureUi();
    }
	
	@Override
	public void linkUiVar() {
		menuListView = (PullToRefreshListView) findViewById(R.id.menu_list);
		cartLayout = (LinearLayout) findViewById(R.id.cart_panel);
		footerLayout = (LinearLayout) findViewById(R.id.menu_cart);
		priceText = (TextView) findViewById(R.id.text_price);
		summaryText = (TextView) findViewById(R.id.text_summary);
		submitButton = (Button) findViewById(R.id.btn_confirm);
		emptyImage = (ImageView) findViewById(R.id.menu_empty);
		categoryContainer = (LinearLayout) findViewById(R.id.category_view);
		categoryLayout = (LinearLayout) findViewById(R.id.category_layout);
	}
	
	@Override
	public void bindListener() {
		cartLayout.setOnClickListener(new FoodMenuPanelClickListener(this));
		submitButton.setOnClickListener(new FoodMenuConfirmClickListener(this));
	}
	
	@Override
	public void ensureUi() {
		setNavbarTitleText("全部菜品");
		
		uuid = (String) getIntent().getStringExtra("uuid");
		type = getIntent().getIntExtra("type", 0);
		selectedMenus = (ArrayList<FoodMenu>) getIntent().getSerializableExtra("foodselect");
		minMoney = getIntent().getStringExtra("minMoney");
		
		// Shows the full minimum as the shortfall before anything is counted; the block below
		// overwrites this when dishes were already chosen.
		if (Validate.setmoney(MsStringUtils.str2double(minMoney)) > 0) {
			submitButton.setText("还差"+Validate.setmoney(MsStringUtils.str2double(minMoney))+"元");
			submitButton.setEnabled(false);
		}
		summaryText.setText("0份  0元");
		if(selectedMenus !=null && selectedMenus.size() > 0){
			double price=0;
			int total=0;
			// Price is unit price times quantity summed over the entries: "12.5" x 2 plus "8" x 1
			// gives price 33 and total 3.
			for(int i=0;i<selectedMenus.size();i++){
				price+=MsStringUtils.str2double(selectedMenus.get(i).getPrice())*selectedMenus.get(i).getNum();
				total+=selectedMenus.get(i).getNum();
			}
			summaryText.setText(total + "份  "+Validate.setmoney(price)+"元");
			
			// With minMoney "40" and price 33, the else branch shows the shortfall 7 through
			// Validate.setmoney and keeps the button disabled; at a price of 40 or more it is
			// enabled.
			if (MsStringUtils.str2double(minMoney) <= price) {
				submitButton.setText("提交菜单");
				submitButton.setEnabled(true);
			}
			else {
				submitButton.setText("还差"+Validate.setmoney(MsStringUtils.str2double(minMoney)-price)+"元");
				submitButton.setEnabled(false);
			}
		}
		footerLayout.setVisibility(View.VISIBLE);
		showLoadingLayout("努力加载中...");
		if (type == 2) {// 到店点菜
			// Only type 2 uses the restaurant category endpoint; any other type, including the
			// default 0, loads takeout categories, and both reply on categoryCallBack.
			new Api(categoryCallBack, mApp).getResCategory(uuid, 2);
		} else {
			new Api(categoryCallBack, mApp).getTakeoutCategory(uuid);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Field initializers run when the activity object is built, before onCreate, so both callbacks
	 * exist by the time ensureUi starts a request.
	 */
	CallBack categoryCallBack = new FoodMenuSortCallBack(this);
	public CallBack menuCallBack = new FoodMenuCallBack(this);
	
	/**
	 * Uses the same rules as ensureUi. A null or empty list resets the summary to zero and enables
	 * submit only when the formatted minimum is not above zero.
	 */
	public void selectMenu(ArrayList<FoodMenu> menus){
		selectedMenus = menus;
		
		if(selectedMenus !=null && selectedMenus.size() > 0){
			double price=0;
			int total=0;
			for(int i=0;i<selectedMenus.size();i++){
				price+=MsStringUtils.str2double(selectedMenus.get(i).getPrice())*selectedMenus.get(i).getNum();
				total+=selectedMenus.get(i).getNum();
			}
			
			summaryText.setText(total + "份  "+Validate.setmoney(price)+"元");
			
			if (MsStringUtils.str2double(minMoney) <= price) {
				submitButton.setText("提交菜单");
				submitButton.setEnabled(true);
			}
			else {
				submitButton.setText("还差"+Validate.setmoney(MsStringUtils.str2double(minMoney)-price)+"元");
				submitButton.setEnabled(false);
			}
		} else {
			if (Validate.setmoney(MsStringUtils.str2double(minMoney)) > 0) {
				submitButton.setText("还差"+Validate.setmoney(MsStringUtils.str2double(minMoney))+"元");
				submitButton.setEnabled(false);
			}
			else {
				submitButton.setText("提交菜单");
				submitButton.setEnabled(true);
			}
			
			summaryText.setText("0份  0元");
		}
	}
	
	/**
	 * Clears the column first, so repeated calls replace the rows rather than add to them. Each
	 * element must be a TableSort, or the cast throws ClassCastException. Every category adds a
	 * 40dp row with a 20dp left margin and then a 0.5dp divider, so row i is child 2i; at density
	 * 2.0 that gives an 80px row, a 40px margin and a 1px divider. Each row's listener gets the
	 * whole list and its own index.
	 */
	public static void populateCategories(FoodMenuActivity ma, ArrayList categories) {
		ma.categoryContainer.removeAllViews();
		for (int i = 0; i < categories.size(); i++) {
			TextView view = new TextView(ma.mContext);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(40*ma.displayMetrics.density));
			lp.leftMargin = (int) (20 * ma.displayMetrics.density);
			view.setLayoutParams(lp);
			view.setBackgroundResource(2131361818);
			
			view.setGravity(Gravity.CENTER_VERTICAL);
			view.setText(((TableSort) categories.get(i)).name);
			view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			view.setTextColor(Color.parseColor("#666666"));
			view.setOnClickListener(new TableSortClickListener(ma, categories, i));
			
			View separatorView = new View(ma.mContext);
			separatorView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (0.5 * ma.displayMetrics.density)));
			separatorView.setBackgroundColor(ma.mContext.getResources().getColor(2131361843));
			
			ma.categoryContainer.addView(view);
			ma.categoryContainer.addView(separatorView);
		}
	}
}
