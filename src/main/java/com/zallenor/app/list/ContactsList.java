/*
 * Lists phone contacts in a pull-to-refresh list and marks those who are already registered users.
 * asyncData sends a single checkUser request for the stored phone through checkCallBack, a
 * ContactsListCallBack. The public callBack holds a separate ContactsInviteCallBack. inGetView
 * gives each unregistered contact an enabled invite button bound to that contact, and disables and
 * greys the button of each registered one. The request carries no page or page size.
 */
package com.zallenor.app.list;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSPullListView;
import com.zallenor.app.MainApplication;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.Contacts;
import com.zallenor.app.widget.FLActivity;

import unnamed.ContactsInviteCallBack;
import unnamed.ContactsInviteClickListener;
import unnamed.ContactsListCallBack;
import unnamed.ContactsListClickListener;

public class ContactsList extends MSPullListView {
	private final String tag = "demo";
	boolean firstLoad = true;
	/**
	 * Public and separate from checkCallBack; asyncData passes only checkCallBack to its request.
	 */
	public CallBack callBack = null;
	CallBack checkCallBack = null;
	String phone;
	private MainApplication app;
	private View.OnClickListener itemClickListener;

	public ContactsList(PullToRefreshListView listView, Activity context) {
		super(listView,2,context);
		callBack = new ContactsInviteCallBack(this);
		checkCallBack = new ContactsListCallBack(this);
		app = ((FLActivity)context).mApp;
		initStart();
	}
	/**
	 * Stores the phone that asyncData sends to checkUser; the two-argument constructor leaves it
	 * null.
	 */
	public ContactsList(PullToRefreshListView listView, Activity context,String phone) {
		super(listView,2,context);
		callBack = new ContactsInviteCallBack(this);
		checkCallBack = new ContactsListCallBack(this);
		app = ((FLActivity)context).mApp;
		this.phone = phone;
		initStart();
	}

	/**
	 * Static accessor that lets other code read the private app field.
	 */
	public static MainApplication getApp(ContactsList contactsList) {
		return contactsList.app;
	}
	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		// Page size set before the base setup runs, although asyncData does not send it.
		mPerpage = 10;
		super.ensureUi();
		// Built after the base setup and handed to every row by matchListItem.
		itemClickListener = new ContactsListClickListener(this);
	}

	/**
	 * 在这里重写取 View 的方法方便些.
	 * 
	 * @param view
	 *            取得的 view 实例
	 * @param pos
	 *            当前取的位置
	 */
	@Override
	public void inGetView(View view, int pos) {
		super.inGetView(view, pos);
		if ((mDataList.get(pos) instanceof Contacts)) {
			Contacts memo = (Contacts) mDataList.get(pos);
			TextView contacts_name = (TextView)view.findViewById(R.id.contacts_name);
			Button contacts_button = (Button)view.findViewById(R.id.contacts_button);
			contacts_name.setText(memo.name);
			// An isUser of 0 gives an enabled button whose listener holds this row's Contacts. Any
			// other value shows fixed text, disables the button, clears its background with
			// resource 0 and sets the text to the gray colour.
			if(memo.isUser==0){
				contacts_button.setEnabled(true);
				contacts_button.setOnClickListener(new ContactsInviteClickListener(this,memo));
			}else{
				contacts_button.setText("已注册");
				contacts_button.setEnabled(false);
				contacts_button.setBackgroundResource(0);
				contacts_button.setTextColor(mActivity.getResources().getColor(R.color.gray));
			}
			
		}

	}
	

	/**
	 * 重写类型对应的item的style类型.
	 * 
	 * @param item
	 *            类型的实例
	 * @param pos
	 *            类型在Data中的位置
	 * @return 返回这个类型应该对应的item布局样式
	 */
	@Override
	public MSListViewItem matchListItem(Object item, int pos) {
		if (item instanceof Contacts) {
			return new MSListViewItem(pos, mActivity,
					R.layout.list_contacts_item, itemClickListener);
		}

		return null;
	}

	/**
	 * 异步返回数据，必须重写
	 */
	@Override
	public void asyncData() {
		// Only the first call shows the loading layout, and mActivity must be an FLActivity for
		// the cast.
		if(firstLoad){
			((FLActivity)mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}		 
				
		Api api2 = new Api(checkCallBack, app);
		api2.checkUser(phone);
		
	}

}
