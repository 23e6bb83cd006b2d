/*
 * Shows the food menu entries of one category, each with a plus and a minus button that change its
 * quantity in a selection list shared with the ordering activity. All data is local: foodlist()
 * stores the full menu, the category, the selection list and the activity, then filters the menu
 * into the rows. asyncData() repeats that filter from the stored menu, so pull-to-refresh and
 * every button tap redraw without a network request. foodlist() must run before any row is tapped,
 * because selectMenu() and getnum() use the activity and the selection list it stores. The
 * category "-1" shows every item.
 */
package com.zallenor.app.list;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSPullListView;
import com.zallenor.app.MainApplication;
import com.zallenor.app.R;
import com.zallenor.app.food.TakeoutSelectMenuActivity;
import com.zallenor.app.type.Empty;
import com.zallenor.app.type.FoodMenu;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.TakeoutEmptyClickListener;

// 外卖点餐
public class TakeoutMenuList extends MSPullListView {
    private MainApplication app; //全局

    /**
     * Full menu kept from foodlist(); asyncData() refilters it into the rows each time.
     */
    ArrayList<FoodMenu> menuList;
    String categoryId;
    /**
     * The same list object the caller passed to foodlist(), so adds and removes made by the
     * buttons change the activity's list directly.
     */
    public ArrayList<FoodMenu> selectedMenus;
    TakeoutSelectMenuActivity selectActivity;

    /**
     * The activity must be an FLActivity, or the cast throws ClassCastException.
     */
    public TakeoutMenuList(PullToRefreshListView listRefreshView, Activity _activity) {
        super(listRefreshView, 2, _activity);
        app = ((FLActivity) _activity).mApp;

        initStart();

    }

    public void refresh() {
        refreshStart();
    }

    private final String demoKey = "demo";
    boolean firstLoad = true;
    int currentIndex = 0;

    @Override
    public void ensureUi() {
        mPerpage = 10;

        super.ensureUi();


        // One click listener is shared by every row; matchListItem() hands it to each item.
        itemClickListener = new TakeoutEmptyClickListener(this);
    }

    @Override
    public MSListViewItem matchListItem(Object obj, int index) {
        // Any object that is not a FoodMenu gets a null item.
        MSListViewItem item = null;
        if (obj instanceof FoodMenu) {
            item = new MSListViewItem(index, mActivity, R.layout.food_img_list_item, itemClickListener);
        }
        return item;
    }


    @Override
    public void inGetView(View v, int index) {
        super.inGetView(v, index);
        if (mDataList.get(index) instanceof FoodMenu) {
            FoodMenu foodMenu = (FoodMenu) mDataList.get(index);

            ImageView menuImg = (ImageView) v.findViewById(R.id.iv);
            TextView foodMenuName = (TextView) v.findViewById(R.id.tv_name);
            TextView foodMenuPrice = (TextView) v.findViewById(R.id.tv_price);
            Button jian = (Button) v.findViewById(R.id.btn_jian);
            TextView selectNum = (TextView) v.findViewById(R.id.btn_num);
            Button jia = (Button) v.findViewById(R.id.btn_jia);
            TextView price1 = (TextView) v.findViewById(R.id.tv_price1);

            foodMenuName.setText(foodMenu.name);
            foodMenuPrice.setText("￥" + foodMenu.price);
            // The old price shows struck through only when it parses above zero: "18" shows "￥18"
            // crossed out, while null or "0" hides the view.
            if (foodMenu.old_price != null && MsStringUtils.str2double(foodMenu.old_price) > 0) {
                price1.setText("￥" + foodMenu.old_price);
                price1.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                price1.setVisibility(View.GONE);
            }
            AsyncImageUtils.setImagePicasso(mContext, menuImg, foodMenu.picture, R.drawable.holder);

            // The count comes from the matching entry in the selection list, found by id, not from
            // this row's own object; it is 0 when the dish is not selected.
            int num = getnum(selectedMenus, foodMenu.getId());
            selectNum.setText(num + "");

            jian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the count read when the row was bound: 3 becomes 2, and 1 becomes 0,
                    // which drops the dish from the selection. A count of 0 does nothing.
                    int count = num;
                    if(count > 0) {
                        count = count - 1;
                        foodMenu.setNum(count);
                        if(count == 0) {
                            selectedMenus.remove(foodMenu);
                            // Both branches send the updated selection to the activity, then
                            // rebuild the rows so the new count is drawn.
                            selectMenu(selectedMenus);
                            asyncData();
                        }else {
                            selectMenu(selectedMenus);
                            asyncData();
                        }

                    }

                }
            });

            jia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the count again at tap time, so 2 becomes 3. The dish is added to the
                    // selection only if contains() does not already find it, which keeps one entry
                    // per dish object.
                    int num = getnum(selectedMenus, foodMenu.getId());
                    num = num + 1;
                    foodMenu.setNum(num);
                    if(selectedMenus.contains(foodMenu)){

                    }else {
                        selectedMenus.add(foodMenu);
                    }
                    selectMenu(selectedMenus);
                    asyncData();
                }
            });
        }

    }

    /**
     * Clears the current rows, then keeps the items whose category_id equals currentCategoryId, or
     * every item when it is "-1". categoryId must be non-null when foodList has items and the id
     * is not "-1", since equals() is called on it.
     */
    public void foodlist(ArrayList<FoodMenu> foodList, String currentCategoryId, ArrayList<FoodMenu> selectedFoodMenus, TakeoutSelectMenuActivity activity) {
        this.menuList = foodList;
        this.categoryId = currentCategoryId;
        this.selectedMenus = selectedFoodMenus;
        this.selectActivity = activity;
        System.out.println("id:" + categoryId);
        mLVIsList.clear();
        mDataList.clear();
        actionType = 2;

        if (null != foodList) {
            for (int i = 0; i < foodList.size(); i++) {
                if (("-1").equals(categoryId)) {
                    mDataList.add(foodList.get(i));
                    System.out.println("进入---" + i);
                } else if (categoryId.equals(foodList.get(i).getCategory_id())) {
                    mDataList.add(foodList.get(i));
                    System.out.println("进入---" + i);
                }

            }

        }

        // Every matching item is added at once, so further pages are turned off before setFinish()
        // ends the load.
        setMorePage(false);
        setFinish();
        actionType = 0;
    }


    @Override
    public void asyncData() {
         mLVIsList.clear();
         mDataList.clear();
         actionType = 2;

        if (null != menuList) {
            for (int i = 0; i < menuList.size(); i++) {
                if (("-1").equals(categoryId)) {
                    mDataList.add(menuList.get(i));
                    System.out.println("进入---" + i);
                } else if (categoryId.equals(menuList.get(i).getCategory_id())) {
                    mDataList.add(menuList.get(i));
                    System.out.println("进入---" + i);
                }
            }
        }

        setMorePage(false);
        setFinish();
        actionType = 0;
    }

    public void selectMenu(ArrayList<FoodMenu> selectedFoodMenu) {
        selectActivity.selectMenu(selectedFoodMenu);
    }

    /**
     * Linear search that returns the num of the first entry whose id equals the given id, or 0
     * when none matches. The list must be non-null, and each entry's id must be non-null.
     */
    public int getnum(ArrayList<FoodMenu> selectedFoodMenus, String id) {

        int num = 0;
        for (int i = 0; i < selectedFoodMenus.size(); i++) {
            if (selectedFoodMenus.get(i).getId().equals(id)) {
                num = selectedFoodMenus.get(i).getNum();
                break;
            }
        }

        return num;
    }

    private View.OnClickListener itemClickListener;




    /**
     * On an Empty result it toasts the message; for the action "delete" it also clears all rows
     * and turns off further pages. setFinish() runs for every result.
     */
    CallBack callBack = new CallBack() {
        @Override
        public void success(Object obj, String action, Message statusMsg) {

            if (obj instanceof Empty) {
                Toast.makeText(mContext, ((Empty) obj).message, Toast.LENGTH_SHORT).show();
            }

            if (obj instanceof Empty) {
                if("delete".equals(action)){
                    actionType = 2;
                    mDataList.clear();
                    mLVIsList.clear();
                    setMorePage(false);
                }
            }

            setFinish();
        }
    };
}
