/*
 * Shows a paged pull-to-refresh list of posts with text, thumbnails, like and comment counts,
 * distance and address. The constructor used decides both the query and the empty-state target.
 * asyncData loads by uuid when one is set, the friends' list when listType is 1, and the plain
 * list otherwise, always with saidListCallBack as the receiver. Every constructor measures the
 * display into m before initStart, and inGetView uses that density to size thumbnails. Because row
 * views are reused, inGetView resets the header visibility and the thumbnail container on each
 * bind.
 */
package com.zallenor.app.list;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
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
import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.chat.ChatNearViewActivity;
import com.zallenor.app.type.SaidListType;
import com.zallenor.app.util.ImageLoaderUtil;
import com.zallenor.app.util.Validate;
import com.zallenor.app.widget.FLActivity;

import unnamed.SaidListCallBack;
import unnamed.LikeCallBack;
import unnamed.CancelLikeCallBack;
import unnamed.SaidNoOpClickListener;
import unnamed.ChatNearSaidOpenListener;
import unnamed.ChatNearSaidPhotoListener;
import unnamed.ChatNearSaidGoodListener;

public class ChatNearSaidList extends MSPullListView {

	private final String tag = "ChatNearGroupList";
	private MainApplication app;
	private String uuidOwner;
	private String ownerId;
	String uuid;
	private View.OnClickListener itemClickListener;
	boolean firstLoad = true;
	public ChatNearActivity nearActivity;
	public ChatNearViewActivity nearViewActivity;
	/**
	 * A value of 1 selects friendSaidList when no uuid is set. Only the ChatNearActivity
	 * constructor changes it from 0.
	 */
	int listType = 0;

	CallBack saidListCallBack = new SaidListCallBack(this);
	/**
	 * Despite the names, saidDetailCallBack holds a LikeCallBack and saidLikeCallBack holds a
	 * CancelLikeCallBack. Both are public and built with this list.
	 */
	public CallBack saidDetailCallBack = new LikeCallBack(this);
	public CallBack saidLikeCallBack = new CancelLikeCallBack(this);

	/**
	 * Filled with the display metrics in every constructor; inGetView reads its density.
	 */
	DisplayMetrics m;
	int count;
	private int pageSize;

	/**
	 * This constructor leaves both nearActivity and nearViewActivity null, so the list has no
	 * empty state.
	 */
	public ChatNearSaidList(PullToRefreshListView param, Activity activity, String uuidOwner, String ownerId, String uuid) {
		super(param, 2, activity);
		this.app = ((FLActivity) activity).mApp;
		m = new DisplayMetrics();
		// getMetrics fills m in place, so m must be created on the line before.
		activity.getWindowManager().getDefaultDisplay().getMetrics(m);
		this.uuidOwner = uuidOwner;
		this.ownerId = ownerId;
		this.uuid = uuid;
		this.initStart();
	}

	/**
	 * This constructor leaves uuid null, so asyncData loads the plain list.
	 */
	public ChatNearSaidList(PullToRefreshListView param, Activity activity, int pageSize, int count){
		super(param, 2, activity);
		this.app = ((FLActivity) activity).mApp;
		m = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(m);
		this.pageSize = pageSize;
		this.count = count;
		this.initStart();
	}

	//附近的人页面的说说列表
	public ChatNearSaidList(PullToRefreshListView param, ChatNearActivity activity, String uuidOwner, String ownerId, String uuid, int listType) {
		super(param, 2, activity);
		this.app = activity.mApp;
		m = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(m);
		this.nearActivity = activity;
		this.uuidOwner = uuidOwner;
		this.ownerId = ownerId;
		this.uuid = uuid;
		this.listType = listType;
		this.initStart();
	}

	/**
	 * 说说查看页面的列表 
	 */
	public ChatNearSaidList(PullToRefreshListView param, ChatNearViewActivity activity, String uuidOwner, String ownerId, String uuid) {
		super(param, 2, activity);
		this.app = activity.mApp;
		m = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(m);
		this.nearViewActivity = activity;
		this.uuidOwner = uuidOwner;
		this.ownerId = ownerId;
		this.uuid = uuid;
		this.initStart();
	}

	/**
	 * Static accessor so code outside the class can reach the private app.
	 */
	public static MainApplication getMainApplication(ChatNearSaidList list){
		return list.app;
	}

	public void refresh() {
		this.refreshStart();
	}

	/**
	 * nearActivity takes priority, and nearViewActivity is used only when nearActivity is null;
	 * a list built for neither has no empty view.
	 */
	public void showSearchEmpty(){
		if(nearActivity!=null){
			nearActivity.showEmpty();
		} else if (nearViewActivity != null) {
			nearViewActivity.showEmpty();
		}
	}

	public void DisSearchEmpty(){
		if(nearActivity!=null){
			nearActivity.disshowEmpty();
		} else if (nearViewActivity != null) {
			nearViewActivity.disshowEmpty();
		}
	}

	@Override
	public void ensureUi() {
		// Set before super.ensureUi, giving ten posts per page.
		mPerpage = 10;
		super.ensureUi();
		this.itemClickListener = new SaidNoOpClickListener(this);
	}

	@Override
	public void inGetView(View v, int position) {
		super.inGetView(v, position);

		if (mDataList.get(position) instanceof SaidListType.SaidType) {
			final SaidListType.SaidType st = (SaidListType.SaidType) mDataList
					.get(position);

			View header = v.findViewById(R.id.header);//仅第一项显示
			ImageView img  = (ImageView) v.findViewById(R.id.item_people_img);//头像
			TextView name = (TextView) v.findViewById(R.id.item_people_title);//昵称
			TextView msg  = (TextView) v.findViewById(R.id.item_people_msg);//内容
			TextView timestamp  = (TextView) v.findViewById(R.id.item_people_distance);//时间

			TextView distance = (TextView) v.findViewById(R.id.distance);//距离
			TextView love = (TextView) v.findViewById(R.id.love);//赞
			TextView dislove = (TextView) v.findViewById(R.id.dislove);//评论
			LinearLayout addressLayout = (LinearLayout)v.findViewById(R.id.address);//地址

			LinearLayout item_del_linear=(LinearLayout) v.findViewById(R.id.item_del_linear);
			item_del_linear.setOnClickListener(new ChatNearSaidOpenListener(this,st));

			LinearLayout contentPicturesLayout  = (LinearLayout) v.findViewById(R.id.content_pictures);

			// Only the first row shows the header. Other positions hide it explicitly, because a
			// reused view may still show it.
			if (position == 0) {
				header.setVisibility(View.VISIBLE);
			} else {
				header.setVisibility(View.GONE);
			}

			// Old thumbnails are removed before new ones are added, so a reused view does not pile
			// them up. With no pictures the container is emptied and hidden.
			if (st.picture_list != null
					&& st.picture_list.size() > 0) {
				contentPicturesLayout.removeAllViews();

				int ts = st.picture_list.size();

				for (int k = 0; k < ts; k++) {
					ImageView item_m = new ImageView(mContext);
					// Each thumbnail is 60 dp square with a 10 dp left margin, converted by
					// density. At density 2.0 that is 120 by 120 pixels with a 20-pixel margin.
					int height = (int)(60 * m.density);
					int width = (int)(60 * m.density);//需要的宽
					LinearLayout.LayoutParams LinearParams =new LinearLayout.LayoutParams(width, height);
					LinearParams.leftMargin = (int)(10 *m.density);
					item_m.setLayoutParams(LinearParams);
					item_m.setScaleType(ImageView.ScaleType.CENTER_CROP);
					ImageLoaderUtil.setImage(item_m, st.picture_list
							.get(k), R.drawable.photo_load);
					// The loop index is copied so each thumbnail's listener knows which picture in
					// picture_list was tapped.
					final int size = k;
					item_m.setOnClickListener(new ChatNearSaidPhotoListener(this,st,size));
					contentPicturesLayout.addView(item_m);
				}
				contentPicturesLayout.setVisibility(View.VISIBLE);
			} else {
				contentPicturesLayout.removeAllViews();
				contentPicturesLayout.setVisibility(View.GONE);
			}

			if(st.nickName!=null && st.nickName.length()>0)
				name.setText(st.nickName+"");
			else
				name.setText(st.nick+"");
			love.setText("赞（"+st.good_num+"）");
			// is_good must be non-null here, and "1" colours the like text green.
			if((st.is_good).equals("1")){
				love.setTextColor(mActivity.getBaseContext().getResources().getColor(R.color.green));
			}
			love.setOnClickListener(new ChatNearSaidGoodListener(this,st,love));

			dislove.setText("评论（"+st.comment_num+"）");

			//地址处理
			if(st.address==null||st.address.equals("null")){
				if(MsStringUtils.str2double(st.distance)>1.0){
					distance.setText(Validate.formateRate(st.distance) + "km");
				}else{
					distance.setText(Validate.formateRate((MsStringUtils.str2double(st.distance)*1000.0)+"") + "m");
				}
			}
			else {
				if(MsStringUtils.str2double(st.distance)>1.0){
					distance.setText(Validate.formateRate(st.distance) + "km|" + st.address);
				}else{
					distance.setText(Validate.formateRate((MsStringUtils.str2double(st.distance)*1000.0)+"") + "m|" + st.address);
				}
			}

			//地址显示
			if(st.is_address!=null && st.is_address.equals("1")){
				addressLayout.setVisibility(View.VISIBLE);
			}else {
				addressLayout.setVisibility(View.GONE);
			}

			msg.setText(st.content);
            timestamp.setText(st.created_at + "");

			// R.drawable.face is passed as the fallback image for the avatar.
			ImageLoaderUtil.setImage(img,st.avatar, R.drawable.face);

		}

	}

	@Override
	public MSListViewItem matchListItem(Object param, int position) {
		MSListViewItem item = null;
		if (param instanceof SaidListType.SaidType) {

			item = new MSListViewItem(position, this.mActivity,
					R.layout.item_said, itemClickListener);

		}
		// Null for any entry that is not a SaidType.
		return item;
	}

	@Override
	public void asyncData() {
			if (this.firstLoad) {
				((FLActivity) this.mActivity).showLoadingLayout("努力加载中...");
				this.firstLoad = false;
			}

			// A null or empty uuid falls through to the listType choice between friendSaidList and
			// saidList.
			if(uuid != null && uuid.length() > 0 && !uuid.equals("")){
				new Api(saidListCallBack, app).getSaidListByUuid(uuidOwner, ownerId, page, mPerpage, uuid);
			} else {

				if(listType == 1) {
					new Api(saidListCallBack, app).friendSaidList(uuidOwner, ownerId, page, mPerpage);
				} else {
					new Api(saidListCallBack, app).saidList(uuidOwner, ownerId, page, mPerpage);
				}
			}
	}

}
