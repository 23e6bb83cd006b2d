/*
 * Pages through the attention list from the server and shows each ChatNear entry as a chat-style
 * row with avatar, nickname, time and signature. asyncData asks attentionList for the current page
 * with mPerpage entries, and GaunzhuWoListCallBack handles the reply. Each row's layout area is
 * wired to GaunzhuWoListChatClick for that entry, and avatars load asynchronously through
 * GaunzhuWoListImageCallback.
 */
package com.zallenor.app.list;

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
import com.zallenor.app.chat.GuanzhuWoActivity;
import com.zallenor.app.type.ChatNearType.ChatNear;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.widget.FLActivity;
import com.zallenor.app.widget.RoundAngleImageView;

import unnamed.GaunzhuWoListCallBack;
import unnamed.GaunzhuWoListChatClick;
import unnamed.GaunzhuWoListClickListener;
import unnamed.GaunzhuWoListImageCallback;

public class GaunzhuWoList extends MSPullListView {

	private final String tag = "demo";
	private MainApplication app;

	public GuanzhuWoActivity activity;
	
	public GaunzhuWoList(PullToRefreshListView prlv, GuanzhuWoActivity activity) {
		super(prlv, 2, activity);
		app = activity.mApp;
		this.activity=activity;
		initStart();
	}
	
	private String searchKey;

	public void refresh() {
		refreshStart();
	}
	
	CallBack callBack = new GaunzhuWoListCallBack(this);

	private View.OnClickListener itemClickListener;
	@Override
	public void ensureUi() {
		// mPerpage set here is the page size that asyncData sends with every attentionList
		// request.
		this.mPerpage = 10;
		super.ensureUi();
		itemClickListener = new GaunzhuWoListClickListener(this);;
	}

	boolean firstLoad = true;
	
	@Override
	public void inGetView(View view, int index) {
		super.inGetView(view, index);
		if (mDataList.get(index) instanceof ChatNear) {
			final ChatNear item = (ChatNear) mDataList.get(index);
			
			RoundAngleImageView imageview = (RoundAngleImageView) view.findViewById(R.id.usericon);
			TextView tv_name = (TextView) view.findViewById(R.id.title);
			TextView tv_time = (TextView) view.findViewById(R.id.time);
			TextView tv_signed = (TextView) view.findViewById(R.id.gif);
			LinearLayout ll_chat = (LinearLayout) view.findViewById(2131165357);
			
			ll_chat.setOnClickListener(new GaunzhuWoListChatClick(this, item));
			
			// Concatenating with "" shows a null nick as the text "null" rather than throwing.
			tv_name.setText(""+item.nick);
			tv_time.setText(item.show_time);
			// A null or empty signature is replaced by a fixed placeholder text.
			if (item.signed!=null && item.signed.length()>0) {
				tv_signed.setText(""+item.signed);
			} else {
				tv_signed.setText("这家伙很懒，没签名");
			}
			String photourl = item.image;
			// A non-empty URL is loaded asynchronously, and the screen density is passed to the
			// callback. A null or empty URL sets the default icon bitmap immediately.
			if (!TextUtils.isEmpty(photourl)) {
				float metricsDensity=((FLActivity) mActivity).getMetricsDensity();
				AsyncImageUtils.loadUrlDrawable(mContext, photourl,
					new GaunzhuWoListImageCallback(this, imageview, metricsDensity));
			} else {
				imageview.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.defalt_icon));
			}
		}
	}

	@Override
	public MSListViewItem matchListItem(Object object, int peroid) {
		MSListViewItem lvItem = null;
		if (object instanceof ChatNear) {
			lvItem = new MSListViewItem(peroid, mActivity,
					R.layout.line_chartnear, itemClickListener);
		}
		return lvItem;
	}

	@Override
	public void asyncData() {
		// The loading overlay appears only on the first load. Clearing firstLoad keeps refreshes
		// and later pages from showing it again.
		if(firstLoad){
			// 第一次显示的指示条
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad=false;
		}
		Api mApi = new Api(callBack, app);
		mApi.attentionList(this.page, this.mPerpage);
	}
	/**
	 * Static accessor that returns the searchKey field of the given list.
	 */
	public static String getSearchKey(GaunzhuWoList list) {
		return list.searchKey;
	}
}
