/*
 * Shows a shop's menu as a pull-to-refresh list of FoodMenu rows built from
 * layout_shop_menu_badge. asyncData fetches by shop id: menuType 2 calls getResFood, any other
 * value calls getTakeoutFood, and FoodMenuListCallBack handles the reply. inGetView marks only the
 * first row, fills name and price, and strikes through an old price.
 */
package com.zallenor.app.list;

import android.app.Activity;
import android.graphics.Paint;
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
import com.zallenor.app.type.FoodMenu;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.FoodMenuListCallBack;
import unnamed.FoodMenuListClickListener;
import unnamed.FoodMenuPhotoClick;

public class FoodMenuList extends MSPullListView{
	private final String source = "demo";
	boolean firstLoad = true;	
	/**
	 * 2 selects getResFood in asyncData; the default 0 and any other value select getTakeoutFood.
	 */
	int menuType =0;
	public ArrayList<FoodMenu> menus = null;
	/**
	 * Sent with both menu requests; it stays null when the two-argument constructor is used.
	 */
	String shopId;
	private View.OnClickListener itemClickListener;
	private MainApplication app;
	
	
	public FoodMenuList(PullToRefreshListView listView,Activity activity){
		super(listView,2,activity);
		this.app = ((FLActivity)activity).mApp;
		initStart();
	}
	
	public FoodMenuList(PullToRefreshListView listView,Activity activity,int menuType,String shopId){
		super(listView,2,activity);
		this.app = ((FLActivity)activity).mApp;
		this.menuType = menuType;
		this.shopId = shopId;
		initStart();
	}
	
	public void refresh(){
		refreshStart();
	}
	
	@Override
	public void ensureUi(){
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new FoodMenuListClickListener(this);
	}
	
	@Override
	public void inGetView(View convertView, int position) {
		// The base binding runs first, then the FoodMenu fields are set on top of it.
		super.inGetView(convertView, position);
		if (mDataList.get(position) instanceof FoodMenu) {
			FoodMenu myReserve = (FoodMenu) mDataList	.get(position);
			View choshen = convertView.findViewById(R.id.choshen);
			ImageView menuImg = (ImageView) convertView.findViewById(R.id.menuImg);
			TextView menuName = (TextView) convertView.findViewById(R.id.menuName);
			TextView menuPrice = (TextView) convertView.findViewById(R.id.menuPrice); 
			TextView menuOldPrice = (TextView) convertView.findViewById(R.id.menuOldPrice);

			// Only row 0 shows choshen; every other row hides it, so a reused view does not carry
			// it over.
			if(position == 0){
				choshen.setVisibility(View.VISIBLE);
			}else{
				choshen.setVisibility(View.GONE);
			}
			
			menuName.setText(myReserve.name);
			menuPrice.setText("￥"+myReserve.price);
			// An old price is shown struck through only when it parses above zero. Otherwise the
			// view is hidden until the row is bound to an item that has an old price.
			if(myReserve.old_price!=null&&MsStringUtils.str2double(myReserve.old_price)>0){
				menuOldPrice.setVisibility(View.VISIBLE);
				menuOldPrice.setText("￥"+myReserve.old_price);
				menuOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			}else{
				menuOldPrice.setVisibility(View.GONE);
			}
			AsyncImageUtils.setImagePicasso(mContext, menuImg, myReserve.picture, R.drawable.pic_basic);
			// The photo click handler gets the row position rather than the item itself.
			menuImg.setOnClickListener(new FoodMenuPhotoClick(this,position));
			
		}
	}
	
	@Override
	public MSListViewItem matchListItem(Object object, int position) {
		if (object instanceof FoodMenu) {
			// FoodMenu entries get a layout_shop_menu_badge row with the shared listener; any
			// other object gets null.
			MSListViewItem item = new MSListViewItem(position, mActivity,R.layout.layout_shop_menu_badge, itemClickListener);
			return item;  
		}
		return null;
		
	}
	@Override
	public void asyncData() {
		if(firstLoad){
			((FLActivity)mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
		if(menuType==2){
			Api api = new Api(callBack,app);
			api.getResFood(shopId, "0");
		}else{
			Api api = new Api(callBack,app);
			api.getTakeoutFood(shopId, "0");
		}
		
	}
	
	/**
	 * Receives the replies to both menu requests started in asyncData.
	 */
	CallBack callBack = new FoodMenuListCallBack(this);
}
