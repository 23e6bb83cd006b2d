/*
 * Shows goods two per row in a pull-to-refresh list. Each entry of mDataList is a List holding one
 * or two PointListType.Point objects. matchListItem gives such entries the R.layout.item_point
 * row, and inGetView fills its left and right cells. asyncData asks Api.goodByCategoryId for one
 * page, using the filters saved by the first constructor plus the inherited page and mPerpage. It
 * passes Point2ListCallBack, which holds this list, as the receiver of the reply.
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
import com.zallenor.app.point2.Point2ListActivity;
import com.zallenor.app.type.PointListType;
import com.zallenor.app.util.Validate;
import com.zallenor.app.widget.FLActivity;

import java.util.List;

import unnamed.Point2ListCallBack;
import unnamed.Point2ListNoOpClickListener;
import unnamed.Point2ListFirstItemClickListener;
import unnamed.Point2ListSecondItemClickListener;
import unnamed.Point2ListItemClickListener;

public class Point2list extends MSPullListView {

	private final String tag = "demo";

	String categoryId; // 栏目id
	String sortKey;
	Point2ListActivity listActivity;
	/**
	 * True until the first asyncData call, which is therefore the only call that shows the loading
	 * layout.
	 */
	boolean firstLoad=true;
	LayoutInflater inflater;
	DisplayImageOptions imageOptions;
	/**
	 * Created once per list and passed to every Api request, so every page reply goes to this same
	 * callback object.
	 */
	CallBack callBack = new Point2ListCallBack(this);
	private MainApplication app;
	String keyword;
	int pageType;

	@Override
	public void ensureUi() {
		// Ten entries per request, assigned before super.ensureUi() so that call already sees the
		// value; asyncData later sends it as the page size.
		mPerpage = 10;
		super.ensureUi();

		// Shared by every row that matchListItem builds; the two cells get their own listeners in
		// inGetView.
		itemClickListener = new Point2ListNoOpClickListener(this);
	}

	private View.OnClickListener itemClickListener;

	public Point2list(PullToRefreshListView lv, Point2ListActivity listActivity,
			String categoryId, String sortKey ,String keyword ,int pageType) {
		super(lv, 2, listActivity);
		inflater = (LayoutInflater) mActivity.getBaseContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Built once and reused for every image in every row; the same resource id is used while
		// loading, for an empty URI and on failure.
		imageOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(2130837709) // 设置图片在下载期间显示的图片
		.showImageForEmptyUri(2130837709)// 设置图片Uri为空或是错误的时候显示的图片
		.showImageOnFail(2130837709) // 设置图片加载/解码过程中错误时候显示的图片
		.cacheInMemory(true)// 设置下载的图片是否缓存在内存中
		.cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中
		.considerExifParams(true)
		.imageScaleType(ImageScaleType.EXACTLY)// 设置图片的缩放类型，能够减少内存的耗费
		.bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
		.delayBeforeLoading(0)// 下载前的延迟时间
		.resetViewBeforeLoading(true)// 设置图片在下载前是否重置，复位
		.displayer(new SimpleBitmapDisplayer())// 设置图片显示其normal状态
		.build();// 构建完成
		app = listActivity.mApp;
		this.listActivity = listActivity;
		this.categoryId = categoryId;
		this.sortKey = sortKey;
		this.keyword = keyword;
		this.pageType = pageType;
		// All filter fields are assigned above, so they are in place for anything initStart() sets
		// off.
		initStart();
	}

	/**
	 * Built this way, listActivity, categoryId, sortKey, keyword, inflater and imageOptions stay
	 * null and pageType stays 0, and asyncData sends those values to the Api call.
	 */
	public Point2list(PullToRefreshListView lv, Activity activity) {
		super(lv, 2, activity);

		app = ((FLActivity) activity).mApp;
		

		initStart();
	}

	/**
	 * 刷新
	 */
	public void refresh() {
		// Delegates to the inherited refreshStart(); firstLoad is not reset, so a refresh shows no
		// loading layout.
		refreshStart();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void inGetView(View v, final int firstPosition) {
		super.inGetView(v, firstPosition);
		// Only List entries are rows of this adapter; anything else keeps just what
		// super.inGetView set.
		if (!(mDataList.get(firstPosition) instanceof List)||!(mDataList.get(firstPosition) instanceof List)) {
			return;
		}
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
		LinearLayout buy_type_layout2 = (LinearLayout) v
				.findViewById(R.id.buy_type_layout2);
		
		LinearLayout twoLayout1 = (LinearLayout) v
				.findViewById(R.id.item_one_layout2);
		RelativeLayout viewLayout2 = (RelativeLayout) v
				.findViewById(R.id.item_image_layout2);
		ImageView img2 = (ImageView) v.findViewById(R.id.item_image2);
		TextView name2 = (TextView) v.findViewById(R.id.item_name2);
		TextView duihuan2 = (TextView) v.findViewById(R.id.item_duihuan2);
		TextView price2 = (TextView) v.findViewById(R.id.item_price2);
		TextView oldprice2 = (TextView) v.findViewById(R.id.item_oldprice2);


		// Each image box is a square of half the screen width less 20dp: a 1080px width at density
		// 3 gives (1080 - 60) / 2 = 510px on both sides, and the same params object is set on both
		// boxes.
		int wight = ((FLActivity) mActivity).getWidth();
		float density = ((FLActivity) mActivity).getMetricsDensity();
		LinearLayout.LayoutParams base = new LinearLayout.LayoutParams(
				(int) ((wight - 20 * density) / 2),
				(int) ((wight - 20 * density) / 2));
		base.gravity = Gravity.CENTER;
		viewLayout1.setLayoutParams(base);
		viewLayout2.setLayoutParams(base);
		// 请求数组分为几部分显示  这是其中一部份
		if(item.size()==2){
			// Pair branch: only the first comma-separated URL in pics is loaded, and when pics is
			// null the loader is not called for this cell.
			if (((PointListType.Point)item.get(0)).pics != null) {
				String[] pics = ((PointListType.Point)item.get(0)).pics.split(",");
				ImageLoader.getInstance().displayImage(pics[0], img1, imageOptions);
			} 
			// Prefixing an empty string turns a null name into the text null instead of throwing.
			name1.setText(""+((PointListType.Point)item.get(0)).name);
			duihuan1.setText(Validate.subZeroAndDot(((PointListType.Point)item.get(0)).integral)+" ");
			price1.setText(Validate.subZeroAndDot(((PointListType.Point)item.get(0)).price)+" ");
			oldprice1.setText("原价:"+((PointListType.Point)item.get(0)).old_price+"元");
			// Exactly "1" hides the buy-type strip and any other value shows it; both branches set
			// it because the row view may be reused.
			if(((PointListType.Point)item.get(0)).buy_type.equals("1")){
				buy_type_layout1.setVisibility(View.GONE);
			}else{
				buy_type_layout1.setVisibility(View.VISIBLE);
			}
			oneLayout1.setOnClickListener(new Point2ListFirstItemClickListener(this, item));
			
			if (((PointListType.Point)item.get(1)).pics != null) {
				String[] pics = ((PointListType.Point)item.get(1)).pics.split(",");
				ImageLoader.getInstance().displayImage(pics[0], img2, imageOptions);
			}
			name2.setText(""+((PointListType.Point)item.get(1)).name);
			duihuan2.setText(Validate.subZeroAndDot(((PointListType.Point)item.get(1)).integral)+" ");
			price2.setText(Validate.subZeroAndDot(((PointListType.Point)item.get(1)).price)+" ");
			oldprice2.setText("原价:"+((PointListType.Point)item.get(1)).old_price+"元");
			if(((PointListType.Point)item.get(1)).buy_type.equals("1")){
				buy_type_layout2.setVisibility(View.GONE);
			}else{
				buy_type_layout2.setVisibility(View.VISIBLE);
			}
			// Set back to visible because the single-item branch hides this cell on a reused row.
			twoLayout1.setVisibility(View.VISIBLE);
			twoLayout1.setOnClickListener(new Point2ListSecondItemClickListener(this,item));
		}else if(item.size()==1){
			// INVISIBLE, unlike GONE, keeps the right cell's space in the layout.
			twoLayout1.setVisibility(View.INVISIBLE);
			if (((PointListType.Point)item.get(0)).pics != null) {
				String[] pics = ((PointListType.Point)item.get(0)).pics.split(",");
				ImageLoader.getInstance().displayImage(pics[0], img1, imageOptions);
			} 
			name1.setText(""+((PointListType.Point)item.get(0)).name);
			duihuan1.setText(Validate.subZeroAndDot(((PointListType.Point)item.get(0)).integral)+" ");
			price1.setText(Validate.subZeroAndDot(((PointListType.Point)item.get(0)).price)+" ");
			oldprice1.setText("原价:"+((PointListType.Point)item.get(0)).old_price+"元");
			if(((PointListType.Point)item.get(0)).buy_type.equals("1")){
				buy_type_layout1.setVisibility(View.GONE);
			}else{
				buy_type_layout1.setVisibility(View.VISIBLE);
			}
			// A lone entry gets Point2ListItemClickListener, not the first-of-pair listener used
			// in the two-item branch.
			oneLayout1.setOnClickListener(new Point2ListItemClickListener(this, item));
		}
	}

	@Override
	public MSListViewItem matchListItem(Object item, int position) {
		// Non-List entries get null; all List rows use the same layout and the listener made in
		// ensureUi.
		if (item instanceof List) {
			return new MSListViewItem(position, mActivity, R.layout.item_point,
					itemClickListener);
		}
		return null;
	}

	@Override
	public void asyncData() {
		// Only the first request shows the loading layout; later pages and refreshes load without
		// it.
		if (firstLoad==true) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad=false;
		}
		// page comes from the superclass; the filter arguments are those stored by the first
		// constructor, or null and 0 after the short one.
		new Api(callBack, app).goodByCategoryId(categoryId, sortKey, page,
				mPerpage, keyword,pageType);
	}

}
