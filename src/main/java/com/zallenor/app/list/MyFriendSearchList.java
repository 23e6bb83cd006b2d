/*
 * Drives a pull-to-refresh list of users found by a search, binding each ChatNear result into a
 * list_frienditem row. asyncData shows the loading layout once, then calls searchUser with the
 * stored name, region and keyword. Results come back through callBack, which holds this list.
 * inGetView fills each recycled row and wires its chat area to that row's item.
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
import com.zallenor.app.user.MyFriendSearchActivity;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.util.Validate;
import com.zallenor.app.widget.FLActivity;
import com.zallenor.app.widget.RoundAngleImageView;

import unnamed.MyFriendSearchListCallback;
import unnamed.MyFriendSearchNoopClickListener;
import unnamed.MyFriendSearchChatClickListener;
import unnamed.MyFriendSearchAvatarLoadCallback;

public class MyFriendSearchList extends MSPullListView {

	private final String tag = "demo";
	private View.OnClickListener itemClickListener;
	/**
	 * Built with this list, so searchUser results are delivered to this instance.
	 */
	CallBack callBack = new MyFriendSearchListCallback(this);
	boolean firstLoad = true;
	private MainApplication app;
	/**
	 * Third filter passed to searchUser, after name and region.
	 */
	private String keyword;
	
	MyFriendSearchActivity searchActivity;
	private String name, region;
	
	public MyFriendSearchList(PullToRefreshListView view, Activity activity) {
		super(view, 2, activity);
		// The Activity must be an FLActivity. name, region and keyword stay null here, so
		// searchUser receives nulls.
		this.app = ((FLActivity) activity).mApp;
		initStart();
	}

	
	public MyFriendSearchList(PullToRefreshListView view, MyFriendSearchActivity activity,
			String name, String region, String keyword) {
		super(view, 2, activity);
		// Uses mActivity, already set by the super constructor, for the application reference.
		this.app = ((FLActivity) mActivity).mApp;
		this.searchActivity = activity;
		this.name = name;
		this.region = region;
		this.keyword = keyword;
		initStart();
	}

	
	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		// Page size is set to 10, but searchUser is called without page or size.
		super.mPerpage = 10;
		super.ensureUi();
		this.itemClickListener = new MyFriendSearchNoopClickListener(this);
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
			// A listener is bound per call to this position's item, so reused views act on their
			// current result.
			lin_chat.setOnClickListener(new MyFriendSearchChatClickListener(this, mItem));
			
			// Adding "" makes a null nick display as "null".
			nickName.setText("" + mItem.nick);
			
			// Always built as formateRate(distance) followed by "km|" and show_time. No branch
			// here covers a missing distance.
			distance.setText(Validate.formateRate(mItem.distance) + "km|" + mItem.show_time);
			// A null or empty signature shows the placeholder text.
			if ((mItem.signed != null) && (mItem.signed.length() > 0)) {
				signed.setText("" + mItem.signed);
			} else {
				signed.setText("这家伙很懒，没签名");
			}
		
			// Loads the avatar from its URL asynchronously, or sets the default head bitmap at
			// once when the URL is empty.
			if(!TextUtils.isEmpty(mItem.image)) {
				float density = ((FLActivity)mActivity).getMetricsDensity();
				AsyncImageUtils.loadUrlDrawable(mContext, mItem.image, new MyFriendSearchAvatarLoadCallback(this, headImage, density));
			} else {
				headImage.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.default_head));
			}
			
		}
	}

	@Override
	public MSListViewItem matchListItem(Object o, int position) {
		// Returns null for anything that is not a ChatNear, so such data gets no row.
		if (o instanceof ChatNearType.ChatNear) {
			return new MSListViewItem(position, mActivity,
					R.layout.list_frienditem, itemClickListener);
		}
		return null;
	}

	@Override
	public void asyncData() {
		// Only the first call shows the loading layout. Refreshes skip it.
		if (firstLoad) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
		// 查找全部用户时
		(new Api(callBack, app)).searchUser( this.name,
				this.region, this.keyword);
		
	}
	
	/**
	 * Static accessor for the private keyword, usable from outside this class.
	 */
	public static String getKeyword(MyFriendSearchList list) {
		return list.keyword;
	}
}
