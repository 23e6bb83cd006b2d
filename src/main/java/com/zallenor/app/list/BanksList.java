/*
 * Shows the user's bank cards as a pull-to-refresh list. asyncData shows a loading layout and asks
 * Api for the cards, with bankListCallBack as the receiver. matchListItem turns each Card into a
 * row with the bank name, masked number and a delete button, and any other entry into an "add
 * card" row. delbank hands deletion to the BankListActivity stored by the second constructor.
 */
package com.zallenor.app.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;
import com.zallenor.app.MainApplication;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.Card;
import com.zallenor.app.user.BankListActivity;
import com.zallenor.app.widget.FLActivity;

import unnamed.BankDeleteCallBack;
import unnamed.BankListCallBack;
import unnamed.BanksListNoOpClickListener;
import unnamed.BankDeleteClickListener;
import unnamed.AddBankClickListener;

public class BanksList extends MSPullListView {

	private final String tag = "demo";
	private MainApplication app;
	private View.OnClickListener itemClickListener;
	CallBack bankListCallBack = new BankListCallBack(this);
	CallBack bankCardCallBack = new BankDeleteCallBack(this);
	/**
	 * Set only by the BankListActivity constructor, and delbank needs it.
	 */
	BankListActivity bankActivity;

	public BanksList(PullToRefreshListView param, Activity activity) {
		super(param, 2,
				activity);
		
		this.app = ((FLActivity) activity).mApp;
		this.initStart();
	}

	public BanksList(PullToRefreshListView param, BankListActivity activity) {
		super(param, 2,
				activity);
		
		this.app = activity.mApp;
		this.bankActivity = activity;
		this.initStart();
	}

	public void refresh() {
		this.refreshStart();
	}

	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
		this.itemClickListener = new BanksListNoOpClickListener(this);

	}

	@Override
	public MSListViewItem matchListItem(Object param, int position) {
		MSListViewItem item = null;
		if (param instanceof Card) {
			final Card data = (Card) param;

			MSListViewParam tmp = null;

			item = new MSListViewItem(position, this.mActivity,
					R.layout.list_card, this.itemClickListener);
			tmp = new MSListViewParam(R.id.title, data.bank_name, true);
			item.add(tmp);
			// Only the last four characters of no are shown, so "6222000012345678" gives "尾号 5678
			// 银行卡". no must have at least four characters or substring throws.
			tmp = new MSListViewParam(
					R.id.card_no,
					"尾号 "
							+ data.no.substring((data.no.length() - 4),
									data.no.length()) + " 银行卡", true);
			item.add(tmp);
			tmp = new MSListViewParam(R.id.img, "", false);
			item.add(tmp);

			tmp = new MSListViewParam(R.id.card_del, "", true);
			tmp.setOnClickListener(new BankDeleteClickListener(this,data));
			item.add(tmp);

		} else {
			item = new MSListViewItem(position, this.mActivity,
					R.layout.list_more, this.itemClickListener);
			// This param is built first but added after the title param, so the title stays the
			// first param of the row.
			MSListViewParam tmp = new MSListViewParam(R.id.item_del_linear, "", true);
			tmp.setOnclickLinstener(new AddBankClickListener(this));
			item.add(new MSListViewParam(R.id.item_people_title, "新增银行卡", true));
			item.add(tmp);

		}

		return item;
	}

	@Override
	public void asyncData() {
		((FLActivity) this.mActivity).showLoadingLayout("努力加载中...");
		Api throughAPi = new Api(bankListCallBack, app);
		throughAPi.bankCard();
	}

	/**
	 * Only valid for lists built with the BankListActivity constructor, since bankActivity is null
	 * otherwise.
	 */
	public void delbank(String id){
		this.bankActivity.delbank(id);
	}

}
