/*
 * Shows a paged, pull-to-refresh list of comments and their star ratings. asyncData sends a
 * getComment request for the stored typeId and targetId, using the inherited page and mPerpage,
 * and CommentListCallBack receives the reply. matchListItem gives each Comment item the
 * list_comment_view_item layout and the listener made in ensureUi. inGetView fills that row with
 * nick, time, text and up to five selected stars. refreshByType changes typeId and then restarts
 * the list, so the type is shared state between the caller and each later request.
 */
package com.zallenor.app.list;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSPullListView;
import com.zallenor.app.MainApplication;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.point2.CommentListActivity;
import com.zallenor.app.type.CommentListType;
import com.zallenor.app.type.PointViewType;
import com.zallenor.app.type.PointViewType.Comment;
import com.zallenor.app.widget.FLActivity;

import unnamed.CommentListCallBack;
import unnamed.CommentListClickListener;

public class Commentlist extends MSPullListView {
	private final String tag = "demo";

	/**
	 * True until the first asyncData call. Only that call shows the full-screen loading layout;
	 * later page loads and refreshes do not.
	 */
	boolean firstLoad = true;
	CallBack callBack = null;
	String targetId;
	public CommentListType commentListType;
	/**
	 * Sent to the server as text with each request. It is 0 unless the constructor or
	 * refreshByType sets it.
	 */
	int typeId = 0;
	private MainApplication app;
	/**
	 * Set only by the CommentListActivity constructor, so it stays null when the plain Activity
	 * constructor is used.
	 */
	public CommentListActivity activity;
	private View.OnClickListener itemClickListener;
	/**
	 * The context is cast to FLActivity to read mApp, so it must be an FLActivity; targetId stays
	 * null and typeId stays 0 here.
	 */
	public Commentlist(PullToRefreshListView listView, Activity context) {
		super(listView,2,context);
		callBack = new CommentListCallBack(this);
		app = ((FLActivity)context).mApp;
		// Called after callBack and app are assigned, so anything initStart sets off already sees
		// them.
		initStart();
	}
	public Commentlist(PullToRefreshListView listView, 
			CommentListActivity context,String targetId,int typeId) {
		super(listView,2,context);
		callBack = new CommentListCallBack(this);
		app = context.mApp;
		this.targetId = targetId;
		activity = context;
		this.typeId = typeId;
		// Called last, so targetId, typeId and activity already hold their values when initStart
		// runs.
		initStart();
	}


	public void refresh() {
		refreshStart();
	}

	/**
	 * Stores the type before refreshStart, so asyncData builds its next request with the new
	 * typeId rather than the old one.
	 */
	public void refreshByType(int type){
		typeId = type;
		refreshStart();
		
	}
	
	
	@Override
	public void ensureUi() {
		// Page size that asyncData sends with every getComment request.
		mPerpage = 10;
		super.ensureUi();
		// Created after the base setup. matchListItem hands it to every row, so a row matched
		// before this line would get null.
		itemClickListener = new CommentListClickListener(this);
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
		// Rows whose data is not a PointViewType.Comment are left as the base inGetView filled
		// them.
		if ((mDataList.get(pos) instanceof PointViewType.Comment)) {
			PointViewType.Comment memo = (Comment) mDataList.get(pos);
			
			TextView user_text = (TextView)view.findViewById(R.id.user_text);
			TextView time_text = (TextView)view.findViewById(R.id.time_text);
			TextView comment_text = (TextView)view.findViewById(R.id.comment_text);
			ImageView comment_star_1 = (ImageView)view.findViewById(R.id.comment_star_1);
			ImageView comment_star_2 = (ImageView)view.findViewById(R.id.comment_star_2);
			ImageView comment_star_3 = (ImageView)view.findViewById(R.id.comment_star_3);
			ImageView comment_star_4 = (ImageView)view.findViewById(R.id.comment_star_4);
			ImageView comment_star_5 = (ImageView)view.findViewById(R.id.comment_star_5);
			
			user_text.setText(memo.nick);
			time_text.setText(memo.created_at);
			comment_text.setText(memo.content);
			
			// The score text becomes a number, and that many stars from the left are selected. For
			// example, "3" selects stars 1 to 3 and clears 4 and 5. Each case sets all five stars,
			// so no earlier selected state remains. Any other value, such as 0 or 6, clears them
			// all.
			switch(MsStringUtils.str2int(memo.score)){
			case 1:
				comment_star_1.setSelected(true);
				comment_star_2.setSelected(false);
				comment_star_3.setSelected(false);
				comment_star_4.setSelected(false);
				comment_star_5.setSelected(false);
				break;
			case 2:
				comment_star_1.setSelected(true);
				comment_star_2.setSelected(true);
				comment_star_3.setSelected(false);
				comment_star_4.setSelected(false);
				comment_star_5.setSelected(false);
				break;
			case 3:
				comment_star_1.setSelected(true);
				comment_star_2.setSelected(true);
				comment_star_3.setSelected(true);
				comment_star_4.setSelected(false);
				comment_star_5.setSelected(false);
				break;
			case 4:
				comment_star_1.setSelected(true);
				comment_star_2.setSelected(true);
				comment_star_3.setSelected(true);
				comment_star_4.setSelected(true);
				comment_star_5.setSelected(false);
				break;
			case 5:
				comment_star_1.setSelected(true);
				comment_star_2.setSelected(true);
				comment_star_3.setSelected(true);
				comment_star_4.setSelected(true);
				comment_star_5.setSelected(true);
				break;
				
			default:
				comment_star_1.setSelected(false);
				comment_star_2.setSelected(false);
				comment_star_3.setSelected(false);
				comment_star_4.setSelected(false);
				comment_star_5.setSelected(false);
				break;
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
		// Only Comment items get a row layout; any other item yields null.
		if (item instanceof Comment) {
			return new MSListViewItem(pos, mActivity,
					R.layout.list_comment_view_item, itemClickListener);
		}

		return null;
	}

	/**
	 * 异步返回数据，必须重写
	 */
	@Override
	public void asyncData() {
		// mActivity must be an FLActivity for this cast to succeed.
		if(firstLoad){
			((FLActivity)mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
			
		Api api = new Api(callBack, app);
		// typeId is sent as a string, so 0 becomes "0". targetId is null when the list was built
		// with the first constructor.
		api.getComment(typeId+"", page, mPerpage, targetId);
	}

}
