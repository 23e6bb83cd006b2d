/*
 * Lets the user choose a table for an in-store order. ensureUi shows the loading view, hides the
 * content, reads the merchant id, date and time extras and requests the table categories.
 * showSorts parses the category JSON, puts an "全部" entry with id "0" first, builds one button per
 * category and selects the first one. selectedSort keeps exactly one button selected and filters
 * foodTableList by that button's id once the list exists. setTable records the chosen table and
 * shows its name, and the confirm button is handled by TableSelectClickListener2.
 */
package com.zallenor.app.food;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.list.FoodTableList;
import com.zallenor.app.type.TableSort;
import com.zallenor.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import unnamed.FoodTableCallBack;
import unnamed.SortButtonClickListener;
import unnamed.TableSelectClickListener2;
import unnamed.TableSortListToken;

public class FoodTableActivity extends FLActivity {
	
	public LinearLayout contentLayout;
	LinearLayout sortContainer;
	public PullToRefreshListView pullRefreshList;
	TextView tableTitle;
	Button confirmButton;// 提交
	public FoodTableList foodTableList;// 桌位列表
	
	public String uuid;
	
	public String tableName;// 桌位名
	/**
	 * Stays null until setTable is called.
	 */
	public String tableId = null;// 桌位ID
	public String tableDate;// 到店点餐日期
	public String tableTime;// 到店点餐时间
	public String dateValue, timeValue;// 到店点餐日期，时间
	
	String sortId;
	
	Button selectedButton = null;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navSetContentView(2130903072);
        
        linkUiVar();
        bindListener();
        ensureUi();
    }
	
	@Override
	public void linkUiVar() {
		contentLayout = (LinearLayout) findViewById(R.id.content);
		sortContainer = (LinearLayout) findViewById(R.id.table_sort);
		pullRefreshList = (PullToRefreshListView) findViewById(R.id.menu_list);
		tableTitle = (TextView) findViewById(R.id.text_table);
		confirmButton = (Button) findViewById(R.id.btn_confirm);
	}
	
	@Override
	public void bindListener() {
		confirmButton.setOnClickListener(new TableSelectClickListener2(this));
	}
	
	@Override
	public void ensureUi() {
		setNavbarTitleText("选桌");
		showLoadingLayout("努力加载中...");
		
		uuid = getIntent().getStringExtra("uuid");
		dateValue = getIntent().getStringExtra("date");
		timeValue = getIntent().getStringExtra("time");
		
		contentLayout.setVisibility(View.GONE);
		new Api(tableCallBack, mApp).getTableCate();
	}
	
	public static void showSorts(FoodTableActivity ma, String result) {
		ma.sortContainer.removeAllViews();
		String json = result;
		
		Gson gson = new Gson();
		// The token carries the generic list type, so Gson builds TableSort elements instead of
		// untyped maps.
		Type token = new TableSortListToken(ma).getType();
		try {
			ArrayList<TableSort> list = gson.fromJson(json, token);
			if (list == null) list = new ArrayList<TableSort>();
			
			TableSort allTableSort = new TableSort();
			// Its id "0" becomes the button tag and so the filter value sent to searchbyid.
			allTableSort.id = "0";
			allTableSort.name = "全部";
			// An empty body or a JSON null yields an empty list, so only "全部" is shown.
			list.add(0, allTableSort);
			
			float fontSize = ma.getMetricsDensity();
			int width = ma.getWidth();
			
			for (int i = 0; i < list.size(); i++) {
				Button button = new Button(ma.mContext);
				button.setTextAppearance(ma.mContext, 2131296262);
				button.setBackgroundResource(2130837568);
				button.setShadowLayer((float) 0.0, (float) 0.0, (float) 0.0, 0);
				
				// If getWidth() returns 1080 and the density is 3.0, each button is 240 by 132 px,
				// so about four and a half fit across the screen width.
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width*2/9, (int) (44*fontSize));
				button.setLayoutParams(lp);
				
				button.setText(list.get(i).name);
				button.setTag(list.get(i).id);
				button.setOnClickListener(new SortButtonClickListener(ma));
				ma.sortContainer.addView(button);
				
				// Selecting the first button as soon as it is added sets sortId to "0"; if
				// foodTableList is still null, no filter is applied.
				if (i == 0) {
					ma.selectedSort(button);
				}
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}
	
	public void selectedSort(Button button) {
		// Clearing the previous button first keeps at most one button selected.
		if (selectedButton != null) {
			selectedButton.setSelected(false);
		}
		selectedButton = button;
		selectedButton.setSelected(true);
		sortId = (String) button.getTag();
		
		if (foodTableList != null) foodTableList.searchbyid(sortId + "");
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * 设置提交桌位信息
	 */
	public void setTable(String name, String id, String date, String time) {
		tableName = name;
		tableId = id;
		tableDate = date;
		tableTime = time;
		
		// Only the name is shown; the id, date and time are kept in public fields for other code
		// to read.
		tableTitle.setText("座位：" + name);
	}
	
	/**
	 * Created when the activity object is built, so it exists before ensureUi issues getTableCate.
	 */
	CallBack tableCallBack = new FoodTableCallBack(this);
}
