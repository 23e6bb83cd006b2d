/*
 * Shows a merchant's recommended dishes: ensureUi reads the "uuid" and "type" extras and passes
 * them, with the pull-to-refresh list, to a new FoodMenuList.
 */
package com.zallenor.app.food;

import android.os.Bundle;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.list.FoodMenuList;
import com.zallenor.app.widget.FLActivity;

public class FoodRecommendMenuActivity extends FLActivity {
	
	PullToRefreshListView listView;
	FoodMenuList menuList;
	String uuid;
	int type;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navSetContentView(2130903070);
        
        linkUiVar();
        bindListener();
        ensureUi();
    }
	
	@Override
	public void linkUiVar() {
		listView = (PullToRefreshListView) findViewById(2131165416);
	}
	
	@Override
	public void bindListener() {
		
	}
	
	@Override
	public void ensureUi() {
		setNavbarTitleText("推荐菜品");
		
		uuid = getIntent().getStringExtra("uuid");
		type = getIntent().getIntExtra("type", 0);
		
		// linkUiVar runs first in onCreate, so listView is already bound here; type falls back to
		// 0 when the extra is missing.
		menuList = new FoodMenuList(listView, mActivity, type, uuid);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
}
