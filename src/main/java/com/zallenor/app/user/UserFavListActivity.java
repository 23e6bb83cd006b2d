/*
 * Favourites screen with three tab buttons, each paired with a layout and a pull-to-refresh list,
 * a fourth button whose comment marks it as the clear tab, and a confirm dialog. onCreate sets the
 * layout, then calls linkUiVar, bindListener and ensureUi in that order, so views are found before
 * listeners are attached and before the first list is created. pageType records the active tab (1,
 * 2 or 3 per its comment) and starts at 1 with the shop layout showing. Listener and callback
 * objects receive this activity and reach its state through public fields, the three static
 * list-view getters and the getXxxData setters.
 */
package com.zallenor.app.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.list.FavGoodsList;
import com.zallenor.app.list.FavGoodsList2;
import com.zallenor.app.list.FavShopList;
import com.zallenor.app.type.FavGoodsType;
import com.zallenor.app.type.FavGoodsType2;
import com.zallenor.app.type.FavShopType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.ClearFavCallBack;
import unnamed.FavListBackClickListener;
import unnamed.FavShopTabClickListener;
import unnamed.FavGoodsTabClickListener;
import unnamed.FavGoods2TabClickListener;
import unnamed.ShowClearFavDialogClickListener;
import unnamed.NoOpFavListClickListener;
import unnamed.HideClearFavDialogClickListener;
import unnamed.ConfirmClearFavClickListener;

public class UserFavListActivity extends FLActivity {
    /**
     * Tab buttons; ensureUi marks only shopTabButton as selected, and fourthTabButton has no
     * selected state set here.
     */
    public Button shopTabButton;
    public Button goodsTabButton;
    public Button goods2TabButton;
    public Button fourthTabButton;
    /**
     * 门店列表视图
     */
    private PullToRefreshListView shopListView;
    /**
     * 商品列表视图
     */
    private PullToRefreshListView goodsListView;
    /**
     * 商品列表视图
     */
    private PullToRefreshListView goodsListView2;
    /**
     * 当前标签：1 商家，2 宝贝，3 商品
     */
    public int pageType = 1;
    /**
     * 当前页码
     */
    int goodsPage = 1;
    /**
     * 门店数据
     */
    public ArrayList<FavShopType.FavShop> shopItems = null;
    /**
     * 商品数据
     */
    public ArrayList<FavGoodsType.FavGoods> goodsItems = null;
    /**
     * 商品数据2
     */
    public ArrayList<FavGoodsType2.FavGoods2> goodsItems2 = null;
    /**
     * 门店布局
     */
    public LinearLayout shopLayout;
    /**
     * 商品布局
     */
    public LinearLayout goodsLayout;
    /**
     * 商品布局2
     */
    public LinearLayout goods2Layout;
    /**
     * 门店列表
     */
    public FavShopList shopList;
    /**
     * 商品列表
     */
    public FavGoodsList goodsList;
    /**
     * 商品列表2
     */
    public FavGoodsList2 goodsList2;
    /**
     * Header row; bindListener gives it its own click listener, which makes it consume taps on it.
     */
    public LinearLayout headerLayout;
    /**
     * 清空提示框标题
     */
    public TextView titleTextView;
    /**
     * 数量
     */
    public TextView countTextView;
    /**
     * 取消
     */
    Button cancelButton;
    /**
     * 确认
     */
    Button confirmButton;

    // 供外部监听器访问列表视图
    public static PullToRefreshListView getShopListView(UserFavListActivity activity) {
        // Static getters give listener objects the private list views; each returns null before
        // linkUiVar runs.
        return activity.shopListView;
    }

    public static PullToRefreshListView getGoodsListView(UserFavListActivity activity) {
        // Getter for the second list view; null until linkUiVar has run.
        return activity.goodsListView;
    }

    public static PullToRefreshListView getGoodsListView2(UserFavListActivity activity) {
        // Getter for the third list view; null until linkUiVar has run.
        return activity.goodsListView2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before linkUiVar, since findViewById looks only inside this content view.
        setContentView(R.layout.ui_user_fav_list);
        // 链接UI变量
        linkUiVar();
        // 绑定监听器
        bindListener();
        // 确保UI
        ensureUi();
    }

    @Override
    public void linkUiVar() {
        // 返回
        ImageView backImageView = (ImageView) findViewById(R.id.common_back_header_icon);
        // The back icon is wired while linking views, not in bindListener.
        backImageView.setOnClickListener(new FavListBackClickListener(this));
        // 门店列表视图
        shopListView = (PullToRefreshListView) findViewById(R.id.user_comment_list_shops);
        // 商品列表视图
        goodsListView = (PullToRefreshListView) findViewById(R.id.user_comment_list_goods);
        // 商品列表视图2
        goodsListView2 = (PullToRefreshListView) findViewById(R.id.user_comment_list_goods2);

        // Buttons and layouts for the tabs; ensureUi sets selection on three buttons and
        // visibility on the three layouts together, so a tab change should update both.
        shopTabButton = (Button) findViewById(R.id.user_fav_list_tab_shop);
        goodsTabButton = (Button) findViewById(R.id.user_fav_list_tab_goods);
        goods2TabButton = (Button) findViewById(R.id.user_comment_list_tab_shop);
        fourthTabButton = (Button) findViewById(R.id.user_comment_list_tab_4);
        shopLayout = (LinearLayout) findViewById(R.id.user_comment_list_shop_layout);
        goodsLayout = (LinearLayout) findViewById(R.id.user_comment_list_goods_layout);
        goods2Layout = (LinearLayout) findViewById(R.id.user_comment_list_goods2_layout);

        // Dialog title and count are public here, so listener and callback classes in other
        // packages can fill them in.
        titleTextView = (TextView) findViewById(R.id.common_comfirm_title);
        countTextView = (TextView) findViewById(R.id.common_comfirm_count);
        cancelButton = (Button) findViewById(R.id.common_comfirm_cancel);
        confirmButton = (Button) findViewById(R.id.common_comfirm_confirm);
        headerLayout = (LinearLayout) findViewById(R.id.user_comment_header);
    }

    @Override
    public void bindListener() {
        // 门店标签点击
        shopTabButton.setOnClickListener(new FavShopTabClickListener(this));
        // 商品标签点击
        goodsTabButton.setOnClickListener(new FavGoodsTabClickListener(this));
        // 商品标签点击
        goods2TabButton.setOnClickListener(new FavGoods2TabClickListener(this));
        // 清空标签点击
        fourthTabButton.setOnClickListener(new ShowClearFavDialogClickListener(this));
        // Any listener makes the header clickable, so taps on it stop there.
        headerLayout.setOnClickListener(new NoOpFavListClickListener(this));
        // 点击取消
        cancelButton.setOnClickListener(new HideClearFavDialogClickListener(this));
        // 点击确认
        confirmButton.setOnClickListener(new ConfirmClearFavClickListener(this));
    }

    @Override
    public void ensureUi() {
        // Start state: first tab selected, its layout VISIBLE, the other two layouts GONE.
        shopTabButton.setSelected(true);
        goodsTabButton.setSelected(false);
        goods2TabButton.setSelected(false);
        shopLayout.setVisibility(View.VISIBLE);
        goodsLayout.setVisibility(View.GONE);
        goods2Layout.setVisibility(View.GONE);

        // pageType 1 is the shop tab, the one shown at start.
        pageType = 1;
        // Only the shop list is created at start; goodsList and goodsList2 are not assigned
        // anywhere in this class.
        shopList = new FavShopList(shopListView, this);
    }

    /**
     * 门店数据
     * @param shopsData
     */
    public void getShopsData(ArrayList<FavShopType.FavShop> shopsData) {
        // Setter despite its name; stores the caller's list reference, not a copy, and accepts
        // null.
        shopItems = shopsData;
    }

    /**
     * 商品数据
     * @param goodsData
     */
    public void getGoodsData(ArrayList<FavGoodsType.FavGoods> goodsData) {
        // Stores the goods list reference as given.
        goodsItems = goodsData;
    }

    /**
     * 商品数据2
     * @param goodsData2
     */
    public void getGoodsData2(ArrayList<FavGoodsType2.FavGoods2> goodsData2) {
        // Stores the second goods list reference as given.
        goodsItems2 = goodsData2;
    }

    /**
     * Created at construction time, before onCreate links any views.
     */
    public CallBack clearFavCallBack = new ClearFavCallBack(UserFavListActivity.this);

}
