/*
 * Lists all comments for the item whose uuid arrives in the intent. ensureUI sends getComTotal
 * through an Api built with callBack5, a ReplyStatsCallBack holding this activity, and hands the
 * pull-to-refresh list view, the activity and the uuid to a ReplyList. The count views, the five
 * star image views and replyNum are public for code outside the class, and the back button gets a
 * FinishClickListener2.
 */
package com.zallenor.app.food;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.list.ReplyList;
import com.zallenor.app.type.ReplyNum;
import com.zallenor.app.widget.FLActivity;

import unnamed.FinishClickListener2;
import unnamed.ReplyStatsCallBack;

public class ReplyListAcivity extends FLActivity {
	/**
	 * 附加属性
	 */
	String uuid;
	
	/**
	 * 页面控件
	 */
	public TextView totalCountView;
	public TextView commentCountView;
	ImageButton backButton;
	public ImageView ratingStar1;
	public ImageView ratingStar2;
	public ImageView ratingStar3;
	public ImageView ratingStar4;
	public ImageView ratingStar5;
	
	PullToRefreshListView listView;
	
	ReplyList replyList;
	
	/**
	 * 回调函数接口
	 */
	CallBack callBack5 = new ReplyStatsCallBack(this);
	
	

	public ReplyNum replyNum;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        navSetContentView(R.layout.activity_reply_list);

		linkUi();
		bindList();
		ensureUI();
	}

	public void linkUi() {
		totalCountView = (TextView)this.findViewById(R.id.reply_list_num);
		commentCountView = (TextView)this.findViewById(R.id.inflater_offer_food_price);
		listView = (PullToRefreshListView)this.findViewById(R.id.reply_listview);
		ratingStar1 = (ImageView)this.findViewById(R.id.rating_star1);
		ratingStar2 = (ImageView)this.findViewById(R.id.rating_star2);
		ratingStar3 = (ImageView)this.findViewById(R.id.rating_star3);
		ratingStar4 = (ImageView)this.findViewById(R.id.rating_star4);
		ratingStar5 = (ImageView)this.findViewById(R.id.rating_star5);
		backButton = (ImageButton)this.findViewById(R.id.nav_bar_back);
	}
	

	public void bindList() {
		
		backButton.setOnClickListener(new FinishClickListener2(this));
		
		
	}

	public void ensureUI() {
		setNavbarTitleText("全部评论");
		Intent m_intent = getIntent();
		uuid = m_intent.getStringExtra("uuid");
		// callBack5 was built with this activity when the object was constructed, before any view
		// was linked; the totals request is sent before the list is created.
		Api api = new Api(callBack5, mApp);
		api.getComTotal(uuid);
		// The list gets the same uuid as the totals request, so both refer to the same item.
		replyList = new ReplyList(listView, mActivity, uuid);
	}
	
	

}
