/*
 * Drives a pull-to-refresh list of groups, binding each GroupType into a list_chat_group_item row.
 * asyncData shows the loading layout once, then requests pages of ten from myGroupList, whichever
 * constructor built the list. Results return through callBack. The empty-state helpers forward to
 * chatNearActivity when one was given, and otherwise to mActivity cast to MyGroupsActivity.
 */
package com.zallenor.app.list;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSPullListView;
import com.zallenor.app.MainApplication;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.type.GroupType;
import com.zallenor.app.user.MyGroupsActivity;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.widget.FLActivity;
import com.zallenor.app.widget.RoundAngleImageView;

import unnamed.MyGroupListCallback;
import unnamed.MyGroupNoopClickListener;
import unnamed.MyGroupClickListener;
import unnamed.RoundImageLoadCallBack;

public class MyGroupList extends MSPullListView {

	private final String tag = "MyGroupList";
	private View.OnClickListener itemClickListener;
	/**
	 * Built with this list, so myGroupList responses reach this instance.
	 */
	CallBack callBack = new MyGroupListCallback(this);
	boolean firstLoad = true;
	private MainApplication app;
	
	/**
	 * Stored by the four-argument constructor. It is not sent with the myGroupList request.
	 */
	private int groupCategory;
	int groupIndex;
	
	ChatNearActivity chatNearActivity;
	
	public MyGroupList(PullToRefreshListView view, Activity activity) {
		super(view, 2, activity);
		// The Activity must be an FLActivity, or the cast throws ClassCastException.
		this.app = ((FLActivity) activity).mApp;
		initStart();
		
	}
	
	/**
	 * Stores the category and index. Loading still uses the same myGroupList call as the other
	 * constructors.
	 */
	public MyGroupList(PullToRefreshListView view, Activity activity, int groupCategory, int groupIndex) {
		super(view, 2, activity);
		this.app = ((FLActivity) activity).mApp;
		this.groupCategory = groupCategory;
		this.groupIndex = groupIndex;
		initStart();
		
	}
	
	/**
	 * 群聊搜索
	 */
	public MyGroupList(PullToRefreshListView view, ChatNearActivity activity) {
		super(view, 2, activity);
		this.chatNearActivity = activity;
		// Uses mActivity, which the super constructor has set. Storing chatNearActivity sends
		// empty-state calls to this activity.
		this.app = ((FLActivity) mActivity).mApp;
		initStart();
		
	}
	
	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		// Page size of 10, sent with page on every myGroupList request.
		super.mPerpage = 10;
		super.ensureUi();
		this.itemClickListener = new MyGroupNoopClickListener(this);
	}

	@Override
	public void inGetView(View convertView, int position) {
		super.inGetView(convertView, position);
		// Rows whose data is not a GroupType are left as super.inGetView set them.
		if (mDataList.get(position) instanceof GroupType) {
			GroupType mItem = (GroupType) mDataList
					.get(position);
			RoundAngleImageView headImage = (RoundAngleImageView) convertView
					.findViewById(R.id.lt_user_head_img);
			TextView groupName = (TextView) convertView
					.findViewById(R.id.lt_user_nick);
			TextView groupCount = (TextView) convertView
					.findViewById(2131165266);
			TextView groupDesc = (TextView) convertView
					.findViewById(R.id.lt_user_signed);
			LinearLayout lin_chat = (LinearLayout) convertView.findViewById(R.id.lt_chat);
			// A listener is created with this position's group, so a recycled row acts on the
			// group it now shows.
			lin_chat.setOnClickListener(new MyGroupClickListener(this, mItem));
			
			groupName.setText("" + mItem.group_name);
			// Shows the member count over the maximum, for example 12 and 50 give "12/50".
			groupCount.setText(mItem.affiliations_count + "/" + mItem.maxusers);
			// A null description shows as "null" after concatenation with "".
			groupDesc.setText(""+mItem.group_desc);
			
		
			// A non-empty image URL loads asynchronously into headImage. Otherwise the group
			// default head is set right away, so the row does not keep an old image.
			if(!TextUtils.isEmpty(mItem.image)) {
				float density = ((FLActivity)mActivity).getMetricsDensity();
				AsyncImageUtils.loadUrlDrawable(mContext, mItem.image, new RoundImageLoadCallBack(this, headImage, density));
			} else {
				headImage.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.group_default_head));
			}
			
		}
	}

	@Override
	public MSListViewItem matchListItem(Object o, int position) {
		// Only GroupType data gets a row. Anything else returns null.
		if (o instanceof GroupType) {
			return new MSListViewItem(position, mActivity,
					R.layout.list_chat_group_item, itemClickListener);
		}
		return null;
	}

	@Override
	public void asyncData() {
		// The loading layout is shown for the first request only.
		if (firstLoad) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
		(new Api(callBack, app)).myGroupList((page), mPerpage);
	}
	
	/**
	 * Shows the empty state on whichever activity owns this list: ChatNearActivity or MyGroupsActivity.
	 */
	public void showSearchEmpty() {
		// Without chatNearActivity, mActivity must be a MyGroupsActivity, or the cast throws
		// ClassCastException.
		if (chatNearActivity != null) {
			chatNearActivity.showEmpty();
		} else {
			((MyGroupsActivity) mActivity).showEmpty();
		}
	}
	/**
	 * Reverses showSearchEmpty on the same owner, chosen by the same test.
	 */
	public void DisSearchEmpty() {
		if (chatNearActivity != null) {
			chatNearActivity.disshowEmpty();
		} else {
			((MyGroupsActivity) mActivity).disshowEmpty();
		}
	}
	/**
	 * Static accessor that gives code outside this class the private app reference.
	 */
	public static MainApplication getApp(MyGroupList list) {
		return list.app;
	}
}
