/*
 * Shows a paged pull-to-refresh list of nearby people. asyncData sends keyword, sortKey,
 * distanceType and the page to Api.nearbyList, with nearListCallBack as the receiver. The first
 * constructor leaves keyword and sortKey null; the second sets them for a search. matchListItem
 * only creates a bare item_people row for ChatNear entries. inGetView fills the name, distance,
 * signature, avatar and click target each time a row is bound.
 */
package com.zallenor.app.list;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSPullListView;
import com.zallenor.app.MainApplication;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.ChatNearType;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.util.Validate;
import com.zallenor.app.widget.FLActivity;
import com.zallenor.app.widget.RoundAngleImageView;

import unnamed.NearChatListCallBack;
import unnamed.NearChatNoOpClickListener;
import unnamed.NearChatItemClickListener;
import unnamed.NearChatImageLoadCallback;

public class ChatNearList extends MSPullListView {

	private final String tag = "demo";
	private MainApplication app;
	private int distanceType;
	private String keyword;
	private String sortKey;
	int mode;
	private View.OnClickListener itemClickListener;
	CallBack nearListCallBack = new NearChatListCallBack(this);
	boolean firstLoad = true;

	public ChatNearList(PullToRefreshListView param, Activity activity, int type, int mode) {
		super(param, 2, activity);
			this.app = ((FLActivity) activity).mApp;
		this.distanceType = type;
		// keyword and sortKey stay null with this constructor, so nearbyList receives nulls for
		// them.
		this.mode = mode;
		this.initStart();
	}

    public ChatNearList(PullToRefreshListView param, Activity activity, int type, String keyword, String orderBy) {
	    super(param, 2, activity);
	    this.app = ((FLActivity) activity).mApp;
	    this.distanceType = type;
	    this.keyword = keyword;
	    // orderBy is kept as sortKey and sent to nearbyList on every page load.
	    this.sortKey = orderBy;
	    this.initStart();
    }

	public void refresh() {
		this.refreshStart();
	}

	public void showSearchEmpty(){

	}

	public void DisSearchEmpty(){

	}

	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
		this.itemClickListener = new NearChatNoOpClickListener(this);

	}

    @Override
	public void inGetView(View v, int position) {
	    super.inGetView(v, position);

		if(mDataList.get(position) instanceof ChatNearType.ChatNear){
			ChatNearType.ChatNear chat = (ChatNearType.ChatNear) mDataList.get(position);
			RoundAngleImageView item_people_img=(RoundAngleImageView) v.findViewById(R.id.item_people_img);//头像
			TextView item_people_title=(TextView) v.findViewById(R.id.item_people_title);//昵称
			TextView item_people_distance=(TextView) v.findViewById(R.id.item_people_distance);//距离
			TextView item_people_msg=(TextView) v.findViewById(R.id.msg);//签名
			LinearLayout mLinear=(LinearLayout) v.findViewById(R.id.item_del_linear);
			mLinear.setOnClickListener(new NearChatItemClickListener(this,chat));

			// nickName wins when non-empty. Otherwise nick is shown, and a null nick becomes the
			// text "null".
			if(chat.nickName!=null && chat.nickName.length()>0){
				item_people_title.setText(chat.nickName+"");
			}else{
				item_people_title.setText(chat.nick+"");
			}
			
			// distance is read as kilometres. Above 1.0 it shows in km, below 0.2 km it shows
			// "附近", and otherwise it shows in metres. For example, "2.5" uses the km form and
			// "0.15" becomes 150 m, so it shows "附近". "0.5" passes "500.0" to formateRate with
			// "m", and exactly "1.0" falls through to 1000 m.
			if(MsStringUtils.str2double(chat.distance)>1.0){
                item_people_distance.setText(Validate.formateRate(chat.distance) + "km|" + chat.show_time);
            }else if(MsStringUtils.str2double(chat.distance)*1000.0<200.0){
                item_people_distance.setText("附近" + "|" + chat.show_time);
            }else{
                item_people_distance.setText(Validate.formateRate((MsStringUtils.str2double(chat.distance)*1000.0)+"") + "m|" + chat.show_time);
            }
			
			// A null or empty signature shows a fixed placeholder text.
			if(chat.signed!=null && chat.signed.length()>0){
				item_people_msg.setText(chat.signed+"");
			}else{
				item_people_msg.setText("这家伙很懒，没签名");
			}
			// A null or empty image shows the bundled face bitmap. Otherwise the avatar loads
			// asynchronously with the screen density.
			if(!TextUtils.isEmpty(chat.image)){
				float DensityDpi = ((FLActivity)mActivity).getMetricsDensity();
				AsyncImageUtils.loadUrlDrawable(this.mContext, chat.image,
						new NearChatImageLoadCallback(this,item_people_img,DensityDpi));
			} else {
				item_people_img.setImageBitmap(AsyncImageUtils.readBitMap(this.mContext, R.drawable.face));
			}

		}

	}

	@Override
	public MSListViewItem matchListItem(Object param, int position) {
		MSListViewItem item = null;
		if (param instanceof ChatNearType.ChatNear) {

			item = new MSListViewItem(position,
					this.mActivity, R.layout.item_people, itemClickListener);


		}
		// Null for any entry that is not a ChatNear.
		return item;
	}

	@Override
	public void asyncData() {

			// Only the first fetch shows the loading layout.
			if (this.firstLoad) {
				((FLActivity) this.mActivity).showLoadingLayout("努力加载中...");
				this.firstLoad = false;
			}
			Api throughAPi = new Api(nearListCallBack, app);
			throughAPi.nearbyList(keyword,sortKey,distanceType, page, mPerpage);

	}

}
