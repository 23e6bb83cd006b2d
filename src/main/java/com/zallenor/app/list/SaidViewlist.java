/*
 * Shows a post and its comments in one pull-to-refresh list. The list holds the "title" marker for
 * the post row and Comment objects for the comment rows. matchListItem picks the layout for each,
 * and inGetView fills comments from the item itself and the post row from data. data is the post
 * object that the page callbacks fill in. asyncData requests a page with the stored latitude and
 * longitude, and the like callbacks and click listeners all receive this list.
 */
package com.zallenor.app.list;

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
import com.zallenor.app.chat.SaidViewActivity;
import com.zallenor.app.type.SiadViewType;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.util.Validate;
import com.zallenor.app.widget.FLActivity;

import unnamed.SaidViewAuthorClickListener;
import unnamed.SaidViewCallBack;
import unnamed.SaidViewCancelLikeCallBack;
import unnamed.SaidViewCommentUserClickListener;
import unnamed.SaidViewEmptyClickListener;
import unnamed.SaidViewGoodUserClickListener;
import unnamed.SaidViewLikeCallBack;
import unnamed.SaidViewLikeClickListener;
import unnamed.SaidViewPhotoClickListener;

/**
 * 随口说详情: the post as a title row (author, text, pictures, likes), then its comments, a page at
 * a time.
 */
public class SaidViewlist extends MSPullListView {

	private MainApplication app;
	String saidId;
	boolean firstLoad = true;
	DisplayMetrics metrics;
	private View.OnClickListener itemClickListener;

	/** The post with its first comments, as the last page loaded it. */
	public SiadViewType data;
	/** Shows the login prompt of the like button. */
	public FLActivity dialogHelper;

	CallBack saidViewCallBack = new SaidViewCallBack(this);
	/**
	 * Public so the like click listener can pass it to its request; cancelContext plays the same
	 * part for taking a like back.
	 */
	public CallBack context = new SaidViewLikeCallBack(this);
	public CallBack cancelContext = new SaidViewCancelLikeCallBack(this);

	public SaidViewlist(PullToRefreshListView view, SaidViewActivity activity, String saidId) {
		super(view, 2, activity);
		this.app = activity.mApp;
		this.dialogHelper = activity;
		this.saidId = saidId;
		metrics = new DisplayMetrics();
		// The screen density from these metrics converts the dp sizes of the picture rows into
		// pixels.
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		initStart();
	}

	/**
	 * Returns the application object so the listeners can check whether the user is logged in.
	 */
	public static MainApplication getLoginStatus(SaidViewlist list) {
		return list.app;
	}

	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new SaidViewEmptyClickListener(this);
	}

	@Override
	public void inGetView(View v, int position) {
		super.inGetView(v, position);
		Object item = mDataList.get(position);
		if (item instanceof SiadViewType.Comment) {
			SiadViewType.Comment comment = (SiadViewType.Comment) item;
			ImageView avatar = (ImageView) v.findViewById(R.id.comment_avatar);
			TextView name = (TextView) v.findViewById(R.id.comment_name);
			TextView content = (TextView) v.findViewById(R.id.comment_content);
			TextView time = (TextView) v.findViewById(R.id.comment_time);
			// An empty or null nickName falls back to nick, turned into text by string
			// concatenation.
			if (comment.nickName != null && comment.nickName.length() > 0) {
				name.setText(comment.nickName);
			} else {
				name.setText("" + comment.nick);
			}
			content.setText(comment.content);
			time.setText("" + comment.created_at);
			AsyncImageUtils.setImagePicasso(mContext, avatar, comment.avatar, R.drawable.default_avatar);
			avatar.setOnClickListener(new SaidViewCommentUserClickListener(this, comment));
		} else if (data != null) {
			bindPost(v);
		}
	}

	private void bindPost(View v) {
		ImageView avatar = (ImageView) v.findViewById(R.id.said_avatar);
		TextView name = (TextView) v.findViewById(R.id.said_name);
		TextView time = (TextView) v.findViewById(R.id.said_time);
		TextView content = (TextView) v.findViewById(R.id.said_content);
		TextView distance = (TextView) v.findViewById(R.id.said_distance);
		LinearLayout addressLayout = (LinearLayout) v.findViewById(R.id.said_address);
		LinearLayout picturesLayout = (LinearLayout) v.findViewById(R.id.said_pictures);
		TextView love = (TextView) v.findViewById(R.id.said_good);
		TextView commentCount = (TextView) v.findViewById(R.id.said_comment_num);
		LinearLayout goodUsersLayout = (LinearLayout) v.findViewById(R.id.said_good_users);

		if (data.nickName != null && data.nickName.length() > 0) {
			name.setText(data.nickName);
		} else {
			name.setText("" + data.nick);
		}
		time.setText("" + data.created_at);
		content.setText(data.content);
		AsyncImageUtils.setImagePicasso(mContext, avatar, data.avatar, R.drawable.default_avatar);
		avatar.setOnClickListener(new SaidViewAuthorClickListener(this));

		// Over 1 km the distance is in km, else in m; the address follows when there is one.
		String where;
		// More than 1 km is shown in km; otherwise the value is multiplied by 1000 for metres, so
		// "0.35" becomes 350.0 before Validate.formateRate formats it.
		if (MsStringUtils.str2double(data.distance) > 1.0) {
			where = Validate.formateRate(data.distance) + "km";
		} else {
			where = Validate.formateRate(MsStringUtils.str2double(data.distance) * 1000 + "") + "m";
		}
		// The literal text "null" counts as no address, as well as a real null.
		if (data.address != null && !data.address.equals("null")) {
			where = where + "|" + data.address;
		}
		distance.setText(where);
		if (data.is_address != null && data.is_address.equals("1")) {
			addressLayout.setVisibility(View.VISIBLE);
		} else {
			addressLayout.setVisibility(View.GONE);
		}

		// Cleared first because the post row is bound again on every getView, and without this the
		// pictures would pile up.
		picturesLayout.removeAllViews();
		if (data.picture_list != null && data.picture_list.size() > 0) {
			for (int i = 0; i < data.picture_list.size(); i++) {
				picturesLayout.addView(thumbnail(data.picture_list.get(i), 80, new SaidViewPhotoClickListener(this, i)));
			}
			picturesLayout.setVisibility(View.VISIBLE);
		} else {
			picturesLayout.setVisibility(View.GONE);
		}

		love.setText("赞（" + data.good_num + "）");
		// Only a value of exactly "1" turns the count green.
		if ("1".equals(data.is_good)) {
			love.setTextColor(mActivity.getResources().getColor(R.color.green));
		}
		love.setOnClickListener(new SaidViewLikeClickListener(this, love));
		commentCount.setText("评论（" + data.comment_num + "）");

		// Cleared for the same reason; each liker's avatar gets a listener that carries its index.
		goodUsersLayout.removeAllViews();
		if (data.good_list != null) {
			for (int i = 0; i < data.good_list.size(); i++) {
				goodUsersLayout.addView(thumbnail(data.good_list.get(i).avatar, 30, new SaidViewGoodUserClickListener(this, i)));
			}
		}
	}

	/**
	 * A square picture of the given size in dp, 5 dp apart, that opens on a click.
	 */
	private ImageView thumbnail(String url, int sizeDp, View.OnClickListener listener) {
		ImageView image = new ImageView(mContext);
		// sizeDp times density: 80 dp at density 2.0 is 160 px square, with a left margin of 10
		// px.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (sizeDp * metrics.density),
				(int) (sizeDp * metrics.density));
		params.leftMargin = (int) (5 * metrics.density);
		image.setLayoutParams(params);
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		AsyncImageUtils.setImagePicasso(mContext, image, url, R.drawable.img_thum_bg);
		image.setOnClickListener(listener);
		return image;
	}

	@Override
	public MSListViewItem matchListItem(Object item, int position) {
		if (item instanceof SiadViewType.Comment) {
			return new MSListViewItem(position, mActivity, R.layout.said_view_comment_item, itemClickListener);
		} else if ("title".equals(item)) {
			return new MSListViewItem(position, mActivity, R.layout.said_view_header, itemClickListener);
		}
		return null;
	}

	@Override
	public void asyncData() {
		if (firstLoad) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			// Only the first request shows the loading layout; refreshes and later pages do not.
			firstLoad = false;
		}
		// The stored latitude and longitude go with the request, and the post's distance is worked
		// out from them.
		new Api(saidViewCallBack, app).saidInfo(app.getPreference("local.zallenor.lat"),
				app.getPreference("local.zallenor.lng"), saidId, page, mPerpage);
	}
}
