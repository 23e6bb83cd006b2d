/*
 * Shows a user's own said posts as a pull-to-refresh list, ten per page, loaded through mySaidList
 * with the stored userId and token. Each constructor sets the app object, display metrics and a
 * SaidListCallBack, then calls initStart. asyncData builds each request from that callBack and the
 * current page. matchListItem maps the "title" item and SaidType posts to layouts. inGetView fills
 * post rows with text, counts, distance and one tappable thumbnail per picture, and shows the
 * banner row only while newCount parses above zero.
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
import com.zallenor.app.type.SaidListType.SaidType;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.util.Validate;
import com.zallenor.app.widget.FLActivity;

import unnamed.SaidItemClickListener;
import unnamed.SaidListCallBack;
import unnamed.SaidListEmptyClickListener;
import unnamed.SaidMineClickListener;
import unnamed.SaidPhotoClickListener;

public class MySaidList extends MSPullListView {
	private int category;
	private final String tag = "ChatNearGroupList";
	int sortOrder;
	/**
	 * Read once per constructor from the default display. Only density is used, to scale the
	 * thumbnail size and margin.
	 */
	DisplayMetrics metrics;
	private MainApplication app;
	/**
	 * True until the first fetch, which is the only one that shows the loading layout.
	 */
	boolean firstLoad = true;
	CallBack callBack;
	private View.OnClickListener clickListener;
	String newCount;
	private String userId;
	private String token;

	/**
	 * This constructor leaves userId and token null, and asyncData sends those nulls to
	 * mySaidList.
	 */
	public MySaidList(PullToRefreshListView view, Activity activity, int category, int sortOrder) {
		super(view, 2, activity);
		callBack = new SaidListCallBack(this);
		// The cast needs an FLActivity, whose mApp backs every Api request. Any other activity
		// type throws ClassCastException.
		app = ((FLActivity) activity).mApp;

		metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		this.category = category;
		this.sortOrder = sortOrder;

		initStart();
	}

	/**
	 * This form supplies the credentials for asyncData and the starting count for the banner row.
	 */
	public MySaidList(PullToRefreshListView view, Activity activity, String userId, String token, String newCount) {
		super(view, 2, activity);
		callBack = new SaidListCallBack(this);
		app = ((FLActivity) activity).mApp;

		metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		this.newCount = newCount;
		this.userId = userId;
		this.token = token;

		initStart();
	}

	public void refresh() {
		refreshStart();
	}

	public void refresh(String newCount) {
		// The count is stored before the reload, so the banner row is drawn with the new value.
		this.newCount = newCount;

		refreshStart();
	}

	@Override
	public void ensureUi() {
		// Set before super.ensureUi. asyncData passes it to mySaidList as the per-page count.
		mPerpage = 10;

		super.ensureUi();

		// This listener is shared by every row that matchListItem builds.
		clickListener = new SaidListEmptyClickListener(this);
	}

	@Override
	public void inGetView(View v, int position) {
		super.inGetView(v, position);

		// Post rows are filled here. Any other item, such as "title", gets the banner treatment in
		// the else branch.
		if (mDataList.get(position) instanceof SaidType) {
			final SaidType said = (SaidType) mDataList.get(position);

			View line2 = (View) v.findViewById(R.id.line_2);

			ImageView iv_avatal = (ImageView) v.findViewById(2131165753);
			TextView tv_name = (TextView) v.findViewById(2131165439);
			TextView tv_said = (TextView) v.findViewById(2131165456);
			TextView tv_time = (TextView) v.findViewById(2131165279);
			TextView tv_distance = (TextView) v.findViewById(R.id.tv_distance);
			TextView tv_good = (TextView) v.findViewById(R.id.tv_good);
			TextView tv_comment = (TextView) v.findViewById(R.id.tv_comment);

			LinearLayout ll_address = (LinearLayout) v.findViewById(R.id.ll_address);
			// Only is_address equal to "1" shows ll_address. A null or any other value hides it.
			if (said.is_address != null && said.is_address.equals("1")) {
				ll_address.setVisibility(View.VISIBLE);

			} else {
				ll_address.setVisibility(View.GONE);
			}

			LinearLayout ll_photo = (LinearLayout) v.findViewById(R.id.ll_photo);

			LinearLayout ll_item = (LinearLayout) v.findViewById(R.id.ll_item);
			// The whole item area opens this post through a listener that keeps a reference to it.
			ll_item.setOnClickListener(new SaidItemClickListener(this, said));

			// 分割线的显示
			if (position == 1) {
				// Both visibility states are set, so a recycled row does not keep the divider from
				// an earlier position.
				line2.setVisibility(View.VISIBLE);
			} else {
				line2.setVisibility(View.GONE);
			}

			// 说说相关图片
			if (said.picture_list != null && said.picture_list.size() > 0) {
				// Recycled rows keep old thumbnails, so they are removed first. With an empty or
				// null picture_list they are removed and the photo row is hidden.
				ll_photo.removeAllViews();

				int length = said.picture_list.size();

				for (int i = 0; i < length; i++) {
					ImageView image = new ImageView(mContext);
					// The square side is 60 times density, truncated. At density 2.0 each
					// thumbnail is 120px with a 20px left margin.
					LinearLayout.LayoutParams parmas = new LinearLayout.LayoutParams((int) (60 * metrics.density), (int) (60 * metrics.density));
					parmas.leftMargin = (int) (10 * metrics.density);

					image.setLayoutParams(parmas);
					image.setScaleType(ImageView.ScaleType.CENTER_CROP);
					AsyncImageUtils.setImagePicasso(mContext, image,said.picture_list.get(i), R.drawable.img_thum_bg,100,100);
					// The listener gets the post and this picture's index, so each thumbnail knows
					// its place in picture_list.
					image.setOnClickListener(new SaidPhotoClickListener(this, said, i));

					ll_photo.addView(image);
				}

				ll_photo.setVisibility(View.VISIBLE);
			} else {
				ll_photo.removeAllViews();
				ll_photo.setVisibility(View.GONE);
			}

			tv_name.setText("" + said.nick);
			tv_good.setText("赞（" + said.good_num + "）");
			tv_comment.setText("评论（" + said.comment_num + "）");

			// The address is added after "|" only when it is non-null and not the literal string
			// "null".
			if (said.address != null && !said.address.equals("null")) {
				// Values above 1.0 are shown as given, with "km". Otherwise the value is
				// multiplied by 1000 and shown with "m", so "1.0" becomes "1000.0" and "0.2"
				// becomes "200.0" before formatting.
				if (MsStringUtils.str2double(said.distance) > 1.0) {
					tv_distance.setText(Validate.formateRate(said.distance) + "km" + "|" + said.address);
				} else {
					tv_distance.setText(Validate.formateRate(MsStringUtils.str2double(said.distance) * 1000 + "")
							+ "m" + "|" + said.address);
				}
			} else {
				if (MsStringUtils.str2double(said.distance) > 1.0) {
					tv_distance.setText(Validate.formateRate(said.distance) + "km");
				} else {
					tv_distance.setText(Validate.formateRate(MsStringUtils.str2double(said.distance) * 1000 + "")
							+ "m");
				}
			}
			tv_said.setText(said.content);
			tv_time.setText("" + said.created_at);
			AsyncImageUtils.setImagePicasso(mContext, iv_avatal,said.avatar, 2130837720);

		} else {
			LinearLayout ll_look = (LinearLayout) v.findViewById(R.id.ll_item);
			TextView tv_count = (TextView) v.findViewById(R.id.tv_count);

			// A positive newCount such as "5" fills tv_count and makes it clickable. A null, "0"
			// or negative count hides the whole ll_look block.
			if (newCount != null && MsStringUtils.str2int(newCount) > 0) {
				tv_count.setText(newCount + "条新信息");
				tv_count.setOnClickListener(new SaidMineClickListener(this));
				ll_look.setVisibility(View.VISIBLE);
			} else {
				ll_look.setVisibility(View.GONE);
			}

		}
	}

	@Override
	public MSListViewItem matchListItem(Object item, int pos) {
		MSListViewItem ret = null;
		// Items that are neither "title" nor SaidType produce a null row.
		if (item.equals("title")) {

			ret = new MSListViewItem(pos, mActivity, R.layout.menu_item_title, clickListener);
		} else if (item instanceof SaidType) {
			ret = new MSListViewItem(pos, mActivity, R.layout.chat_say_item, clickListener);
		}
		return ret;
	}

	@Override
	public void asyncData() {
		// Later pages and refreshes skip the loading layout because firstLoad is already false.
		if (firstLoad) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}

		Api api = new Api(callBack, app);
		api.mySaidList(userId, token, page, mPerpage);
	}

}
