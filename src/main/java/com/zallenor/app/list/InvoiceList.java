/*
 * Shows invoice titles fetched by getInvoiceList, plus a row for adding a new title, all described
 * through MSListViewParam entries in matchListItem. The mode fields invoiceType and flag are set
 * by refreshbytype and refreshbyflag, which then reload the list. While rows are built, these
 * fields decide the boolean given to the delete and code entries and which listener the edit entry
 * gets. Deletion goes back to InvoiceActivity through delbank.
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
import com.zallenor.app.type.InvoiceType;
import com.zallenor.app.user.InvoiceActivity;
import com.zallenor.app.widget.FLActivity;

import unnamed.InvoiceAddClickListener;
import unnamed.InvoiceItemDeleteClickListener;
import unnamed.InvoiceItemEditClickListener;
import unnamed.InvoiceItemRemoveClickListener;
import unnamed.InvoiceListCallback;
import unnamed.InvoiceListNoopClickListener;
import unnamed.InvoiceSelectClickListener;

public class InvoiceList extends MSPullListView {

	private final String tag = "demo";
	private MainApplication app;

	public InvoiceList(PullToRefreshListView prlv, Activity activity) {
		super(prlv, 2, activity);
		app = ((FLActivity) activity).mApp;
		initStart();
	}

	InvoiceActivity activity;
	
	public InvoiceList(PullToRefreshListView prlv, InvoiceActivity activity) {
		super(prlv, 2, activity);
		app = activity.mApp;
		this.activity=activity;
		initStart();
	}

	int flag = 0;

	public void refresh() {
		refreshStart();
	}

	/**
	 * Stores the new mode and calls refreshStart, so the list reloads under that mode.
	 */
	public void refreshbyflag(int flag) {
		this.flag = flag;
		refreshStart();
	}

	int invoiceType;
	public void refreshbytype(int i) {
		this.invoiceType = i;
		refreshStart();
	}

	CallBack callBack = new InvoiceListCallback(this);

	private View.OnClickListener itemClickListener;

	@Override
	public void ensureUi() {
		this.mPerpage = 10;
		super.ensureUi();
		itemClickListener = new InvoiceListNoopClickListener(this);
	}

	boolean firstLoad = true;

	@Override
	public MSListViewItem matchListItem(Object object, int peroid) {
		MSListViewItem lvItem = null;
		if (object instanceof InvoiceType) {
			final InvoiceType item = (InvoiceType) object;
			lvItem = new MSListViewItem(peroid, mActivity,
					R.layout.line_invoicelist, itemClickListener);

			MSListViewParam paramEdit = new MSListViewParam(R.id.edit, "", true);
			lvItem.add(new MSListViewParam(2131165405, item.title, true));
			MSListViewParam param1;
			MSListViewParam param2;
			// invoiceType 0 with flag 0 gives delete false, code true, and an edit listener.
			// invoiceType 0 with any other flag gives delete true with a remove listener, code
			// false, and a delete listener on edit. Any other invoiceType sets both to false and
			// makes edit select the invoice.
			if (this.invoiceType == 0) {
				if (flag == 0) {
					param1 = new MSListViewParam(R.id.delete, "", false);
					param2 = new MSListViewParam(R.id.code, "", true);
					paramEdit.setOnclickLinstener(new InvoiceItemEditClickListener(this,item));
				} else {
					param1 = new MSListViewParam(R.id.delete, "", true);
					paramEdit.setOnclickLinstener(new InvoiceItemDeleteClickListener(this,item));
					param1.setOnclickLinstener(new InvoiceItemRemoveClickListener(this, item));
					param2 = new MSListViewParam(R.id.code, "", false);
				}
			} else {
				param1 = new MSListViewParam(R.id.delete, "", false);
				param2 = new MSListViewParam(R.id.code, "", false);
				paramEdit.setOnclickLinstener(new InvoiceSelectClickListener(this, item));
			}
			// The entries are added in the order delete, edit, code.
			lvItem.add(param1);
			lvItem.add(paramEdit);
			lvItem.add(param2);
		}else{
			lvItem = new MSListViewItem(peroid, mActivity,R.layout.line_addinvoice, itemClickListener);
			MSListViewParam paramEdit = new MSListViewParam(2131165357, "", true);
			lvItem.add(new MSListViewParam(R.id.title, "新增发票抬头", true));
			paramEdit.setOnclickLinstener(new InvoiceAddClickListener(this));
			lvItem.add(paramEdit);
		}
		return lvItem;
	}

	@Override
	public void asyncData() {
		// The loading overlay is shown only on the first load; later refreshes skip it.
		if (firstLoad) {
			// 第一次显示的指示条
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
		Api ma = new Api(callBack, app);
		ma.getInvoiceList();
	}

	// 删除
	public void delbank(String id) {
		activity.delbank(id);
	}
}
