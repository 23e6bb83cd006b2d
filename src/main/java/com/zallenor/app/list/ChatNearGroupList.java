/*
 * Shows a paged pull-to-refresh list of chat groups. asyncData requests one page of groups for
 * groupId through Api, with groupListCallBack as the receiver. matchListItem only creates a bare
 * item_group row for GroupType entries. inGetView fills the name, member count, description, click
 * target and image each time a row is bound. getGroupId lets code outside the class read the
 * private group id.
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
import com.zallenor.app.type.GroupType;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.widget.FLActivity;
import com.zallenor.app.widget.RoundAngleImageView;

import unnamed.NearGroupListCallBack;
import unnamed.NearGroupNoOpClickListener;
import unnamed.GroupItemClickListener;
import unnamed.GroupImageLoadCallback;

public class ChatNearGroupList extends MSPullListView {

	private final String tag = "ChatNearGroupList";

	private MainApplication app;

	private int groupType;
	int groupMode;
	/**
	 * Set only by the String constructor. The other constructor leaves it null, and asyncData
	 * passes it to groupList either way.
	 */
	private String groupId;

	private View.OnClickListener itemClickListener;
	CallBack groupListCallBack = new NearGroupListCallBack(this);
	boolean firstLoad = true;

	public ChatNearGroupList(PullToRefreshListView param, Activity activity, int type, int mode) {
		super(param, 2,
				activity);
		this.app = ((FLActivity) activity).mApp;
		this.groupType = type;
		this.groupMode = mode;
		this.initStart();
	}
	public ChatNearGroupList(PullToRefreshListView param, Activity activity, String groupId) {
		super(param, 2,
				activity);
		this.app = ((FLActivity) activity).mApp;
		this.groupId = groupId;
		this.initStart();
	}

	public static String getGroupId(ChatNearGroupList list){
		return list.groupId;
	}

	public void refresh() {
		this.refreshStart();
	}



	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
		this.itemClickListener = new NearGroupNoOpClickListener(this);
	}

    @Override
	public void inGetView(View v, int position) {
		super.inGetView(v, position);

		// Rows for entries that are not GroupType are left as the base class bound them.
		if(mDataList.get(position) instanceof GroupType){
			GroupType gt = (GroupType) mDataList.get(position);
			RoundAngleImageView img = (RoundAngleImageView) v.findViewById(R.id.item_people_img);
			TextView title = (TextView) v.findViewById(R.id.item_people_title);
			TextView number = (TextView) v.findViewById(R.id.number);
			TextView msg = (TextView) v.findViewById(R.id.msg);

			LinearLayout mLinear=(LinearLayout) v.findViewById(R.id.item_del_linear);
			mLinear.setOnClickListener(new GroupItemClickListener(this,gt));
			// Appending "" turns a null field into the text "null" instead of passing null to
			// setText.
			title.setText(gt.group_name+"");
			// Shown as current over maximum members, so 12 of 200 reads "12/200".
			number.setText(gt.affiliations_count+"/"+gt.maxusers);
			msg.setText(gt.group_desc+"");
			// TextUtils.isEmpty covers both null and "", which fall back to the bundled img_group
			// bitmap. Otherwise the image loads asynchronously, and its callback receives the
			// image view and the screen density.
			if(!TextUtils.isEmpty(gt.image)){
				float DensityDpi = ((FLActivity)mActivity).getMetricsDensity();
				AsyncImageUtils.loadUrlDrawable(this.mContext, gt.image,
						new GroupImageLoadCallback(this,img,DensityDpi));
			} else {
				img.setImageBitmap(AsyncImageUtils.readBitMap(this.mContext, R.drawable.img_group));
			}

		}

	}

	@Override
	public MSListViewItem matchListItem(Object param, int position) {
		MSListViewItem item = null;
		if (param instanceof GroupType) {

			item = new MSListViewItem(position,
					this.mActivity, R.layout.item_group, itemClickListener);


		}
		// Null for any entry that is not a GroupType.
		return item;
	}

	@Override
	public void asyncData() {

			// Only the first fetch shows the loading layout.
			if (this.firstLoad) {
				((FLActivity) this.mActivity).showLoadingLayout("努力加载中...");
				this.firstLoad = false;
			}
			Api throughAPi = new Api(groupListCallBack, app);
			// page is kept by the base list, and mPerpage is the 10 set in ensureUi.
			throughAPi.groupList(this.groupId, page, mPerpage);

	}

}
