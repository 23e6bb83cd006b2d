/*
 * Lets the user pick a bank. ensureUI hides the scroll view behind a loading layout and asks Api
 * for the bank list with callBack15. setCategorys fills bankListLayout with one inflated row per
 * BankType, and each row carries a BankTypeSelectListener bound to that bank. The inflater used by
 * setCategorys is fetched at the start of onCreate.
 */
package com.zallenor.app.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.BankType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.BankTypeLoadCallBack;
import unnamed.BankTypeSelectListener;

public class BankTypeAcivity extends FLActivity {
	private LayoutInflater inflater;
	public ArrayList<BankType> banks;
	public ScrollView scrollView;
	LinearLayout bankListLayout;
	public CallBack callBack15 = new BankTypeLoadCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inflater = (LayoutInflater) mActivity.getBaseContext()
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		navSetContentView(R.layout.bank_type_select);
		linkUi();
		bindList();
		ensureUI();
	}

	public void linkUi() {
		scrollView = (ScrollView) findViewById(R.id.scroll_view);
		bankListLayout = (LinearLayout) findViewById(R.id.bank_list_layout);

	}

	public void bindList() {

	}

	public void ensureUI() {
		setNavbarTitleText("银行选择");
		scrollView.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		new Api(callBack15, mApp).bankList();
	}

	public void setCategorys(ArrayList<BankType> banks) {

		// Clearing first means a repeat call replaces the rows instead of appending; an empty list
		// leaves the layout empty.
		bankListLayout.removeAllViews();
		for (int i = 0; i < banks.size(); i++) {

			View convertView = inflater.inflate(R.layout.bank_type_item, null);
			bankListLayout.addView(convertView);

			BankType item = banks.get(i);

			TextView name = (TextView) convertView.findViewById(R.id.bank_name);

			LinearLayout bankLayout = (LinearLayout) convertView
					.findViewById(R.id.bank_type_select_layout);

			name.setText(item.bank_name);
			// The listener is given this row's BankType, so each row's listener holds its own
			// bank.
			bankLayout.setOnClickListener(new BankTypeSelectListener(
					BankTypeAcivity.this, item));
		}
	}
}
