/*
 * Drives a pull-to-refresh list of ChatNear users for a chat screen or a friend search screen,
 * binding each user into a list_frienditem row. asyncData chooses the request by owner. With a
 * ChatNearActivity it asks myFriendList for a page of ten filtered by name, region and sortKey.
 * Otherwise it calls searchUser with the same three filters. Results arrive through callBack, and
 * showSearchEmpty and DisSearchEmpty forward empty-state changes to whichever owner activity was
 * stored.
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
import com.zallenor.app.type.ChatNearType;
import com.zallenor.app.user.MyFriendSearchActivity;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.util.Validate;
import com.zallenor.app.widget.FLActivity;
import com.zallenor.app.widget.RoundAngleImageView;

import unnamed.MyFriendListCallback;
import unnamed.MyFriendNoopClickListener;
import unnamed.MyFriendChatClickListener;
import unnamed.MyFriendAvatarLoadCallback;

public class MyFriendList extends MSPullListView {

	private final String tag = "demo";
	private View.OnClickListener itemClickListener;
	/**
	 * Built with this list, so responses from either request in asyncData reach this instance.
	 */
	CallBack callBack = new MyFriendListCallback(this);
	boolean firstLoad = true;
	private MainApplication app;
	/**
	 * Passed as the last filter argument to both myFriendList and searchUser.
	 */
	private String sortKey;
	
	ChatNearActivity chatNearActivity;
	MyFriendSearchActivity friendSearchActivity;
	
	private String name, region;
	
	public MyFriendList(PullToRefreshListView view, Activity activity) {
		super(view, 2, activity);
		// The Activity must be an FLActivity, or the cast throws. No owner field is set, so
		// asyncData takes the searchUser branch with null filters.
		this.app = ((FLActivity) activity).mApp;
		initStart();
	}

	
	public MyFriendList(PullToRefreshListView view, ChatNearActivity activity,
			String name, String region, String sortKey) {
		super(view, 2, activity);
		// Storing chatNearActivity here is what makes asyncData use the paged myFriendList
		// request.
		this.app = ((FLActivity) mActivity).mApp;
		this.chatNearActivity = activity;
		this.name = name;
		this.region = region;
		this.sortKey = sortKey;
		initStart();
	}

	
	/**
	 * 用于搜索好友功能
	 */
	public MyFriendList(PullToRefreshListView view, MyFriendSearchActivity activity,
			String name, String region, String sortKey) {
		super(view, 2, activity);
		this.app = ((FLActivity) mActivity).mApp;
		// Leaves chatNearActivity null, so asyncData goes to searchUser.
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
		// Page size of 10, used only by the myFriendList branch of asyncData.
		super.mPerpage = 10;
		super.ensureUi();
		this.itemClickListener = new MyFriendNoopClickListener(this);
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
			// A new listener tied to this position's item, so a recycled row acts on its current
			// user.
			lin_chat.setOnClickListener(new MyFriendChatClickListener(this, mItem));
			// Prefers nickName when it is non-null and non-empty. Otherwise it falls back to nick,
			// and a null nick would show as "null".
			if(mItem.nickName != null && mItem.nickName.length() > 0) {
				nickName.setText("" + mItem.nickName);
			} else {
				nickName.setText("" + mItem.nick);
			}
			
			// With a distance, the text is the formatted distance plus "km|" plus show_time.
			// Without one, show_time alone goes through formateRate.
			if( mItem.distance != null ){
				distance.setText(Validate.formateRate(mItem.distance) + "km|" + mItem.show_time);
			}else{
				distance.setText( Validate.formateRate(mItem.show_time));
			}
			
			// A null or empty signature gets the placeholder text.
			if ((mItem.signed != null) && (mItem.signed.length() > 0)) {
				signed.setText("" + mItem.signed);
			} else {
				signed.setText("这家伙很懒，没签名");
			}
		
			// Loads the avatar URL asynchronously, or sets the default head at once so a reused
			// row does not show another user's picture.
			if(!TextUtils.isEmpty(mItem.image)) {
				float density = ((FLActivity)mActivity).getMetricsDensity();
				AsyncImageUtils.loadUrlDrawable(mContext, mItem.image, new MyFriendAvatarLoadCallback(this, headImage, density));
			} else {
				headImage.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.default_head));
			}
			
		}
	}

	@Override
	public MSListViewItem matchListItem(Object o, int position) {
		// Non-ChatNear items return null, so they get no row from this list.
		if (o instanceof ChatNearType.ChatNear) {
			return new MSListViewItem(position, mActivity,
					R.layout.list_frienditem, itemClickListener);
		}
		return null;
	}

	@Override
	public void asyncData() {
		// The loading layout is shown once. Later refreshes and page loads skip it.
		if (firstLoad) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
		// searchUser gets no page or page size, so each call sends the same request whatever page
		// is current.
		if (chatNearActivity != null) {
			(new Api(callBack, app)).myFriendList(this.name, this.region,
					(page), mPerpage, this.sortKey);
		} else {
			// 查找全部用户时
			(new Api(callBack, app)).searchUser(this.name, this.region, this.sortKey);
		}
	}
	/**
	 * 搜索好友时，数据为空
	 */
	public void showSearchEmpty() {
		// Goes to chatNearActivity when it is set, and otherwise to friendSearchActivity.
		if (chatNearActivity != null ) {
			chatNearActivity.showEmpty();
		} else {
			friendSearchActivity.showEmpty();
		}
	}
	/**
	 * Undoes showSearchEmpty on the same owner, chosen by the same test.
	 */
	public void DisSearchEmpty() {
		if (chatNearActivity != null ) {
			chatNearActivity.disshowEmpty();
		} else {
			friendSearchActivity.disshowEmpty();
		}
	}
	
	/**
	 * Static accessor that lets code outside this class read the private sortKey.
	 */
	public static String getSortKey(MyFriendList list) {
		return list.sortKey;
	}
}
