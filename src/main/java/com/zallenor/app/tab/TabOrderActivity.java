/*
 * Shows the "my orders" menu, where each row opens the orders of one kind. onCreate sets the
 * layout, then linkUiVar finds the eight rows, bindListener gives each row its own click listener,
 * and ensureUi sets the navigation title. This order matters, because the listeners are set on the
 * fields that linkUiVar fills.
 */
package com.zallenor.app.tab;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.zallenor.app.R;
import com.zallenor.app.widget.FLActivity;

import unnamed.TabOrderFoodClickListener;
import unnamed.TabOrderOther2ClickListener;
import unnamed.TabOrderOther3ClickListener;
import unnamed.TabOrderOther4ClickListener;
import unnamed.TabOrderOther5ClickListener;
import unnamed.TabOrderOther7ClickListener;
import unnamed.TabOrderOther8ClickListener;
import unnamed.TabOrderPointClickListener;

/**
 * "My orders" menu: one row per order kind, each opening its order list.
 */
public class TabOrderActivity extends FLActivity {

	LinearLayout foodLayout;// 美食订单
	LinearLayout pointLayout;// 积分商城订单
	LinearLayout beautyLayout;// 美容订单 type 2
	LinearLayout ktvLayout;// KTV订单 type 3
	LinearLayout flowerLayout;// 鲜花订单 type 4
	LinearLayout cakeLayout;// 蛋糕甜点订单 type 5
	LinearLayout filmLayout;// 看电影订单 type 7
	LinearLayout footLayout;// 足浴按摩订单 type 8

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The rows come from this layout, so it is set before linkUiVar looks them up.
		navSetContentView(R.layout.activity_tab_order);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		foodLayout = (LinearLayout) findViewById(R.id.order_food_layout);
		pointLayout = (LinearLayout) findViewById(R.id.order_point_layout);
		beautyLayout = (LinearLayout) findViewById(R.id.order_beauty_layout);
		ktvLayout = (LinearLayout) findViewById(R.id.order_ktv_layout);
		flowerLayout = (LinearLayout) findViewById(R.id.order_flower_layout);
		cakeLayout = (LinearLayout) findViewById(R.id.order_cake_layout);
		filmLayout = (LinearLayout) findViewById(R.id.order_film_layout);
		footLayout = (LinearLayout) findViewById(R.id.order_foot_layout);
	}

	@Override
	public void bindListener() {
		// The food and points-mall rows have listeners of their own. The other six use numbered
		// listeners whose numbers match the type in the field comments.
		foodLayout.setOnClickListener(new TabOrderFoodClickListener(this));
		pointLayout.setOnClickListener(new TabOrderPointClickListener(this));
		beautyLayout.setOnClickListener(new TabOrderOther2ClickListener(this));
		ktvLayout.setOnClickListener(new TabOrderOther3ClickListener(this));
		flowerLayout.setOnClickListener(new TabOrderOther4ClickListener(this));
		cakeLayout.setOnClickListener(new TabOrderOther5ClickListener(this));
		filmLayout.setOnClickListener(new TabOrderOther7ClickListener(this));
		footLayout.setOnClickListener(new TabOrderOther8ClickListener(this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("我的订单");
	}

}
