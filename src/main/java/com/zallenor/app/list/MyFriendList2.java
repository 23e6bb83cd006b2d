/*
 * Drives a pull-to-refresh list of ChatNear friends for the full friend screen or the friend
 * search screen, binding each friend into a list_frienditem row. Both owner constructors store
 * name, region and sortKey, and asyncData sends them with page and a page size of ten to
 * myFriendList. Results return through callBack, and the empty-state helpers forward to whichever
 * owner activity was stored. inGetView fills each recycled row, choosing the display name,
 * distance text, signature and avatar with fallbacks.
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
import com.zallenor.app.type.ChatNearType;
import com.zallenor.app.user.MyFriendActivity;
import com.zallenor.app.user.MyFriendSearchActivity;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.util.Validate;
import com.zallenor.app.widget.FLActivity;
import com.zallenor.app.widget.RoundAngleImageView;

import unnamed.MyFriendList2Callback;
import unnamed.MyFriendList2NoopClickListener;
import unnamed.MyFriendList2ChatClickListener;
import unnamed.MyFriendList2AvatarLoadCallback;

public class MyFriendList2 extends MSPullListView {

	private final String tag = "demo";
	private View.OnClickListener itemClickListener;
	/**
	 * Built with this list, so the myFriendList response comes back to this instance.
	 */
	CallBack callBack = new MyFriendList2Callback(this);
	boolean firstLoad = true;
	private MainApplication app;
	/**
	 * Sent as the final argument of each myFriendList request.
	 */
	private String sortKey;
	
	MyFriendActivity friendActivity;
	MyFriendSearchActivity friendSearchActivity;
	
	private String name, region;
	
	public MyFriendList2(PullToRefreshListView view, Activity activity) {
		super(view, 2, activity);
		// The Activity must be an FLActivity, or this cast throws ClassCastException.
		this.app = ((FLActivity) activity).mApp;
		initStart();
	}

	
	/**
	 * 用于全部好友列表
	 */
	public MyFriendList2(PullToRefreshListView view, MyFriendActivity activity,
			String name, String region, String sortKey) {
		super(view, 2, activity);
		// Reads mActivity, which the super constructor has set. Storing friendActivity lets
		// asyncData request data and makes the empty-state helpers use this activity.
		this.app = ((FLActivity) mActivity).mApp;
		this.friendActivity = activity;
		this.name = name;
		this.region = region;
		this.sortKey = sortKey;
		initStart();
	}

	
	/**
	 * 用于搜索好友功能
	 */
	public MyFriendList2(PullToRefreshListView view, MyFriendSearchActivity activity,
			String name, String region, String sortKey) {
		super(view, 2, activity);
		this.app = ((FLActivity) mActivity).mApp;
		// With friendActivity left null, the empty-state helpers fall through to
		// friendSearchActivity.
		this.friendSearchActivity = activity;
		this.name = name;
		this.region = region;
		this.sortKey = sortKey;
		initStart();
	}
	
	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		// Page size of 10, sent with page on every myFriendList request.
		super.mPerpage = 10;
		super.ensureUi();
		// matchListItem passes this listener to every row it creates.
		this.itemClickListener = new MyFriendList2NoopClickListener(this);
	}

	@Override
	public void inGetView(View convertView, int position) {
		super.inGetView(convertView, position);
		if (mDataList.get(position) instanceof ChatNearType.ChatNear) {
			ChatNearType.ChatNear mItem = (ChatNearType.ChatNear) mDataList
					.get(position);
			RoundAngleImageView headImage = (RoundAngleImageView) convertView
					.findViewById(R.id.lt_user_head_img);
			TextView nickName = (TextView) convertView
					.findViewById(R.id.lt_user_nick);
			TextView distance = (TextView) convertView
					.findViewById(R.id.lt_user_time);
			TextView signed = (TextView) convertView
					.findViewById(R.id.lt_user_signed);
			LinearLayout lin_chat = (LinearLayout) convertView.findViewById(R.id.lt_chat);
			// A listener is created per bind with this position's item, so a recycled row follows
			// its current friend.
			lin_chat.setOnClickListener(new MyFriendList2ChatClickListener(this, mItem));
			// nickName wins when non-empty. Otherwise nick is shown, and a null nick shows as
			// "null".
			if(mItem.nickName != null && mItem.nickName.length() > 0) {
				nickName.setText("" + mItem.nickName);
			} else {
				nickName.setText("" + mItem.nick);
			}
			
			// A present distance gives the formatted distance, "km|" and show_time. A null
			// distance shows only the formatted show_time.
			if( mItem.distance != null ){
				distance.setText(Validate.formateRate(mItem.distance) + "km|" + mItem.show_time);
			}else{
				distance.setText( Validate.formateRate(mItem.show_time));
			}
			
			// An empty or null signature is replaced by the placeholder text.
			if ((mItem.signed != null) && (mItem.signed.length() > 0)) {
				signed.setText("" + mItem.signed);
			} else {
				signed.setText("这家伙很懒，没签名");
			}
		
			// A non-empty URL loads the avatar asynchronously with the screen density. An empty
			// one sets the default head immediately, so the row does not keep a stale image.
			if(!TextUtils.isEmpty(mItem.image)) {
				float density = ((FLActivity)mActivity).getMetricsDensity();
				AsyncImageUtils.loadUrlDrawable(mContext, mItem.image, new MyFriendList2AvatarLoadCallback(this, headImage, density));
			} else {
				headImage.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.default_head));
			}
			
		}
	}

	@Override
	public MSListViewItem matchListItem(Object o, int position) {
		// Only ChatNear items produce a row. Anything else returns null.
		if (o instanceof ChatNearType.ChatNear) {
			return new MSListViewItem(position, mActivity,
					R.layout.list_frienditem, itemClickListener);
		}
		return null;
	}

	@Override
	public void asyncData() {
		// The loading layout is shown on the first request only.
		if (firstLoad) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
		// Only a list owned by MyFriendActivity or the search screen loads; one built with only
		// an Activity sends no request and stays empty.
		if (friendActivity != null || friendSearchActivity != null) {
			(new Api(callBack, app)).myFriendList(this.name, this.region,
					(page), mPerpage, this.sortKey);
		}
	}
	/**
	 * 搜索好友时，数据为空
	 */
	public void showSearchEmpty() {
		// Prefers friendActivity and otherwise uses friendSearchActivity.
		if (friendActivity != null ) {
			friendActivity.showEmpty();
		} else {
			friendSearchActivity.showEmpty();
		}
	}
	/**
	 * Reverses showSearchEmpty on the same owner, picked by the same null test.
	 */
	public void DisSearchEmpty() {
		if (friendActivity != null ) {
			friendActivity.disshowEmpty();
		} else {
			friendSearchActivity.disshowEmpty();
		}
	}
	
	/**
	 * Static accessor that gives code outside this class the private sortKey.
	 */
	public static String getSortKey(MyFriendList2 list) {
		return list.sortKey;
	}
}
