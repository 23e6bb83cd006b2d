/*
 * Product detail screen that reads the product id from the launching intent's "id" extra and
 * requests its details through Api.goodDetail with a null callback, so this activity handles no
 * result; its view-binding and listener hooks are empty.
 */
package com.zallenor.app.point2;

import android.os.Bundle;

import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.widget.FLActivity;

public class PointViewActivity extends FLActivity {

	String productId;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_pointview);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {

	}

	@Override
	public void bindListener() {

	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("商品详情");
		
		productId = getIntent().getStringExtra("id");
		new Api(null,mApp).goodDetail(productId);

	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
