/*
 * Shows a fixed list of group members passed to the constructor, without any server request here.
 * asyncData copies memberList into mDataList according to the base class's actionType. inGetView
 * fills each row with a display name, signature and avatar, and wires the row area to
 * GroupMemberListChatClick for that member. It reuses the chat-style row layout, with the time
 * view hidden.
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
import com.zallenor.app.type.GroupType.Member;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.widget.FLActivity;
import com.zallenor.app.widget.RoundAngleImageView;

import java.util.ArrayList;

import unnamed.GroupMemberListCallBack;
import unnamed.GroupMemberListChatClick;
import unnamed.GroupMemberListClickListener;
import unnamed.GroupMemberListImageCallback;

public class GroupMemberList extends MSPullListView {

	private final String tag = "demo";
	private MainApplication app;
	
	ArrayList<Member> memberList;
	ArrayList<Member> currentMembers;

	public GroupMemberList(PullToRefreshListView prlv, Activity activity, ArrayList<Member> _memberList) {
		super(prlv, 2, activity);
		app = ((FLActivity) activity).mApp;
		this.memberList=_memberList;
		initStart();
	}

	public void refresh() {
		refreshStart();
	}
	
	CallBack callBack = new GroupMemberListCallBack(this);

	private View.OnClickListener itemClickListener;
	@Override
	public void ensureUi() {
		this.mPerpage = 10;
		super.ensureUi();
		itemClickListener = new GroupMemberListClickListener(this);
	}

	boolean firstLoad = true;

	@Override
	public void inGetView(View view, int index) {
		super.inGetView(view, index);
		if (mDataList.get(index) instanceof Member) {
			final Member item = (Member) mDataList.get(index);
			RoundAngleImageView imageview = (RoundAngleImageView) view.findViewById(R.id.usericon);
			TextView tv_name = (TextView) view.findViewById(R.id.title);
			TextView tv_time = (TextView) view.findViewById(R.id.time);
			TextView tv_signed = (TextView) view.findViewById(R.id.gif);
			LinearLayout ll_chat = (LinearLayout) view.findViewById(2131165357);
			
			ll_chat.setOnClickListener(new GroupMemberListChatClick(this, item));
			
			// A non-empty nickName takes precedence; otherwise nick is shown, and a null nick
			// becomes the text "null".
			if (item.nickName!=null &&item.nickName.length()>0) {
				tv_name.setText(""+item.nickName);
			} else {
				tv_name.setText(""+item.nick);
			}
			// Every member row hides the time view.
			tv_time.setVisibility(View.GONE);
			if (item.signed!=null && item.signed.length()>0) {
				tv_signed.setText(""+item.signed);
			} else {
				tv_signed.setText("这家伙很懒，没签名");
			}
			String photourl = item.avatar;
			// A non-empty avatar URL loads asynchronously with the screen density. Otherwise the
			// default icon bitmap is set at once.
			if (!TextUtils.isEmpty(photourl)) {
				float metricsDensity=((FLActivity) mActivity).getMetricsDensity();
				AsyncImageUtils.loadUrlDrawable(mContext, photourl,
					new GroupMemberListImageCallback(this, imageview, metricsDensity));
			} else {
				imageview.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.defalt_icon));
			}
		}
	}

	@Override
	public MSListViewItem matchListItem(Object object, int peroid) {
		MSListViewItem lvItem = null;
		if (object instanceof Member) {
			lvItem = new MSListViewItem(peroid, mActivity,
					R.layout.line_chartnear, itemClickListener);
		}
		return lvItem;
	}

	@Override
	public void asyncData() {
		// The loading overlay is shown only on the first load, and the dismiss call at the end of
		// this method hides it again.
		if(firstLoad){
			// 第一次显示的指示条
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad=false;
		}
		currentMembers=memberList;
		if(memberList!=null){
			// Types 1 and 2 clear both lists and fall through to case 3, which appends every
			// member. Type 3 alone appends without clearing, and other values leave the rows
			// untouched. For example, with three members, type 2 gives three rows, and a following
			// type 3 gives six.
			switch (actionType) {
			case 1:
			case 2:
				mLVIsList.clear();
				mDataList.clear();
			case 3:
				if(memberList!=null){
					mDataList.addAll(memberList);
				}
				break;
			}
			// Paging is switched off because all members are present at once.
			setMorePage(false);
		}
		// setFinish and the overlay dismissal run even when memberList is null, so the first-load
		// overlay is always closed.
		setFinish();
		((FLActivity) mActivity).dismissLoadingLayout();
	}
}
