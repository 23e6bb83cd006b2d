/*
 * Shows a pull-to-refresh grid of point-shop goods for a search key, two goods per row. asyncData
 * sends searchKey with the base page and mPerpage to Api.goodSearch, and replies go to the
 * Point2SearchListCallBack built over this list. Each data item is a List of PointListType.Point.
 * inGetView fills the left tile from its first entry and, when there are two entries, the right
 * tile from the second. When there is one, it hides the right tile. Images load through Universal
 * Image Loader with the options built in the search-key constructor.
 */
package com.zallenor.app.list;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSPullListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.zallenor.app.MainApplication;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.PointListType;
import com.zallenor.app.util.Validate;
import com.zallenor.app.widget.FLActivity;

import java.util.List;

import unnamed.Point2SearchListCallBack;
import unnamed.Point2SearchListFirstItemClickListener;
import unnamed.Point2SearchListFirstPicClickListener;
import unnamed.Point2SearchListNoOpClickListener;
import unnamed.Point2SearchListSecondItemClickListener;

public class Point2Searchlist extends MSPullListView {

	@SuppressWarnings("unused")
	private final String tag = "demo";
	boolean firstLoad = true;

	CallBack callBack = new Point2SearchListCallBack(this);

	private MainApplication app;
	private View.OnClickListener itemClickListener;

	LayoutInflater inflater;
	DisplayImageOptions imageOptions;

	String searchKey;

	/**
	 * Sets neither searchKey, inflater nor imageOptions, so they stay null. Only the
	 * three-argument constructor prepares them.
	 */
	public Point2Searchlist(PullToRefreshListView mLv, Activity activity) {
		super(mLv, 2, activity);
		app = ((FLActivity) activity).mApp;
		initStart();
	}

	public Point2Searchlist(PullToRefreshListView mLv, Activity activity, String searchKey) {
		super(mLv, 2, activity);
		inflater = (LayoutInflater) mActivity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The loading, empty-URI and failure states all show image_loading. Images are cached in
		// memory and on disk, scaled EXACTLY, decoded as RGB_565 and reset before each load.
		imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.image_loading) // resource
																										// or
																										// drawable
				.showImageForEmptyUri(R.drawable.image_loading) // resource or
																// drawable
				.showImageOnFail(R.drawable.image_loading) // resource or
															// drawable
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).delayBeforeLoading(0)
				.resetViewBeforeLoading(true).displayer(new SimpleBitmapDisplayer()).build();

		app = ((FLActivity) activity).mApp;
		this.searchKey = searchKey;
		initStart();
	}

	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();

		itemClickListener = new Point2SearchListNoOpClickListener(Point2Searchlist.this);
	}

	@Override
	public void inGetView(View view, int position) {

		super.inGetView(view, position);
		Object item = mDataList.get(position);

		// 判断item类型

		if (item instanceof List) {
			if (item instanceof List) {
				// Only sizes 2 and 1 are drawn. A list of any other size leaves the row's views as
				// they were.
				List categoryItem = (List) item;

				// 是图片
				LinearLayout firstlayout = (LinearLayout) view.findViewById(R.id.listitem_point_pic);
				RelativeLayout first_pro_layout = (RelativeLayout) view.findViewById(R.id.listitem_point_pro_layout);
				// 图片上的数据
				ImageView firstImage = (ImageView) view.findViewById(R.id.listitem_foodlist_point_img);
				TextView firstName = (TextView) view.findViewById(R.id.listitem_foodlist_point_name);
				TextView firstIntegral = (TextView) view.findViewById(R.id.listitem_foodlist_point_integral);
				TextView firstSales = (TextView) view.findViewById(R.id.listitem_foodlist_point_sales);
				TextView firstPrice2 = (TextView) view.findViewById(R.id.listitem_point_price2);

				LinearLayout first_buy_type = (LinearLayout) view.findViewById(R.id.listitem_pointetail_buy_type_layout);
				LinearLayout second_buy_type = (LinearLayout) view.findViewById(R.id.listitem_pointetail_sub_buy_type_layout);

				// 是图片
				LinearLayout secondlayout = (LinearLayout) view.findViewById(R.id.listitem_point_pic2);
				RelativeLayout secondpro_layout = (RelativeLayout) view.findViewById(R.id.listitem_point_pro_layout2);
				// 图片上的数据
				ImageView secondImage = (ImageView) view.findViewById(R.id.listitem_foodlist_point_img2);
				TextView secondName = (TextView) view.findViewById(R.id.listitem_foodlist_point_name2);
				TextView secondIntegral = (TextView) view.findViewById(R.id.listitem_attention_point_integral);
				TextView secondSales = (TextView) view.findViewById(R.id.listitem_foodlist_point_sales2);
				TextView secondPrice2 = (TextView) view.findViewById(R.id.listitem_point_price22);

				int screenWidth = ((FLActivity) mActivity).getWidth();
				float px = ((FLActivity) mActivity).getMetricsDensity();

				// 图片
				LayoutParams lp = new LayoutParams((int) ((screenWidth - 20 * px) / 2), (int) ((screenWidth - 20 * px) / 2));
				lp.gravity = Gravity.CENTER;
				first_pro_layout.setLayoutParams(lp);
				secondpro_layout.setLayoutParams(lp);
				if (categoryItem.size() == 2) {
					secondlayout.setVisibility(View.VISIBLE);
					// pics holds comma-separated URLs and only the first one is shown. When pics
					// is null, the image call is skipped and the view keeps what it had.
					if (((PointListType.Point) categoryItem.get(0)).pics != null) {

						String pic[] = ((PointListType.Point) categoryItem.get(0)).pics.split(",");

						ImageLoader.getInstance().displayImage(pic[0], firstImage, imageOptions);

					}
					// Appending "" makes a null name show as the text "null".
					firstName.setText(((PointListType.Point) categoryItem.get(0)).name + "");

					firstIntegral.setText(Validate.subZeroAndDot(((PointListType.Point) categoryItem.get(0)).integral) + " ");
					firstSales.setText(Validate.subZeroAndDot(((PointListType.Point) categoryItem.get(0)).price) + " ");
					firstPrice2.setText("原价:" + ((PointListType.Point) categoryItem.get(0)).old_price + "元");

					// A buy_type of "1" hides the buy-type layout, and any other value shows it.
					// The same rule is applied to the right tile and to the single tile.
					if (((PointListType.Point) categoryItem.get(0)).buy_type.equals("1")) {
						first_buy_type.setVisibility(View.GONE);
					} else {
						first_buy_type.setVisibility(View.VISIBLE);
					}
					// The listener is given the whole two-item list, not a single Point.
					firstlayout.setOnClickListener(new Point2SearchListFirstItemClickListener(Point2Searchlist.this, categoryItem));
					// ==============
					if (((PointListType.Point) categoryItem.get(1)).pics != null) {

						String pic[] = ((PointListType.Point) categoryItem.get(1)).pics.split(",");

						ImageLoader.getInstance().displayImage(pic[0], secondImage, imageOptions);

					}
					secondName.setText(((PointListType.Point) categoryItem.get(1)).name + "");

					secondIntegral.setText(Validate.subZeroAndDot(((PointListType.Point) categoryItem.get(1)).integral) + " ");
					secondSales.setText(Validate.subZeroAndDot(((PointListType.Point) categoryItem.get(1)).price) + " ");
					secondPrice2.setText("原价:" + ((PointListType.Point) categoryItem.get(1)).old_price + "元");

					if (((PointListType.Point) categoryItem.get(1)).buy_type.equals("1")) {
						second_buy_type.setVisibility(View.GONE);
					} else {
						second_buy_type.setVisibility(View.VISIBLE);
					}

					// The right tile's listener also receives the whole pair.
					secondlayout.setOnClickListener(new Point2SearchListSecondItemClickListener(Point2Searchlist.this, categoryItem));
					// ==============

				} else if (categoryItem.size() == 1) {
					// INVISIBLE rather than GONE keeps the single tile at half width. A recycled
					// row that shows a pair resets this to visible.
					secondlayout.setVisibility(View.INVISIBLE);
					if (((PointListType.Point) categoryItem.get(0)).pics != null) {

						String pic[] = ((PointListType.Point) categoryItem.get(0)).pics.split(",");

						ImageLoader.getInstance().displayImage(pic[0], firstImage, imageOptions);

					}
					firstName.setText(((PointListType.Point) categoryItem.get(0)).name + "");

					firstIntegral.setText(Validate.subZeroAndDot(((PointListType.Point) categoryItem.get(0)).integral) + " ");
					firstSales.setText(Validate.subZeroAndDot(((PointListType.Point) categoryItem.get(0)).price) + " ");
					firstPrice2.setText("原价:" + ((PointListType.Point) categoryItem.get(0)).old_price + "元");
					if (((PointListType.Point) categoryItem.get(0)).buy_type.equals("1")) {
						first_buy_type.setVisibility(View.GONE);
					} else {
						first_buy_type.setVisibility(View.VISIBLE);
					}
					// The single tile uses a different listener class from the left tile of a
					// pair, and is again given the whole one-item list.
					firstlayout.setOnClickListener(new Point2SearchListFirstPicClickListener(Point2Searchlist.this, categoryItem));
				}

			}
		}
	}

	@Override
	public MSListViewItem matchListItem(Object item, int position) {
		if (item instanceof List) {
			// Every List item uses listitem_point2 with the shared itemClickListener. Any other
			// item gets null and so no row.
			return new MSListViewItem(position, mActivity, R.layout.listitem_point2, itemClickListener);
		} else
			return null;

	}

	@Override
	public void asyncData() {

		if (firstLoad) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
		// searchKey is null for lists made with the two-argument constructor. page and mPerpage
		// come from the base list, with mPerpage set to 10 in ensureUi.
		new Api(callBack, app).goodSearch(searchKey, page, mPerpage);
	}

}
