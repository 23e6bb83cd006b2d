/*
 * Menu picker for takeout: it reads the shop uuid, name and a money threshold from the intent,
 * requests the shop's categories and keeps the submit button disabled until the selected dishes
 * reach that threshold. populateSorts, static and given the activity, rebuilds menuContainer with
 * one text row and a thin divider per TableSort, each row clicking into a TableSortClickListener2.
 * selectMenu takes the current selection, stores it and recomputes the count and price label and
 * the button's text and enabled state. The sort layout toggles through TakeoutMenuToggleListener,
 * submit goes to TakeoutOrderClickListener, and menuCallBack is public for code outside the class.
 */
package com.zallenor.app.food;

import android.content.Intent;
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

import unnamed.TableSortClickListener2;
import unnamed.TakeoutCategoryCallBack;
import unnamed.TakeoutMenuCallBack;
import unnamed.TakeoutMenuToggleListener;
import unnamed.TakeoutOrderClickListener;

public class TakeoutSelectMenuActivity extends FLActivity {
	/**
	 * 附加属性
	 */
	DisplayMetrics displayMetrics;
	public String uuid;
	public String name;
	private double money;
	public PullToRefreshListView listView;
	/**
	 * Starts empty and is replaced, not merged, by selectMenu.
	 */
	public ArrayList<FoodMenu> selectedMenus = new ArrayList<FoodMenu>();
	
	/**
	 * 页面控件
	 */
	LinearLayout sortLayout;
	LinearLayout menuLayout;
	public TextView countView;
	TextView priceView;
	Button submitButton;
	public ImageView imageView;
	
	public LinearLayout sortContainer;
	LinearLayout menuContainer;
	
	public int sortIndex = 0;
	public ArrayList<FoodMenu> menus = null;
	public int sourceType = 0;
	
	/**
	 * 回调函数接口
	 */
	CallBack callBack7 = new TakeoutCategoryCallBack(this);
	public CallBack menuCallBack = new TakeoutMenuCallBack(this);
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        navSetContentView(R.layout.activity_takeout_select_menu);
        displayMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		linkUiVar();
		bindListener();
		ensureUi();
	}
	
	@Override
	public void linkUiVar() {
		listView = (PullToRefreshListView)this.findViewById(R.id.activity_takeout_select_listview);
		sortLayout = (LinearLayout)this.findViewById(R.id.activity_takeout_select_sort_layout);
		menuLayout = (LinearLayout)this.findViewById(R.id.activity_takeout_select_menu_layout);
		countView = (TextView)this.findViewById(R.id.activity_takeout_select_count);
		priceView = (TextView)this.findViewById(R.id.inflater_offer_food_price);
		submitButton = (Button)this.findViewById(R.id.reply_submit_btn);
		imageView = (ImageView)this.findViewById(R.id.activity_takeout_select_next);
		
		menuContainer = (LinearLayout)this.findViewById(R.id.activity_takeout_select_menu_container);
		sortContainer = (LinearLayout)this.findViewById(R.id.activity_takeout_select_sort_container);
	}

	@Override
	public void bindListener() {
		TakeoutMenuToggleListener menuToggleListener = new TakeoutMenuToggleListener(this);
		sortLayout.setOnClickListener(menuToggleListener);
		submitButton.setOnClickListener(new TakeoutOrderClickListener(this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("全部菜品");
		Intent m_intent = getIntent();
		uuid = m_intent.getStringExtra("uuid");
		name = m_intent.getStringExtra("name");
		// money is parsed from a string extra and acts as the threshold in selectMenu: the submit
		// button is enabled only once the selected total reaches it.
		money = MsStringUtils.str2double(m_intent.getStringExtra("money"));
		if (money > 0) {
			// Both branches disable the button here, as selectMenu does for an empty selection.
			submitButton.setEnabled(false);
			submitButton.setText("还差" + Validate.setmoney(money) + "元");
		} else {
			submitButton.setEnabled(false);
			submitButton.setText("选择菜单");
		}
		
		
		// Matches the text selectMenu shows for an empty selection.
		priceView.setText("0份  0元");
		showLoadingLayout("努力加载中...");
		Api api = new Api(callBack7, mApp);
		// Only the categories are requested here; callBack7 handles the reply.
		api.getTakeoutCategory(uuid);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
	}
	
	public static void populateSorts(final TakeoutSelectMenuActivity activity, ArrayList menus) {
    	// Clears menuContainer, not sortContainer, so repeated calls rebuild the rows; each
    	// element of menus is cast to TableSort.
    	activity.menuContainer.removeAllViews();
    	
		// Row height is 40 dp and the left margin 20 dp in pixels, truncated: density 2.0 gives 80
		// px and 40 px.
		int height = (int)(40 * activity.displayMetrics.density);
		int margin = (int)(20 * activity.displayMetrics.density);
		
		
		// The divider height truncates too: density 2.0 gives 1 px, while density 1.5 gives (int)
		// 0.75 = 0 px.
		int height1 = (int)(0.5 * activity.displayMetrics.density);
		 
		for (int i=0; i<menus.size(); i++) {
			TextView textView = new TextView(activity.mContext);
			LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
			params1.leftMargin = margin;
			textView.setLayoutParams(params1);
			textView.setBackgroundResource(R.color.rest_sort);
			textView.setGravity(Gravity.CENTER_VERTICAL);
			textView.setText(((TableSort) menus.get(i)).name);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			textView.setTextColor(Color.parseColor("#666666"));
			
			final int index3 = i;
			// Each row's listener receives the whole list and its own index.
			textView.setOnClickListener(new TableSortClickListener2(activity, menus, index3));
			
			
			
			
			View view = new View(activity.mContext);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height1);
			view.setLayoutParams(params);
	        view.setBackgroundColor(activity.mContext.getResources().getColor(R.color.line_color));
			activity.menuContainer.addView(textView);
			activity.menuContainer.addView(view);
		}
		
	}
	
	public void selectMenu(ArrayList<FoodMenu> foodMenus) {
		// The reference is stored before the empty check, so a null or empty list also replaces
		// the previous selection.
		this.selectedMenus = foodMenus;
		
		if (foodMenus != null && foodMenus.size() > 0) {
			double price = 0;
			int num = 0;
			for (int i=0; i<foodMenus.size(); i++) {
				// The total is price times count per item: prices "12.5" x2 and "3" x1 give price
				// 28 and num 3.
				price += MsStringUtils.str2double(foodMenus.get(i).getPrice()) * foodMenus.get(i).getNum();
				num += foodMenus.get(i).getNum();
			}
			
			priceView.setText(num + "份  " + Validate.setmoney(price) + "元");
			// With money 20 the total 28 enables submit; with money 30 the button stays disabled
			// and shows the shortfall of 2, formatted by Validate.setmoney.
			if (money <= price) {
				submitButton.setText("提交菜单");
				submitButton.setEnabled(true);
			} else {
				submitButton.setText("还差" + Validate.setmoney(money - price) + "元");
				submitButton.setEnabled(false);
			}
		} else {
			// An empty selection restores the same button state that ensureUi set.
			if (money > 0) {
				submitButton.setEnabled(false);
				submitButton.setText("还差" + Validate.setmoney(money) + "元");
			} else {
				submitButton.setEnabled(false);
				submitButton.setText("选择菜单");
			}
			
			priceView.setText("0份  0元");
		}
	}

	
}
