/*
 * Shows one shop's detail screen. onCreate inflates the layout, resolves the views, attaches click
 * handlers and starts two Api requests, whose callbacks are built with this activity and fill the
 * public view fields from outside this class. Until data arrives, the content scroll is hidden
 * behind a loading layout and the share and back image buttons are disabled. A receiver for the
 * sign-in and sign-up broadcasts is registered in onCreate and removed in onDestroy. Outside
 * classes reach private state through the static shareFood and getShareBarLayout.
 */
package com.zallenor.app.food;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.FoodType;
import com.zallenor.app.type.ShareType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.FoodDetailCallBack;
import unnamed.SilentClickListener;
import unnamed.HideOverlayClickListener;
import unnamed.CallPhoneClickListener;
import unnamed.IgnoreClickListener;
import unnamed.HideLoginPromptClickListener;
import unnamed.OpenSigninClickListener;
import unnamed.CollectToggleClickListener;
import unnamed.ConfirmCallClickListener;
import unnamed.OpenMapClickListener;
import unnamed.OpenPhotoListClickListener;
import unnamed.ShareInfoCallBack;
import unnamed.OpenRecommendMenuClickListener;
import unnamed.OpenReplyListClickListener;
import unnamed.ShareClickListener;
import unnamed.OrderClickListener;
import unnamed.CollectResultCallBack;
import unnamed.CancelFavCallBack;
import unnamed.PhoneUpdateReceiver;
import unnamed.FinishClickListener;
import unnamed.HideViewClickListener;
import unnamed.SubOrderClickListener;
import unnamed.TakeoutClickListener;

/**
 * Most view fields are public so that the handler and callback classes, which are each given this
 * activity, can read and change them directly.
 */
public class FoodViewActivity extends FLActivity {

    ImageView backImage;
    public ImageButton backButton;
    public ImageButton shareButton;
    public ScrollView contentScroll;
    public ImageView shopImage;
    public TextView shopNameText;
    public TextView shopTelText;
    public TextView shopTimeText;
    public TextView shopAddressText;
    public TextView mapText;
    public TextView ratingText;
    TextView menuText;
    TextView infoText;
    LinearLayout tabOneLayout;
    LinearLayout tabTwoLayout;
    LinearLayout leftInfoLayout;
    LinearLayout foodListLayout;
    public TextView priceText;
    public TextView countText;
    public TextView totalText;
    TextView addressText;
    TextView menuTitleText;

    Button favoriteButton;
    Button reviewButton;
    public Button callButton;

    public ImageView photoOneImage;
    public ImageView photoTwoImage;
    public ImageView photoThreeImage;
    public ImageView photoFourImage;
    public ImageView photoFiveImage;
    
    public TextView minPriceText;
    public TextView deliveryText;
    
    public LinearLayout shareLayout;
    public LinearLayout takeoutLayout;
    public LinearLayout orderLayout;
    Button minusButton;
    Button plusButton;
    
    private Button shareWeixinButton;
    private Button shareMomentsButton;
    private LinearLayout shareBarLayout;
    private LayoutInflater inflater;
    
    /**
     * Holds the "type" extra, or 0 when the launching intent does not carry it.
     */
    public int type = 0;
    /* 商户id */
    public String foodId;

    /**
     * Filled in onCreate before any other setup, because setFoods multiplies its density to turn a
     * 10dp margin into pixels.
     */
    DisplayMetrics metrics;
    public FoodType foodType;
    public ShareType shareType;
    public String phone;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it must be non-null by the time the
     * activity is destroyed.
     */
    BroadcastReceiver signReceiver;

    public int shareCount = 2;
    
    /**
     * The callbacks are built during field initialisation, before onCreate runs, so each holds
     * this activity from the start; the first two are the ones ensureUi passes to Api.
     */
    public CallBack shopInfoCallBack = new FoodDetailCallBack(this);
    CallBack shareCallBack = new ShareInfoCallBack(this);
    public CallBack menuCallBack = new CollectResultCallBack(this);
    public CallBack reviewCallBack = new CancelFavCallBack(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before linkUiVar, because findViewById searches the current
        // content view.
        setContentView(R.layout.food_view);
        
        inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        metrics = new DisplayMetrics();
        // The display metrics come from mActivity's window and are written into the fresh object,
        // so only density-dependent code after this line sees real values.
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        
        // The order matters: bindListener and ensureUi both dereference fields that only linkUiVar
        // assigns.
        linkUiVar();
        bindListener();
        ensureUi();
        
        // 动态注册登录、注册成功后的广播
        signReceiver = new PhoneUpdateReceiver(this);
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("zallenor.user.signin");
        mIntentFilter.addAction("zallenor.user.signup");
        // The receiver is registered after ensureUi has sent its requests, so a sign-in broadcast
        // that arrives during that first setup is not caught.
        registerReceiver(signReceiver, mIntentFilter);
        
    }

    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	// unregisterReceiver throws IllegalArgumentException for a receiver that is not
    	// registered, so this relies on onCreate having reached its registration.
    	unregisterReceiver(signReceiver);
    }
    
    @Override
    public void linkUiVar() {
    	// Each lookup is cast to the widget type declared in food_view. A wrong type fails with
    	// ClassCastException here, and a missing id yields null that fails later in bindListener
    	// or ensureUi.
    	backImage = (ImageView) findViewById(R.id.f_back);
        backButton = (ImageButton) findViewById(R.id.f_back_button);
        shareButton = (ImageButton) findViewById(R.id.f_share_button);
        contentScroll = (ScrollView) findViewById(R.id.f_scroll);
        shopImage = (ImageView) findViewById(R.id.f_shop_img);
        shopNameText = (TextView) findViewById(R.id.f_shop_name);
        shopTelText = (TextView) findViewById(R.id.f_tel_button);
        
        shopTimeText = (TextView) findViewById(R.id.f_open_time);
        shopAddressText = (TextView) findViewById(R.id.f_shop_address);
        mapText = (TextView) findViewById(R.id.f_map_button);
        ratingText = (TextView) findViewById(R.id.f_tel_rating_text);
        
        photoOneImage = (ImageView) findViewById(R.id.f_photo_img_1);
        photoTwoImage = (ImageView) findViewById(R.id.f_photo_img_2);
        photoThreeImage = (ImageView) findViewById(R.id.f_photo_img_3);
        photoFourImage = (ImageView) findViewById(R.id.f_photo_img_4);
        photoFiveImage = (ImageView) findViewById(R.id.f_photo_img_5);
        
        menuText = (TextView) findViewById(R.id.f_menu_text);
        tabOneLayout = (LinearLayout) findViewById(R.id.f_tab_one);
        tabTwoLayout = (LinearLayout) findViewById(R.id.f_tab_two);
        leftInfoLayout = (LinearLayout) findViewById(R.id.f_left_info_layout);
        
        foodListLayout = (LinearLayout) findViewById(R.id.f_food_list_layout);
        minPriceText = (TextView) findViewById(R.id.f_min_price_text);
        deliveryText = (TextView) findViewById(R.id.f_delivery_text);
        countText = (TextView) findViewById(R.id.f_count_text);
        infoText = (TextView) findViewById(R.id.f_info_text);
        
        callButton = (Button) findViewById(R.id.f_call_button);
        totalText = (TextView) findViewById(R.id.f_total_text);
        addressText = (TextView) findViewById(R.id.f_bottom_info_address);
        priceText = (TextView) findViewById(R.id.f_bottom_info_price);
        
        favoriteButton = (Button) findViewById(R.id.f_foot_nav_favorite);
        reviewButton = (Button) findViewById(R.id.f_foot_nav_review);
        orderLayout = (LinearLayout) findViewById(R.id.f_order_layout);
        
        minusButton = (Button) findViewById(R.id.f_minus_food_button);
        plusButton = (Button) findViewById(R.id.f_plus_food_button);
        takeoutLayout = (LinearLayout) findViewById(R.id.f_takeout_layout);
        tabTwoLayout = (LinearLayout) findViewById(R.id.f_tab_two);
        tabOneLayout = (LinearLayout) findViewById(R.id.f_tab_one);
        
        shareLayout = (LinearLayout) findViewById(R.id.f_share_layout);
        // These ids are generic and resolve to the first match in this activity's view tree, so
        // the layout must contain only one view with each id.
        shareWeixinButton = (Button) findViewById(R.id.left_button);
        shareMomentsButton = (Button) findViewById(R.id.right_button);
        shareBarLayout = (LinearLayout) findViewById(R.id.share_bar_layout);
    }

    @Override
    public void bindListener() {
    	// Every handler gets this activity so it can reach the public fields and static helpers.
    	// What each one does is decided by its own class, not by the view it is attached to.
    	backImage.setOnClickListener(new FinishClickListener(this));
    	shareBarLayout.setOnClickListener(new HideViewClickListener(this));
    	shareWeixinButton.setOnClickListener(new SubOrderClickListener(this));
    	shareMomentsButton.setOnClickListener(new TakeoutClickListener(this));
        orderLayout.setOnClickListener(new SilentClickListener(this));
        
        backButton.setOnClickListener(new ShareClickListener(this));
        
        infoText.setOnClickListener(new OpenRecommendMenuClickListener(this));
        
        tabTwoLayout.setOnClickListener(new OpenMapClickListener(this));
        mapText.setOnClickListener(new ConfirmCallClickListener(this));
        
        shareButton.setOnClickListener(new CollectToggleClickListener(this));
        
        // 查看商户图片的监听
        shopImage.setOnClickListener(new OpenPhotoListClickListener(this));

        minusButton.setOnClickListener(new HideLoginPromptClickListener(this));
        plusButton.setOnClickListener(new OpenSigninClickListener(this));
        takeoutLayout.setOnClickListener(new IgnoreClickListener(this));
        reviewButton.setOnClickListener(new CallPhoneClickListener(this));
        favoriteButton.setOnClickListener(new HideOverlayClickListener(this));
        
        callButton.setOnClickListener(new OrderClickListener(this));
        menuText.setOnClickListener(new OpenReplyListClickListener(this));
    }

    @Override
    public void ensureUi() {
    	// 刚进入时候的界面
    	
    	contentScroll.setVisibility(View.GONE);
    	// The content is hidden and the loading text shown before any request goes out, so
    	// half-filled views are never visible.
    	showLoadingLayout("努力加载中...");
    	
    	// 获取用户本地的手机号
    	phone = mApp.getPreference("local.zallenor.phone");
    	
    	// 获取跳转过来的商户id
    	Intent intent = getIntent();
    	// The id is passed unchecked to getShopInfo; an intent without "id" sends null.
    	foodId = intent.getStringExtra("id");
    	type = intent.getIntExtra("type", 0);
    	
    	// Both requests are issued back to back, one with each callback field.
    	new Api(shopInfoCallBack, mApp).getShopInfo(foodId, 301);
        new Api(shareCallBack, mApp).share(1);
    	
        // 未加载完不能点按钮
    	shareButton.setEnabled(false);
    	backButton.setEnabled(false);
    }
    
    /**
     * 展示分享框
     * @param activity
     */
    public static void shareFood(FoodViewActivity activity, String userName, 
    		String foodName, String shareUrl, String imageUrl){
    	
    	// Static, so outside classes holding the activity can open the share dialog through
    	// FLActivity.showShare, with false and null for its first two arguments.
    	activity.showShare(false, null, userName, foodName, shareUrl, imageUrl);
    	
    }

    /**
     * Exposes the private share bar to classes outside this one.
     */
    public static LinearLayout getShareBarLayout(FoodViewActivity activity) {
    	return activity.shareBarLayout;
    }
    
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Rebuilds the list from scratch: removeAllViews comes first, so repeated calls replace the
     * entries rather than adding to them. An empty list leaves the layout empty, and a null list
     * throws on size().
     */
    public void setFoods(ArrayList<FoodType.food> foods) {
    	foodListLayout.removeAllViews();
        for (int i = 0; i < foods.size(); i++) {
            TextView textView = new TextView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // The dp value is truncated to whole pixels. For example, density 2.625 gives 26.25,
            // stored as 26; density 1.5 gives 15.
            params.rightMargin = (int) (10 * metrics.density);
            textView.setLayoutParams(params);
            textView.setTextColor(mContext.getResources().getColorStateList(R.color.color_red));
            textView.setGravity(Gravity.CENTER);
            FoodType.food test = foods.get(i);
            // Each entry shows only what FoodType.food's toString returns, one red, centred
            // TextView per item.
            textView.setText(test.toString());
            foodListLayout.addView(textView);
        }
    }
}
