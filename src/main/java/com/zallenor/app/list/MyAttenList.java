/*
 * Drives a pull-to-refresh list of users that fetches pages of ten through Api and binds each
 * ChatNear record into a list_frienditem row. asyncData is the fetch step: it shows the loading
 * layout once, then picks myAttentionList or attentionList from listType, and results come back
 * through the shared callBack. inGetView fills a recycled row from mDataList, falls back to
 * default text and a default avatar, and wires the row's chat area to that row's item. The
 * constructors differ only in which owner and filter fields they store, and each ends with
 * initStart.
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

import unnamed.MyAttenCallback;
import unnamed.MyAttenNoopClickListener;
import unnamed.MyAttenChatClickListener;
import unnamed.MyAttenAvatarLoadCallback;

public class MyAttenList extends MSPullListView {

	private final String tag = "demo";
	private View.OnClickListener itemClickListener;
	/**
	 * Built with this list, so every Api request made in asyncData reports back to the same
	 * callback object.
	 */
	CallBack callBack = new MyAttenCallback(this);
	/**
	 * Cleared on the first asyncData call, so the loading layout appears only before the first
	 * request and not on refreshes or later pages.
	 */
	boolean firstLoad = true;
	private MainApplication app;
	/**
	 * 0 requests myAttentionList and 1 requests attentionList. Any other value makes asyncData
	 * send nothing.
	 */
	private int listType;
	
	ChatNearActivity chatNearActivity;
	MyFriendSearchActivity friendSearchActivity;
	
	private String name, region, extra;
	
	public MyAttenList(PullToRefreshListView view, Activity activity,
			int listType) {
		super(view, 2, activity);
		// The Activity must be an FLActivity, or this cast throws ClassCastException.
		this.app = ((FLActivity) activity).mApp;
		this.listType = listType;
		initStart();
	}

	
	public MyAttenList(PullToRefreshListView view, ChatNearActivity activity,
			String name, String region, String extra) {
		super(view, 2, activity);
		// Uses mActivity, which the super constructor has already set. listType is left at its
		// default of 0, so this list loads through myAttentionList.
		this.app = ((FLActivity) mActivity).mApp;
		this.chatNearActivity = activity;
		this.name = name;
		this.region = region;
		this.extra = extra;
		initStart();
	}

	
	/**
	 * 用于搜索好友功能
	 */
	public MyAttenList(PullToRefreshListView view, MyFriendSearchActivity activity,
			String name, String region, String extra) {
		super(view, 2, activity);
		this.app = ((FLActivity) mActivity).mApp;
		this.friendSearchActivity = activity;
		this.name = name;
		this.region = region;
		this.extra = extra;
		initStart();
	}
	
	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		// Page size of 10, which asyncData sends with page on every request.
		super.mPerpage = 10;
		super.ensureUi();
		// matchListItem hands this one listener to every row it builds.
		this.itemClickListener = new MyAttenNoopClickListener(this);
	}

	@Override
	public void inGetView(View convertView, int position) {
		super.inGetView(convertView, position);
		// Rows whose data is not a ChatNear keep whatever super.inGetView set.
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
			// A new listener is bound to this position's item each time, so a recycled view opens
			// chat for the item it now shows.
			lin_chat.setOnClickListener(new MyAttenChatClickListener(this, mItem));
			
			// Concatenating with "" turns a null nick into the text "null".
			nickName.setText("" + mItem.nick);
			
			// With a distance, the text is the formatted distance, then "km|", then show_time.
			// Without one, only show_time is shown.
			if( mItem.distance != null ){
				distance.setText(Validate.formateRate(mItem.distance) + "km|" + mItem.show_time);
			}else{
				distance.setText( "" + mItem.show_time);
			}
			
			// A null or empty signature shows the fixed placeholder text instead.
			if ((mItem.signed != null) && (mItem.signed.length() > 0)) {
				signed.setText("" + mItem.signed);
			} else {
				signed.setText("这家伙很懒，没签名");
			}
		
			// A non-empty image URL loads asynchronously into headImage. Otherwise the default
			// head bitmap is set right away, so a recycled row does not keep the previous avatar.
			if(!TextUtils.isEmpty(mItem.image)) {
				float density = ((FLActivity)mActivity).getMetricsDensity();
				AsyncImageUtils.loadUrlDrawable(mContext, mItem.image, new MyAttenAvatarLoadCallback(this, headImage, density));
			} else {
				headImage.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.default_head));
			}
			
		}
	}

	@Override
	public MSListViewItem matchListItem(Object o, int position) {
		// Only ChatNear data gets a row. Anything else returns null.
		if (o instanceof ChatNearType.ChatNear) {
			return new MSListViewItem(position, mActivity,
					R.layout.list_frienditem, itemClickListener);
		}
		return null;
	}

	@Override
	public void asyncData() {
		if (firstLoad) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
		if (listType == 0) {
			(new Api(callBack, app)).myAttentionList((page), mPerpage);
		} else if (listType == 1) {
			(new Api(callBack, app)).attentionList((page), mPerpage);
		}
	}
	
	/**
	 * Static accessor that lets code outside this class read the private extra field.
	 */
	public static String getExtra(MyAttenList list) {
		return list.extra;
	}
}
