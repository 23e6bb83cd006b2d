/*
 * Shows a shop's comments in a pull-to-refresh list, 10 a page. asyncData asks Api.getComList for
 * the current page, and ReplyListCallBack handles the answer. matchListItem builds each row's
 * texts through MSListViewParam, and inGetView lights the star images from the rating. The loading
 * layout is shown only before the first load.
 */
package com.zallenor.app.list;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;
import com.zallenor.app.MainApplication;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.ReplyType;
import com.zallenor.app.widget.FLActivity;

import unnamed.ReplyListCallBack;
import unnamed.ReplyListTagClickListener;

/**
 * Pull-to-refresh list of a shop's comments, 10 a page from Api.getComList.
 */
public class ReplyList extends MSPullListView {

	private MainApplication app;
	String uuid;
	boolean firstLoad = true;

	CallBack callBack = new ReplyListCallBack(this);

	private View.OnClickListener itemClickListener;

	public ReplyList(PullToRefreshListView listView, Activity activity, String uuid) {
		super(listView, 2, activity);
		app = ((FLActivity) activity).mApp;
		this.uuid = uuid;
		initStart();
	}

	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		// The page size is set before super.ensureUi runs, so the superclass already has it when
		// it sets up paging.
		mPerpage = 10;
		super.ensureUi();
		// Built here and handed to every item from matchListItem.
		itemClickListener = new ReplyListTagClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object obj, int index) {
		if (obj instanceof ReplyType.Reply) {
			ReplyType.Reply reply = (ReplyType.Reply) obj;
			MSListViewItem item = new MSListViewItem(index, mActivity, R.layout.list_reply_item, itemClickListener);
			item.add(new MSListViewParam(R.id.reply_nick, reply.nick, true));
			item.add(new MSListViewParam(R.id.reply_time, reply.created_at, true));
			item.add(new MSListViewParam(R.id.reply_content, reply.content, true));
			// 商家回复，没有时隐藏
			item.add(new MSListViewParam(R.id.reply_answer, "商家回复：" + reply.reply, !TextUtils.isEmpty(reply.reply)));
			return item;
		}
		// Objects that are not Reply get no row.
		return null;
	}

	@Override
	public void inGetView(View view, int pos) {
		if (mDataList.get(pos) instanceof ReplyType.Reply) {
			ReplyType.Reply reply = (ReplyType.Reply) mDataList.get(pos);
			// 评分取整数部分点亮星星，如 3.5 点亮三颗
			int stars = (int) MsStringUtils.str2double(reply.evaluate);
			int[] starIds = { R.id.reply_star_1, R.id.reply_star_2, R.id.reply_star_3, R.id.reply_star_4, R.id.reply_star_5 };
			for (int i = 0; i < starIds.length; i++) {
				((ImageView) view.findViewById(starIds[i])).setSelected(i < stars);
			}
		}
	}

	@Override
	public void asyncData() {
		if (firstLoad) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			// Cleared here so refreshes and later pages load without the full-screen loading
			// layout.
			firstLoad = false;
		}
		// page and mPerpage belong to the superclass; ReplyListCallBack receives the result.
		new Api(callBack, app).getComList(uuid, page, mPerpage);
	}

}
