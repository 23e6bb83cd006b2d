/*
 * Shows the user's delivery addresses as a paged pull-to-refresh list. asyncData asks Api for the
 * address list with addressListCallBack as the receiver. matchListItem turns each AddressType
 * entry into an address row, and any other entry into an "add address" row. The type field decides
 * which icon each address row gets, so byType changes it and reloads. delAddress hands deletion to
 * the AddressListActivity, which only the second constructor stores.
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
import com.zallenor.app.type.AddressType;
import com.zallenor.app.user.AddressListActivity;
import com.zallenor.app.widget.FLActivity;

import unnamed.AddressListCallBack;
import unnamed.AddressSubmitCallBack;
import unnamed.AddressNoOpClickListener;
import unnamed.AddressItemClickListener;
import unnamed.AddAddressClickListener;

public class AddressList extends MSPullListView {

	private final String tag = "AddressList";
	private MainApplication app;
	String addressKey = null;
	/**
	 * 0 by default. 1 and 3 add a default-address select icon to each row, 2 adds a delete icon,
	 * and any other value adds neither.
	 */
	public int type = 0;// 1、3 显示默认地址选择，2 显示删除
	private View.OnClickListener itemClickListener;
	boolean firstLoad = true;
	CallBack addressListCallBack = new AddressListCallBack(this);
	CallBack deleteCallBack = new AddressSubmitCallBack(this);
	/**
	 * Null when the first constructor is used, and delAddress needs it set.
	 */
	private AddressListActivity addressActivity = null;

	public AddressList(PullToRefreshListView param, Activity activity,
			String addressKey) {
		super(param, 2, activity);

		// app must be set before any load, since asyncData passes it to Api.
		this.app = ((FLActivity) activity).mApp;
		this.addressKey = addressKey;
		this.initStart();

	}

	public AddressList(PullToRefreshListView param, AddressListActivity activity) {
		super(param, 2, activity);

		this.app = activity.mApp;
		this.addressActivity = activity;

		this.initStart();
	}

	public void refresh() {
		this.refreshStart();
	}

	public void byType(int type) {

		// Set before refreshStart, so rows rebuilt by the reload pick up the new icon mode.
		this.type = type;

		this.refreshStart();
	}

	@Override
	public void ensureUi() {
		// Set before super.ensureUi so the base list sees ten items per page.
		mPerpage = 10;
		super.ensureUi();
		this.itemClickListener = new AddressNoOpClickListener(this);

	}

	@Override
	public MSListViewItem matchListItem(Object param, int position) {
		MSListViewItem item = null;
		if (param instanceof AddressType) {
			final AddressType data = (AddressType) param;

			MSListViewParam tmp = null;

			item = new MSListViewItem(position, this.mActivity,
					R.layout.list_address, itemClickListener);
			item.add(new MSListViewParam(R.id.msg,
					data.name + " " + data.tel + "\n" + data.province
							+ data.city + data.area + data.address, true));

			tmp = new MSListViewParam(R.id.address, "", true);
			tmp.setOnClickListener(new AddressItemClickListener(this,data));
			item.add(tmp);

			MSListViewParam flag = null;
			if (this.type == 1 || this.type == 3) {
				flag = new MSListViewParam(R.id.flag, R.drawable.bg_address_flag, false);
				// An is_default of 1 shows the filled select icon, and any other value shows the
				// empty one.
				if (data.is_default == 1) {
					tmp = new MSListViewParam(R.id.select, Integer.valueOf(R.drawable.ic_select_yes), Boolean.valueOf(true));
				} else {
					tmp = new MSListViewParam(R.id.select, Integer.valueOf(R.drawable.ic_select_no), Boolean.valueOf(true));
				}
				item.add(tmp);
			} else if (this.type == 2) {
				flag = new MSListViewParam(R.id.flag, R.drawable.bg_address_flag, false);
				tmp = new MSListViewParam(R.id.del, R.drawable.ic_address_del, true);
				item.add(tmp);
			}
			item.add(flag);

		} else {
			// Anything that is not an AddressType becomes the "新增收货地址" row, and its
			// item_del_linear area gets the add-address click listener.
			item = new MSListViewItem(position, this.mActivity,
					R.layout.list_more, itemClickListener);

			MSListViewParam tmp = new MSListViewParam(R.id.item_people_title, "新增收货地址", true);
			item.add(tmp);

			tmp = new MSListViewParam(R.id.item_del_linear, "", true);
			tmp.setOnclickLinstener(new AddAddressClickListener(this));
			item.add(tmp);

		}

		return item;
	}

	@Override
	public void asyncData() {

			// Only the first fetch shows the loading layout; later refreshes load without it.
			if (this.firstLoad) {
				((FLActivity) this.mActivity).showLoadingLayout("努力加载中...");
				this.firstLoad = false;
			}
			Api throughAPi = new Api(addressListCallBack, app);
			throughAPi.getAddressList();

	}

	/**
	 * Only valid for lists built with the AddressListActivity constructor, since addressActivity
	 * is null otherwise.
	 */
	public void delAddress(int id){
		addressActivity.delAddress(id);
	}

}
