/*
 * Shows goods two per row. Each mDataList entry is a List of zero, one or two Category2 objects,
 * and inGetView writes them into the left and right cells of the R.layout.item_point row that
 * matchListItem gives to List entries. asyncData requests pages through Api.indexGoodMore with the
 * category id and the inherited page and mPerpage. It names Point2ListCallBack2, which holds this
 * list, as the receiver. Whether a cell shows its buy-type strip depends on the parsed price, and
 * the image options are rebuilt on every bind.
 */
package com.zallenor.app.list;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSPullListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.zallenor.app.MainApplication;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.point2.PointAllListActivity;
import com.zallenor.app.type.PointGoodsListType.Category2;
import com.zallenor.app.util.Validate;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.Point2ListCallBack2;
import unnamed.PointGoodsClickListener;
import unnamed.PointGoodsCategoryClickListener;
import unnamed.PointGoodsCategoryOpenClickListener;
import unnamed.PointGoodsSecondCategoryClickListener;

public class PointGoodsList extends MSPullListView {

	private final String tag = "PointGoodsList";
	private MainApplication app;
	
	/**
	 * Stays 0 when the two-argument constructor is used.
	 */
	int categoryId;

	PointAllListActivity activity;
	/**
	 * One callback object serves every page request.
	 */
	CallBack callBack = new Point2ListCallBack2(this);
	public ArrayList<Category2> categories = null;
	/**
	 * Cleared by the first asyncData call, so only that call shows the loading layout.
	 */
	boolean firstLoad = true;
	DisplayImageOptions imageOptions;

	@Override
	public void ensureUi() {
		// Page size of 10, set before super.ensureUi() runs so that call already sees it.
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new PointGoodsClickListener(this);
	}

	private View.OnClickListener itemClickListener;

	public PointGoodsList(PullToRefreshListView lv,
			PointAllListActivity activity, int categoryId) {
		super(lv, 2, activity);
		app = activity.mApp;
		this.activity = activity;
		this.categoryId = categoryId;
		// categoryId is stored before initStart(), so it is in place for anything that call
		// starts.
		initStart();
	}
	public PointGoodsList(PullToRefreshListView lv, Activity activity) {
		// Built this way, the activity field stays null and categoryId stays 0, which
		// indexGoodMore then receives.
		super(lv, 2, activity);

		app = ((FLActivity) activity).mApp;
		initStart();
	}

	/**
	 * 刷新
	 */
	public void refresh() {
		// Runs the inherited refreshStart(); firstLoad is not reset, so no loading layout is
		// shown.
		refreshStart();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void inGetView(View v, final int firstPosition) {
		super.inGetView(v, firstPosition);
		// Non-List entries keep only what super.inGetView set.
		if (!(mDataList.get(firstPosition) instanceof List)) {
			return;
		}
		// Rebuilt on every bind, with memory caching off and disk caching on; the same resource id
		// is used while loading, for an empty URI and on failure.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(2130837709) // 设置图片在下载期间显示的图片
				.showImageForEmptyUri(2130837709)// 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(2130837709) // 设置图片加载/解码过程中错误时候显示的图片
				.cacheInMemory(false)// 设置下载的图片是否缓存在内存中
				.cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中
				.considerExifParams(true)
				.imageScaleType(ImageScaleType.EXACTLY)// 设置图片的缩放类型，能够减少内存的耗费
				.bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
				.delayBeforeLoading(0)// 下载前的延迟时间
				.resetViewBeforeLoading(true)// 设置图片在下载前是否重置，复位
				.displayer(new SimpleBitmapDisplayer())// 设置图片显示其normal状态
				.build();// 构建完成

		List item = (List) mDataList.get(firstPosition);

		LinearLayout oneLayout1 = (LinearLayout) v
				.findViewById(R.id.item_one_layout1);
		RelativeLayout viewLayout1 = (RelativeLayout) v
				.findViewById(R.id.item_image_layout1);
		ImageView img1 = (ImageView) v.findViewById(R.id.item_image1);
		TextView name1 = (TextView) v.findViewById(R.id.item_name1);
		TextView duihuan1 = (TextView) v.findViewById(R.id.item_duihuan1);
		TextView price1 = (TextView) v.findViewById(R.id.item_price1);
		TextView oldprice1 = (TextView) v.findViewById(R.id.item_oldprice1);
		LinearLayout buy_type_layout1 = (LinearLayout) v
				.findViewById(R.id.buy_type_layout1);

		LinearLayout twoLayout1 = (LinearLayout) v
				.findViewById(R.id.item_one_layout2);
		RelativeLayout viewLayout2 = (RelativeLayout) v
				.findViewById(R.id.item_image_layout2);
		ImageView img2 = (ImageView) v.findViewById(R.id.item_image2);
		TextView name2 = (TextView) v.findViewById(R.id.item_name2);
		TextView duihuan2 = (TextView) v.findViewById(R.id.item_duihuan2);
		TextView price2 = (TextView) v.findViewById(R.id.item_price2);
		TextView oldprice2 = (TextView) v.findViewById(R.id.item_oldprice2);
		LinearLayout buy_type_layout2 = (LinearLayout) v
				.findViewById(R.id.buy_type_layout2);

		// Square image boxes of half the screen width less 20dp: a 720px screen at density 2 gives
		// (720 - 40) / 2 = 340px each way.
		int wight = ((FLActivity) mActivity).getWidth();
		float density = ((FLActivity) mActivity).getMetricsDensity();
		LinearLayout.LayoutParams base = new LinearLayout.LayoutParams(
				(int) ((wight - 20 * density) / 2),
				(int) ((wight - 20 * density) / 2));
		base.gravity = Gravity.CENTER;
		viewLayout1.setLayoutParams(base);
		viewLayout2.setLayoutParams(base);
		// Two items fill both cells, one fills the left and hides the right, and zero hides both;
		// any other size changes nothing.
		switch (item.size()) {
		case 2:
			// Made visible again because the one- and zero-item cases hide this cell on a reused
			// row.
			twoLayout1.setVisibility(View.VISIBLE);
			name1.setText("" + ((Category2) item.get(0)).name);
			duihuan1.setText(Validate.subZeroAndDot(((Category2) item.get(0)).integral)
					+ " ");
			price1.setText(Validate.subZeroAndDot(((Category2) item.get(0)).price) + " ");
			oldprice1.setText("原价:" + ((Category2) item.get(0)).old_price + "元");
			// The buy-type strip shows only when the price string parses to more than zero: 12.5
			// shows it, 0 hides it.
			if (MsStringUtils.str2double(((Category2) item.get(0)).price) > 0) {
				buy_type_layout1.setVisibility(View.VISIBLE);
			} else {
				buy_type_layout1.setVisibility(View.GONE);
			}

			name2.setText("" + ((Category2) item.get(1)).name);
			duihuan2.setText(Validate.subZeroAndDot(((Category2) item.get(1)).integral)
					+ " ");
			price2.setText(Validate.subZeroAndDot(((Category2) item.get(1)).price) + " ");
			oldprice2.setText("原价:" + ((Category2) item.get(1)).old_price + "元");
			if (MsStringUtils.str2double(((Category2) item.get(1)).price) > 0) {
				buy_type_layout2.setVisibility(View.VISIBLE);
			} else {
				buy_type_layout2.setVisibility(View.GONE);
			}

			// Only the first URL in the comma-separated pics is loaded; a null pics leaves this
			// image view untouched here.
			if (((Category2) item.get(0)).pics != null) {
				String[] pics = ((Category2) item.get(0)).pics.split(",");
				ImageLoader.getInstance().displayImage(pics[0], img1,
						imageOptions);
			}
			if (((Category2) item.get(1)).pics != null) {
				String[] pics = ((Category2) item.get(1)).pics.split(",");
				ImageLoader.getInstance().displayImage(pics[0], img2,
						imageOptions);
			}
			// Clicks go on the images rather than the whole cells, each with its own listener
			// holding the full pair.
			img1.setOnClickListener(new PointGoodsCategoryOpenClickListener(
					this, item));
			img2.setOnClickListener(new PointGoodsSecondCategoryClickListener(
					this, item));
			break;
		case 1:
			name1.setText("" + ((Category2) item.get(0)).name);
			duihuan1.setText(Validate.subZeroAndDot(((Category2) item.get(0)).integral)
					+ " ");
			price1.setText(Validate.subZeroAndDot(((Category2) item.get(0)).price) + " ");
			oldprice1.setText("原价:" + ((Category2) item.get(0)).old_price + "元");
			if (MsStringUtils.str2double(((Category2) item.get(0)).price) > 0) {
				buy_type_layout1.setVisibility(View.VISIBLE);
			} else {
				buy_type_layout1.setVisibility(View.GONE);
			}

			if (((Category2) item.get(0)).pics != null) {
				String[] pics = ((Category2) item.get(0)).pics.split(",");
				ImageLoader.getInstance().displayImage(pics[0], img1,
						imageOptions);
			}
			// A lone item uses a different listener from the one on the first image of a pair.
			img1.setOnClickListener(new PointGoodsCategoryClickListener(this,
					item));
			// INVISIBLE rather than GONE, so the empty right cell still takes its space.
			twoLayout1.setVisibility(View.INVISIBLE);
			break;
		case 0:
			// An empty entry hides both cells and, with GONE, removes their space too.
			oneLayout1.setVisibility(View.GONE);
			twoLayout1.setVisibility(View.GONE);
			break;

		}
	}

	@Override
	public MSListViewItem matchListItem(Object item, int position) {
		// Null for non-List entries; every List row shares the layout and the listener from
		// ensureUi.
		if (item instanceof List) {
			return new MSListViewItem(position, mActivity, R.layout.item_point,
					itemClickListener);
		}
		return null;
	}

	@Override
	public void asyncData() {
		if (firstLoad == true) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
		// Sends the stored categoryId with the inherited page number and the page size of 10.
		new Api(callBack, app).indexGoodMore(categoryId, page, mPerpage);
	}

}
