/*
 * Two-tab screen, each tab holding a pull-to-refresh list, plus a confirm dialog with title,
 * count, cancel and confirm views. onCreate sets the layout and then runs linkUiVar, bindListener
 * and ensureUi in that order, so views exist before listeners are attached and before the first
 * list is built. Every listener and callback object receives this activity and works on its public
 * fields, its static list-view getters and its getXxxData setters. Only the shop list is built
 * here, and the shop tab is the one shown first.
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

import unnamed.ClearCollectCallBack;
import unnamed.CommentListBackClickListener;
import unnamed.CommentShopTabClickListener;
import unnamed.CommentGoodsTabClickListener;
import unnamed.NoOpCommentListClickListener;
import unnamed.HideCommentClearDialogClickListener;
import unnamed.ConfirmClearCommentClickListener;

public class UserCommentListActivity extends FLActivity {
    /**
     * Tab buttons whose selected state marks the active tab; ensureUi selects the shop tab and
     * clears the goods tab.
     */
    public Button goodsTabButton;
    public Button shopTabButton;
    /**
     * 门店列表视图
     */
    private PullToRefreshListView shopListView;
    /**
     * 商品列表视图
     */
    private PullToRefreshListView goodsListView;
    /**
     * 当前页码
     */
    public int shopPage = 1;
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
     * 门店列表
     */
    public FavShopList shopList;
    /**
     * 商品列表
     */
    public FavGoodsList goodsList;
    /**
     * 商品列表
     */
    public FavGoodsList2 goodsList2;
    /**
     * Header row; bindListener gives it a click listener of its own.
     */
    public LinearLayout headerLayout;
    /**
     * 清空提示框标题
     */
    TextView titleTextView;
    /**
     * 数量
     */
    TextView countTextView;
    /**
     * 取消
     */
    Button cancelButton;
    /**
     * 确认
     */
    Button confirmButton;

    // 供外部监听器访问列表视图
    public static PullToRefreshListView getShopListView(UserCommentListActivity activity) {
        // Static getters let listener objects read the private list views; they return null until
        // linkUiVar has run.
        return activity.shopListView;
    }

    public static PullToRefreshListView getGoodsListView(UserCommentListActivity activity) {
        return activity.goodsListView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before linkUiVar, because findViewById only searches the content view set
        // here; without it every lookup returns null and bindListener fails on the first
        // setOnClickListener.
        setContentView(R.layout.ui_user_comment_list);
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
        // The back icon gets its listener here, while the views are being linked, instead of in
        // bindListener.
        backImageView.setOnClickListener(new CommentListBackClickListener(this));
        // 门店列表视图
        shopListView = (PullToRefreshListView) findViewById(R.id.user_comment_list_shops);
        // 商品列表视图
        goodsListView = (PullToRefreshListView) findViewById(R.id.user_comment_list_goods);
        goodsTabButton = (Button) findViewById(R.id.user_comment_list_tab_goods);
        shopTabButton = (Button) findViewById(R.id.user_comment_list_tab_shop);
        shopLayout = (LinearLayout) findViewById(R.id.user_comment_list_shop_layout);
        goodsLayout = (LinearLayout) findViewById(R.id.user_comment_list_goods_layout);
        
        // The four clear-dialog views; only cancel and confirm get listeners, and title and count
        // are package-private, so only code in this package can set them.
        titleTextView = (TextView) findViewById(R.id.common_comfirm_title);
        countTextView = (TextView) findViewById(R.id.common_comfirm_count);
        cancelButton = (Button) findViewById(R.id.common_comfirm_cancel);
        confirmButton = (Button) findViewById(R.id.common_comfirm_confirm);
        headerLayout = (LinearLayout) findViewById(R.id.user_comment_header);
    }

    @Override
    public void bindListener() {
        // 门店标签点击
        shopTabButton.setOnClickListener(new CommentShopTabClickListener(this));
        // 商品标签点击
        goodsTabButton.setOnClickListener(new CommentGoodsTabClickListener(this));
        // Setting any click listener makes the header clickable, so taps on it are consumed there
        // and do not reach views behind it.
        headerLayout.setOnClickListener(new NoOpCommentListClickListener(this));
        // 点击取消
        cancelButton.setOnClickListener(new HideCommentClearDialogClickListener(this));
        // 点击确认
        confirmButton.setOnClickListener(new ConfirmClearCommentClickListener(this));
    }

    @Override
    public void ensureUi() {
        // Start state: shop tab selected and its layout visible, goods layout GONE so it takes no
        // space.
        shopTabButton.setSelected(true);
        goodsTabButton.setSelected(false);
        shopLayout.setVisibility(View.VISIBLE);
        goodsLayout.setVisibility(View.GONE);

        // Page counter restarts at 1 for the first request, and FavShopList receives the shop list
        // view and this activity; goodsList is not built here.
        shopPage = 1;
        shopList = new FavShopList(shopListView, this);
    }

    /**
     * 门店数据
     * @param shopsData
     */
    public void getShopsData(ArrayList<FavShopType.FavShop> shopsData) {
        // Despite the name this is a setter: it keeps the reference passed in, not a copy, so
        // later changes to that list show through shopItems.
        shopItems = shopsData;
    }

    /**
     * 商品数据
     * @param goodsData
     */
    public void getGoodsData(ArrayList<FavGoodsType.FavGoods> goodsData) {
        // Setter for goodsItems; it stores the caller's list reference as-is, and null is
        // accepted.
        goodsItems = goodsData;
    }

    /**
     * Built when the activity object is constructed, before onCreate has linked any views.
     */
    public CallBack clearCollectCallBack = new ClearCollectCallBack(UserCommentListActivity.this);

}
