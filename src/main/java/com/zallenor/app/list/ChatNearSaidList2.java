/*
 * Shows a pull-to-refresh, paged list of SaidType posts, each bound into a chatnear_said_list_item
 * row with avatar, text, time, distance and address, like and comment counts, and a strip of photo
 * thumbnails. asyncData requests one page of mPerpage posts through Api and hands the reply to
 * saidListCallBack. inGetView then fills each recycled row from mDataList. Taps on the content,
 * photos and like count go to listener objects built with this list and the post.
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
import com.zallenor.app.type.SaidListType.SaidType;
import com.zallenor.app.util.ImageLoaderUtil;
import com.zallenor.app.util.Validate;
import com.zallenor.app.widget.FLActivity;

import unnamed.ChatNearSaid2CancelGoodCallBack;
import unnamed.ChatNearSaid2EmptyClickListener;
import unnamed.ChatNearSaid2GoodCallBack;
import unnamed.ChatNearSaid2GoodListener;
import unnamed.ChatNearSaid2LoadCallBack;
import unnamed.ChatNearSaid2OpenListener;
import unnamed.ChatNearSaid2PhotoListener;

/**
 * Paged list of SaidType posts for one userId/targetId pair, optionally narrowed by uuid. Every
 * constructor measures the screen so photo thumbnails can be sized in dp; the index/type
 * constructor leaves uuid null, which loads the plain list.
 */
public class ChatNearSaidList2 extends MSPullListView {
	private MainApplication app;
	private final String tag = "ChatNearGroupList";
	private View.OnClickListener itemClickListener;
	
	public ChatNearActivity nearActivity;
	public ChatNearViewActivity nearViewActivity;
	
	private String userId;
	private String targetId;
	private int listIndex;
	String uuid;
	/**
	 * Casts mActivity to FLActivity to read mApp, so any other Activity type throws
	 * ClassCastException here. userId, targetId and uuid stay null, so asyncData sends the plain
	 * saidList request with null ids.
	 */
	public ChatNearSaidList2(PullToRefreshListView listView,
			Activity mActivity,int listIndex,int listType) {
		super(listView, 2, mActivity);
		this.app = ((FLActivity) mActivity).mApp;
		// The display metrics are captured once here, and inGetView reads metrics.density to
		// convert thumbnail sizes from dp.
		metrics=new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		this.listIndex=listIndex;
		this.listType=listType;
		initStart();
	}
	/**
	 * Stores the ids and the optional uuid, while listIndex and listType keep their default 0.
	 */
	public ChatNearSaidList2(PullToRefreshListView listView,
			Activity mActivity,String userId,String targetId,String uuid) {
		super(listView, 2, mActivity);
		this.app = ((FLActivity) mActivity).mApp;
		metrics=new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		this.userId=userId;
		this.targetId=targetId;
		this.uuid=uuid;
		initStart();
	}
	/**
	 * Also keeps a typed reference in nearActivity, and nearViewActivity stays null for this list.
	 */
	public ChatNearSaidList2(PullToRefreshListView listView,
			ChatNearActivity nearActivity,String userId,String targetId,String uuid) {
		super(listView, 2, nearActivity);
		this.app = nearActivity.mApp;
		metrics=new DisplayMetrics();
		nearActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		this.nearActivity=nearActivity;
		this.userId=userId;
		this.targetId=targetId;
		this.uuid=uuid;
		initStart();
	}
	public ChatNearSaidList2(PullToRefreshListView listView,
			ChatNearViewActivity nearViewActivity,String userId,String targetId,String uuid) {
		super(listView, 2, nearViewActivity);
		this.app = nearViewActivity.mApp;
		metrics=new DisplayMetrics();
		nearViewActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		this.nearViewActivity=nearViewActivity;
		this.userId=userId;
		this.targetId=targetId;
		this.uuid=uuid;
		initStart();
	}
	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		// Set before super.ensureUi(). asyncData sends mPerpage as the page size on every request,
		// so each fetch asks for 10 posts.
		mPerpage = 10;// set pagecount
		super.ensureUi();
		itemClickListener = new ChatNearSaid2EmptyClickListener(this);
	}

	/**
	 * Cleared on the first asyncData call, so the full-screen loading layout appears only for the
	 * first load and not for refreshes or later pages.
	 */
	boolean firstLoad = true;

	@Override
	public void asyncData() {
		if (firstLoad) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
		// A non-empty uuid selects the uuid-scoped query; an empty or null uuid selects the plain list.
		if(uuid != null && uuid.length()>0){
			new Api(saidListCallBack, app).getSaidListByUuid(userId, targetId, page, mPerpage,uuid);
		}else{
			new Api(saidListCallBack, app).saidList(userId, targetId, page, mPerpage);
		}
	}

	/**
	 * Built during field initialisation with this list, so it exists before any request. Both Api
	 * calls in asyncData pass it as the response handler.
	 */
	CallBack saidListCallBack = new ChatNearSaid2LoadCallBack(this);
	public CallBack actionCallBack = new ChatNearSaid2GoodCallBack(this);
	public CallBack deleteCallBack = new ChatNearSaid2CancelGoodCallBack(this);
	public static MainApplication getApp(ChatNearSaidList2 order_list) {
		return order_list.app;
	}
	@Override
	public MSListViewItem matchListItem(Object dataObj, int index) {
		MSListViewItem lvi = null;
		if (dataObj instanceof SaidType) {
			lvi = new MSListViewItem(index, mActivity,
					R.layout.chatnear_said_list_item, itemClickListener);
		}
		return lvi;
	}
	DisplayMetrics metrics;
	int listType;
	@Override
	public void inGetView(View v, int index) {
		super.inGetView(v, index);
		if (mDataList.get(index) instanceof SaidType) {
			final SaidType tmpListType = (SaidType) mDataList.get(index);// 数据实体
			View viewDashed = v.findViewById(R.id.item_dashed);
			ImageView adaUserPortrait = (ImageView) v
					.findViewById(R.id.id_chat_said_list_item_user_portrait);
			TextView adaNickName = (TextView) v
					.findViewById(R.id.id_chat_said_list_item_nickname);
			TextView adaContent = (TextView) v
					.findViewById(R.id.chat_said_list_item_content);
			TextView adaTime = (TextView) v
					.findViewById(R.id.id_chat_said_list_item_time);
			TextView adaDisttance = (TextView)v
					.findViewById(R.id.id_chat_said_list_item_distance);
			TextView adaGoodNum=(TextView)
					v.findViewById(R.id.id_chat_said_list_item_tv_goods_nums);
			TextView adaCommentNum=(TextView) 
					v.findViewById(R.id.id_chat_said_list_item_tv_comment_nums);
			LinearLayout placeLayout=(LinearLayout)
					v.findViewById(R.id.item_place_layout);
			LinearLayout photoView=(LinearLayout)
					v.findViewById(R.id.item_photo_view);
			
			LinearLayout contentLayout=(LinearLayout)
					v.findViewById(R.id.item_content_layout);
			contentLayout.setOnClickListener(new ChatNearSaid2OpenListener(this, tmpListType));
					
			// The dashed separator is shown only on the first row and explicitly hidden on the
			// others, which also resets recycled rows.
			if (index==0) {
				viewDashed.setVisibility(View.VISIBLE);
			}else {
				viewDashed.setVisibility(View.GONE);
			}
			// Thumbnails are rebuilt from scratch on each bind so a recycled row does not keep
			// another post's photos. A post without pictures sets the photo strip back to GONE.
			if(tmpListType.picture_list!=null&&tmpListType.picture_list.size()>0){
				photoView.removeAllViews();
				int size=tmpListType.picture_list.size();
				for(int i=0;i<size;i++){
					ImageView imgView=new ImageView(mContext);
					// Each thumbnail is a 60dp square with a 10dp left margin, converted to
					// pixels. At density 2.0 that is 120×120 px with a 20 px margin.
					LinearLayout.LayoutParams params=new LinearLayout.LayoutParams((int)(60*metrics.density),
							(int)(60*metrics.density));
					params.leftMargin=(int)(10*metrics.density);
					imgView.setLayoutParams(params);
					imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
					ImageLoaderUtil.setImage(imgView, tmpListType.picture_list.get(i), 2130837709);
					imgView.setOnClickListener(new ChatNearSaid2PhotoListener(this, tmpListType, i));
					photoView.addView(imgView);
				}
				photoView.setVisibility(View.VISIBLE);
			}else{
				photoView.removeAllViews();
				photoView.setVisibility(View.GONE);
			}
			// Concatenating with "" turns a null nick into the text "null" instead of throwing.
			adaNickName.setText(tmpListType.nick + "");
			adaGoodNum.setText("赞（"+tmpListType.good_num+"）");
			// equals is called on is_good, so it must be non-null. Only the value "1" recolours
			// the count with bottom_tab_text.
			if(tmpListType.is_good.equals("1")){
				adaGoodNum.setTextColor(mActivity.getBaseContext().getResources().getColor(R.color.bottom_tab_text));
			}
			adaGoodNum.setOnClickListener(new ChatNearSaid2GoodListener(this, tmpListType, adaGoodNum));
			adaCommentNum.setText("评论（"+tmpListType.comment_num+"）");
			
			// An address stored as the literal string "null" is treated like a missing one, so
			// only the distance is shown.
			if(tmpListType.address!=null&&!tmpListType.address.equals("null")){//距离＋地址
				// A distance above 1 is passed as is to Validate.formateRate and given "km".
				// Otherwise it is multiplied by 1000 and given "m". For example, "2.4" is
				// formatted with "km", while "0.35" becomes "350.0" with "m". Exactly 1 takes the
				// metre route as "1000.0".
				if(MsStringUtils.str2double(tmpListType.distance)>1){
					adaDisttance.setText(Validate.formateRate(tmpListType.distance)+"km|"
							+ tmpListType.address);
				}else{
					adaDisttance.setText(Validate.formateRate((MsStringUtils.str2double(tmpListType.distance)*1000)+"")+"m|"
							+ tmpListType.address);
				}
			}else{//仅距离
				if(MsStringUtils.str2double(tmpListType.distance)>1){
					adaDisttance.setText(Validate.formateRate(tmpListType.distance)+"km");
				}else{
					adaDisttance.setText(Validate.formateRate((MsStringUtils.str2double(tmpListType.distance)*1000)+"")+"m");
				}
			}
			
			// The place row is shown only when is_address is exactly "1". Null or any other value
			// hides it.
			if(tmpListType.is_address!=null&&tmpListType.is_address.equals("1")){
				placeLayout.setVisibility(View.VISIBLE);
			}else{
				placeLayout.setVisibility(View.GONE);
			}
			adaContent.setText(tmpListType.content);
			// created_at is shown unformatted, and a null value becomes "null".
			adaTime.setText(tmpListType.created_at + "");
			
			ImageLoaderUtil.setImage(adaUserPortrait, tmpListType.avatar, R.drawable.default_touxiang);
		}
	}

}
