/*
 * Shows a pull-to-refresh list of food menu items, filtered locally by category, with a count and
 * plus/minus buttons on each row. No server request appears here. foodlist stores the full menu
 * list, the category and the selected items, then fills mDataList directly. asyncData repeats the
 * same filter whenever the base class reloads. Each row's count comes from looking up the item's
 * id in selectedMenus, and selectMenu passes a selection back to FoodMenuActivity.
 */
package com.zallenor.app.list;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSPullListView;
import com.zallenor.app.MainApplication;
import com.zallenor.app.R;
import com.zallenor.app.food.FoodMenuActivity;
import com.zallenor.app.type.FoodMenu;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.FoodSelectMenuDecrementClick;
import unnamed.FoodSelectMenuIncrementClick;
import unnamed.FoodSelectMenuListCallBack;
import unnamed.FoodSelectMenuListClickListener;

// 选择菜单的列表
public class FoodSelectMenuList extends MSPullListView {

	private final String tag = "demo";
	private MainApplication app;

	public FoodSelectMenuList(PullToRefreshListView prlv, Activity activity) {
		super(prlv, 2, activity);
		app = ((FLActivity) activity).mApp;
		initStart();
	}
	
	FoodMenuActivity activity;
	int selectType = 0;
	String keyword;
	String categoryId;
	/**
	 * All filter fields are assigned before initStart, so anything that initStart triggers already
	 * sees the selection type, keyword and category.
	 */
	public FoodSelectMenuList(PullToRefreshListView prlv, FoodMenuActivity activity,int selectType,String keyword,String categoryId) {
		super(prlv, 2, activity);
		app = activity.mApp;
		this.selectType=selectType;
		this.activity=activity;
		this.keyword = keyword;
		this.categoryId = categoryId;
		initStart();
	}

	public void refresh() {
		refreshStart();
	}
	CallBack callBack = new FoodSelectMenuListCallBack(this);

	private View.OnClickListener itemClickListener;
	@Override
	public void ensureUi() {
		// The page size is fixed at 10 before delegating to the base setup, and the row click
		// listener is created only after that setup.
		this.mPerpage = 10;
		super.ensureUi();
		itemClickListener = new FoodSelectMenuListClickListener(this);
	}

	boolean firstLoad = true;

	@Override
	public void inGetView(View view, int index) {
		super.inGetView(view, index);
		if (mDataList.get(index) instanceof FoodMenu) {
			final FoodMenu item = (FoodMenu) mDataList.get(index);
			ImageView iv_icon = (ImageView) view.findViewById(R.id.res_icon);
			TextView tv_name = (TextView) view.findViewById(2131165414);
			TextView tv_price = (TextView) view.findViewById(R.id.price);
			Button bt_dec = (Button) view.findViewById(R.id.dec);
			TextView tv_num = (TextView) view.findViewById(R.id.num);
			Button bt_inc = (Button) view.findViewById(R.id.inc);
			TextView _old_price = (TextView) view.findViewById(R.id.old_price);

			tv_name.setText(item.name);
			tv_price.setText("￥" + item.price);

			// The struck-through old price appears only when old_price is non-null and parses to a
			// positive number. For example, null or "0" hides the view, while "38" shows ￥38
			// crossed out.
			if (item.old_price != null
					&& MsStringUtils.str2double(item.old_price) > 0) {
				_old_price.setVisibility(View.VISIBLE);
				_old_price.setText("￥" + item.old_price);
				// setPaintFlags replaces every paint flag with the strike-through flag alone.
				_old_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG );
			} else {
				_old_price.setVisibility(View.GONE);
			}
			AsyncImageUtils.setImagePicasso(mContext, iv_icon,
					item.picture, 2130837711);

			// 已选的数量
			int num = getnum(selectedMenus, item.getId());
			// A menu absent from selectedMenus shows 0.
			tv_num.setText(num + "");

			// The decrement handler receives the count as read when this row was bound, together
			// with the item itself.
			final int finalnum = num;
			// 减商品
			bt_dec.setOnClickListener(new FoodSelectMenuDecrementClick(this, finalnum, item));

			// 加商品
			bt_inc.setOnClickListener(new FoodSelectMenuIncrementClick(this, item));
		}
	}

	@Override
	public MSListViewItem matchListItem(Object object, int peroid) {
		MSListViewItem lvItem = null;
		if (object instanceof FoodMenu) {
			lvItem = new MSListViewItem(peroid, mActivity,
					R.layout.line_foodselectmenulist, itemClickListener);
		}
		return lvItem;
	}

	ArrayList<FoodMenu> allMenus;
	public ArrayList<FoodMenu> selectedMenus;

	/**
	 * Rebuilds the rows from local data only. A categoryId of "-1" keeps every menu, and any other
	 * value keeps menus whose getCategory_id equals it. actionType is 2 during the rebuild and
	 * returns to 0 after setFinish. setMorePage(false) stops paging because the whole list is
	 * already held in memory.
	 */
	public void foodlist(ArrayList<FoodMenu> menus, String categoryId,
			ArrayList<FoodMenu> selectedMenus, FoodMenuActivity fa) {
		allMenus = menus;
		this.categoryId = categoryId;
		this.selectedMenus = selectedMenus;
		this.activity = fa;

		// Both lists are cleared first, so calling this twice does not duplicate rows.
		mLVIsList.clear();
		mDataList.clear();
		this.actionType = 2;

		// A null allMenus leaves the list empty instead of failing.
		for (int i = 0; allMenus != null && i < allMenus.size(); i++) {
			if ("-1".equals(categoryId)) {
				mDataList.add(allMenus.get(i));
				continue;
			}
			if (categoryId.equals(allMenus.get(i).getCategory_id())) {
				mDataList.add(allMenus.get(i));
			}
		}

		setMorePage(false);
		setFinish();
		this.actionType = 0;
	}

	@Override
	public void asyncData() {
		mLVIsList.clear();
		mDataList.clear();
		this.actionType = 2;

		for (int i = 0; allMenus != null && i < allMenus.size(); i++) {
			if ("-1".equals(categoryId)) {
				mDataList.add(allMenus.get(i));
				continue;
			}
			if (categoryId.equals(allMenus.get(i).getCategory_id())) {
				mDataList.add(allMenus.get(i));
			}
		}

		setMorePage(false);
		setFinish();
		this.actionType = 0;
	}

	// 将已选的菜单传回界面
	public void selectMenu(ArrayList<FoodMenu> selectedMenu) {
		activity.selectMenu(selectedMenu);
	}

	// 已选菜单的 数量
	public int getnum(ArrayList<FoodMenu> selectedMenus, String id) {
		int num = 0;
		for (int i = 0; i < selectedMenus.size(); i++) {
			if (selectedMenus.get(i).getId().equals(id)) {
				num = selectedMenus.get(i).getNum();
				break;
			}
		}
		return num;
	}

}
