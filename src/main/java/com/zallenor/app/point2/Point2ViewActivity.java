/*
 * Shows one product's detail page: banner, price and stock texts, seller and address area,
 * selectable specification groups, the latest comment with a star rating and an HTML detail view.
 * ensureUi reads the "id" extra, shows a loading layout, hides the scroll content and detail
 * container, and starts two Api requests, goodDetail2 and isAuth, whose callbacks are built with
 * this activity. onCreate also registers a receiver for the "com.zallenor.select.ADDRESS" action,
 * and onDestroy unregisters it. setStandard builds specification buttons in rows of three, stores
 * each group's buttons in specButtonsMap and selects the first option of each group through
 * selectBtnByIndex, which records the choice in selectedSpecs and writes the joined names and ids
 * into the two spec texts.
 */
package com.zallenor.app.point2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.AddressType;
import com.zallenor.app.type.HomeBanner;
import com.zallenor.app.type.IsAuthType;
import com.zallenor.app.type.MallInfo;
import com.zallenor.app.type.PointViewType;
import com.zallenor.app.widget.BannerLayout_160;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.Point2ViewIsAuthCallBack;
import unnamed.Point2ViewCommentsClickListener;
import unnamed.Point2ViewNoOpListener;
import unnamed.Point2ViewHideLayerListener;
import unnamed.Point2ViewShowLayerListener;
import unnamed.Point2ViewDecreaseCountListener;
import unnamed.Point2ViewIncreaseCountListener;
import unnamed.Point2ViewEmptyListener;
import unnamed.Point2ViewHideSignInTipListener;
import unnamed.Point2ViewSignInTipListener;
import unnamed.Point2ViewCollectListener;
import unnamed.Point2ViewDataCallBack;
import unnamed.Point2ViewAddressClickListener;
import unnamed.Point2ViewSpecConfirmListener;
import unnamed.Point2ViewBuyListener;
import unnamed.Point2ViewSpecButtonListener;
import unnamed.Point2ViewCollectCallBack;
import unnamed.Point2ViewCancelCollectCallBack;
import unnamed.Point2ViewAddressReceiver;
import unnamed.Point2ViewHideWarningListener;
import unnamed.Point2ViewIdentifyClick;
import unnamed.Point2ViewHideViewClick;
import unnamed.Point2ViewCloseClick;

/**
 * 商品详情Activity
 *
 *
 */
public class Point2ViewActivity extends FLActivity  {

    /**
     * Banner entries; starts empty and is public, so code holding this activity can fill it.
     */
    public ArrayList<HomeBanner>          bannerList    = new ArrayList<HomeBanner>();

    LinearLayout      shopContainer, shopLayout;
    LayoutInflater inflater;

    ImageView            backImage;
    public ImageView addressIcon;
    public ImageButton shareButton;
    public TextView nameText,salesText, selectedSpecText,selectedSpecIdText;
    public TextView priceText,marketPriceText,subtitleText,stockText;
    public TextView freightText,sellerText,addressNameText,addressPhoneText,addressDetailText,defaultTagText;
    TextView commentText;
    public LinearLayout addressContainer;
    
    public WebView detailWebView;
  

    public LinearLayout      infoContainer;
    LinearLayout specContainer;
    public LinearLayout defaultTagContainer;
    
    public View contentView;
    public LinearLayout signInTipContainer;
    Button specButton1,specButton2; 
    public LinearLayout specContainer2,commentContainer,detailContainer, bottomContainer;
    ImageButton addressEditButton;
    Button addressSelectButton,addToCartButton,buyNowButton,exchangeButton;
    public Button buyButton,cartButton;
    Button commentMoreButton;
    public ScrollView contentScroll;
    public BannerLayout_160 bannerLayout;
    public RelativeLayout addressLayout;
    /**
     * Data objects that stay null until assigned outside this class's shown methods;
     * selectBtnByIndex reads pointInfo.is_spec, so pointInfo must be set before setStandard runs.
     */
    public IsAuthType authInfo;
    public PointViewType pointInfo;
    public AddressType addressInfo;
    public EditText messageEdit;
	/**
	 * Buttons of each specification group keyed by group index; a LinkedHashMap keeps insertion
	 * order, which is group order when setStandard adds indexes 0, 1, 2 in turn.
	 */
	Map<Integer, ArrayList<Button>> specButtonsMap = new LinkedHashMap<Integer, ArrayList<Button>>();
	/**
	 * Chosen option per group index, kept in the order groups were first added, so the joined id
	 * and name strings follow group order.
	 */
	public Map<Integer, MallInfo.Spec> selectedSpecs = new LinkedHashMap<Integer, MallInfo.Spec>();
	/**
	 * Scratch strings for the join in selectBtnByIndex; both are reset to empty at the end of each
	 * call so the next join starts fresh.
	 */
	public String specNames =  "";
	public String specIds = "";
    ImageView star1,star2,star3,star4,star5;//点评星星
    String  goodId;

    /**
     * Created and registered in onCreate, unregistered in onDestroy.
     */
    BroadcastReceiver addressReceiver;

  
    /**
     * Callbacks built at construction with a reference to this activity; the first two serve the
     * requests started in ensureUi, the other two are public so code outside this class can use
     * them.
     */
    CallBack authCallBack = new Point2ViewIsAuthCallBack(this);
    CallBack detailCallBack = new Point2ViewDataCallBack(this);
    public CallBack addressCallBack = new Point2ViewCollectCallBack(this);
    public CallBack submitCallBack = new Point2ViewCancelCollectCallBack(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_view_layout);
        // The inflater must exist before setStandard runs, because it inflates the group and row
        // layouts.
        inflater = (LayoutInflater)mActivity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        linkUiVar();
        bindListener();
        ensureUi();
        // Registered after ensureUi; the filter limits the receiver to broadcasts with this single
        // action.
        addressReceiver = new Point2ViewAddressReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.zallenor.select.ADDRESS");
        registerReceiver(addressReceiver, filter);
    }
 
    @Override
     protected void onDestroy(){
    	super.onDestroy();
    	// Pairs with registerReceiver in onCreate so the receiver does not outlive the activity.
    	unregisterReceiver(addressReceiver);
    }
 
    /**
     * UI组件初始化
     */
    @Override
    public void linkUiVar() {
    	// Each field is filled from the layout set in onCreate; findViewById returns null for an
    	// id that layout lacks.
    	backImage    = (ImageView) findViewById(R.id.back_button);
    	shareButton  = (ImageButton) findViewById(R.id.share_button);
    	contentView = findViewById(R.id.content_layout);
    	shopLayout =(LinearLayout) findViewById(R.id.shop_layout);
    	shopContainer = (LinearLayout) findViewById(R.id.shop_container);
        messageEdit         =   (EditText) findViewById(R.id.message_edit);
        bottomContainer     =   (LinearLayout) findViewById(R.id.bottom_container);  
        bannerLayout        =	(BannerLayout_160) findViewById(R.id.view_banner);
        addressLayout       =	(RelativeLayout) findViewById(R.id.address_layout);
        stockText           =	(TextView) findViewById(R.id.stock_text);
        detailWebView       =	(WebView) findViewById(R.id.detail_webview);
        contentScroll       =	(ScrollView) findViewById(R.id.content_scroll);
        addressDetailText   =   (TextView) findViewById(R.id.address_detail_text);
        priceText           =	(TextView) findViewById(R.id.view_price_text);
        marketPriceText     =	(TextView) findViewById(R.id.view_market_price_text);
        salesText           =	(TextView) findViewById(R.id.sales_text);
        commentText         =   (TextView) findViewById(R.id.comment_content_text);
        infoContainer       =	(LinearLayout) findViewById(R.id.product_info_container);
        specButton1         =	(Button) findViewById(R.id.bottom_button_1);
        specButton2         =	(Button) findViewById(R.id.bottom_button_2);
        signInTipContainer =	(LinearLayout) findViewById(R.id.bottom_buttons);
        commentMoreButton   =	(Button) findViewById(R.id.comment_more_button);
        subtitleText        =	(TextView) findViewById(R.id.view_sub_title_product_text);
        buyButton           =	(Button) findViewById(R.id.buy_button);
        cartButton          =	(Button) findViewById(R.id.cart_button);
        nameText            =	(TextView) findViewById(R.id.title_product_text);
        freightText         =	(TextView) findViewById(R.id.view_freight_text);
        selectedSpecIdText  =   (TextView) findViewById(R.id.selectedSpecId_text);
        selectedSpecText    =	(TextView) findViewById(R.id.selectedSpec_text);
        // These views are looked up inside addressLayout, so addressLayout must be found before
        // them.
        addressEditButton   =	(ImageButton) addressLayout.findViewById(R.id.address_edit_button);
        addressNameText     =	(TextView) addressLayout.findViewById(R.id.address_name_text);
        addressPhoneText    =	(TextView) addressLayout.findViewById(R.id.address_phone_text);
        defaultTagText      =	(TextView) addressLayout.findViewById(R.id.default_tag_text);
    	sellerText          =	(TextView) addressLayout.findViewById(R.id.seller_text);
        addressIcon         =	(ImageView) addressLayout.findViewById(R.id.seller_text_icon);
        defaultTagContainer =	(LinearLayout) addressLayout.findViewById(R.id.default_tag_container);
        specContainer       =	(LinearLayout) addressLayout.findViewById(R.id.spec_container);
        addressContainer    =	(LinearLayout) addressLayout.findViewById(R.id.address_container);
        addressSelectButton =	(Button)addressLayout.findViewById(R.id.select_button);
        detailContainer     =	(LinearLayout) findViewById(R.id.detail_container);
        star1               =	(ImageView)findViewById(R.id.rating_star_1) ;
        star2               =	(ImageView)findViewById(R.id.rating_star_2) ;
        star3               =	(ImageView)findViewById(R.id.rating_star_3) ;
        star4               =	(ImageView)findViewById(R.id.rating_star_4) ;
        star5               =	(ImageView)findViewById(R.id.rating_star_5) ;
        specContainer2      =	(LinearLayout) findViewById(R.id.spec_container_2);
        commentContainer    =	(LinearLayout) findViewById(R.id.comment_container);
        addToCartButton     =   (Button) findViewById(R.id.add_to_cart_button);
        buyNowButton        =   (Button) findViewById(R.id.buy_now_button);
        exchangeButton      =   (Button) findViewById(R.id.exchange_button);
        
    }

    /**
     * 事件初始化
     */
    @Override
    public void bindListener() {
    	// Every listener receives this activity; the views must already be linked, because calling
    	// setOnClickListener on a null view would throw.
    	addToCartButton.setOnClickListener(new Point2ViewHideWarningListener(this));
    	buyNowButton.setOnClickListener(new Point2ViewIdentifyClick(this));
    	exchangeButton.setOnClickListener(new Point2ViewHideViewClick(this));
    	backImage.setOnClickListener(new Point2ViewCloseClick(this));
    	shopLayout.setOnClickListener(new Point2ViewCommentsClickListener(this));
    	addressLayout.setOnClickListener(new Point2ViewNoOpListener(this));
        addressEditButton.setOnClickListener(new Point2ViewHideLayerListener(this));
    	selectedSpecText.setOnClickListener(new Point2ViewShowLayerListener(this));
    	buyButton.setOnClickListener(new Point2ViewDecreaseCountListener(this));
    	cartButton.setOnClickListener(new Point2ViewIncreaseCountListener(this));
    	signInTipContainer.setOnClickListener(new Point2ViewEmptyListener(this));
    	specButton1.setOnClickListener(new Point2ViewHideSignInTipListener(this));
    	specButton2.setOnClickListener(new Point2ViewSignInTipListener(this));
    	shareButton.setOnClickListener(new Point2ViewCollectListener(this));
    	shopContainer.setOnClickListener(new Point2ViewAddressClickListener( this));
    	addressSelectButton.setOnClickListener(new Point2ViewSpecConfirmListener(this));
        commentMoreButton.setOnClickListener(new Point2ViewBuyListener(this));
   }

    /**
     * UI控件初始化
     */
    @Override
    public void ensureUi() {
    	goodId = this.getIntent().getStringExtra("id");
		// The scroll content and detail container start hidden while the loading layout is shown.
		showLoadingLayout("努力加载中...");
		contentScroll.setVisibility(View.GONE);
		detailContainer.setVisibility(View.GONE);
        // Both requests are started one after the other without waiting, so this code does not fix
        // which callback runs first.
        new Api(this.detailCallBack, mApp).goodDetail2(goodId);
        new Api(this.authCallBack, mApp).isAuth();
        // The share button starts disabled.
        shareButton.setEnabled(false);
    }

    /**
     * 生命周期：Activity恢复
     */
    @Override
    protected void onResume() {
        super.onResume();
    }


	/**
	 *  设置商品的规格， xml中设为动态生成的容器，根据商品的返回的规格数目，添加规格
	 * @param specs 规格组列表
	 * @param size 要添加的规格组数目
	 */
	public void setStandard(ArrayList<MallInfo.Specs> specs, int size) {
		// Rebuilds groups specs[0] to specs[size-1], so size must not exceed specs.size();
		// clearing first makes a second call replace the groups, and specButtonsMap entries for
		// the same index are replaced by put.
		specContainer.removeAllViews();
		for (int index = 0; index < size; index++) {
			MallInfo.Specs spec = specs.get(index);
			View specView = inflater.inflate(R.layout.selected_spec_layout, null);
			TextView specGroupName = (TextView) specView.findViewById(R.id.spec_gorup_name);
			specGroupName.setText(spec.name + "：");
			LinearLayout groupContainer = (LinearLayout) specView.findViewById(R.id.group_container);
			groupContainer.removeAllViews();
			// 每行最多3个规格按钮
			ArrayList<List<MallInfo.Spec>> arrayRow = new ArrayList<List<MallInfo.Spec>>();
			int i = 0;
			while (i < spec.spec.size()) {
				// When fewer than three options remain, the tail goes into one final row and the
				// loop stops.
				if (i + 3 > spec.spec.size()) {
					arrayRow.add(spec.spec.subList(i,spec.spec.size()));
					break;
				} else {
					// subList returns a view backed by spec.spec, not a copy.
					arrayRow.add(spec.spec.subList(i, i + 3));
				}
				i = i + 3;
			}
			ArrayList<Button> specButtons = new ArrayList<Button>();
			for (int j = 0; j < arrayRow.size(); j++) {
				View groupRow = inflater.inflate(R.layout.spec_group_row, null);
				LinearLayout rowContainer = (LinearLayout) groupRow.findViewById(R.id.row_container);
				for (int k = 0; k < arrayRow.get(j).size(); k++) {

					// Buttons are created in code rather than inflated, so text style, background
					// and shadow are set one by one.
					Button btn = new Button(mContext);
					btn.setTextAppearance(mContext, R.style.warning_button_text);
					btn.setBackgroundResource(R.drawable.product_style_btn_bg);
					btn.setShadowLayer(0, 0, 0, 0);
					// Sizes scale by getMetricsDensity(); e.g. with 2.0 a button is 180 by 72
					// pixels with a 20 pixel left margin.
					float density = getMetricsDensity();
					int btnWidth = (int) (90 * density);
					int btnHeight = (int) (36 * density);

					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(btnWidth, btnHeight);
					int btnMargin = (int) (10 * density);
					layoutParams.setMargins(btnMargin, 0, 0, 0);

					btn.setLayoutParams(layoutParams);
					btn.setText(arrayRow.get(j).get(k).name);
					// The option itself is the tag, so selectBtnByIndex can compare ids straight
					// from the button.
					btn.setTag(arrayRow.get(j).get(k));

					// Each listener is built with the group index, the same key under which these
					// buttons go into specButtonsMap.
					btn.setOnClickListener(new Point2ViewSpecButtonListener(this, index));
					specButtons.add(btn);
					rowContainer.addView(btn);
				}

				// The row is added to the group only after all its buttons are in it.
				groupContainer.addView(groupRow);
			}
			// 将每组规格的按钮集合ArrayList放入map
			specButtonsMap.put(index, specButtons);
			// The default choice is the first option of the first row; this runs after the map
			// entry is stored, since selectBtnByIndex finds the buttons through specButtonsMap.
			selectBtnByIndex(arrayRow.get(0).get(0), index);
			specContainer.addView(specView);
		}
	}
	
	/**
	 * 根据规格按钮的tag设置选中状态，并设置已选规格id和name的文本
	 * @param  sp 选中的规格
	 * @param  index 规格组顺序
	 */

	public void selectBtnByIndex(MallInfo.Spec sp, int index) {
		// Walks every group key to find the one equal to index, then marks the button whose tagged
		// option has the same id as sp, unmarks the rest and stores the match in selectedSpecs
		// under index.
		MallInfo.Spec spce;
		if(specButtonsMap.size()!=0){
		    for (Integer key : specButtonsMap.keySet()) {
		        // key is an Integer and is unboxed for this comparison with the int index.
		        if(index==key){
		            ArrayList<Button> btns = specButtonsMap.get(key);
		            for (int i = 0; i < btns.size(); i++) {
		                Button btn = btns.get(i);
		                spce = (MallInfo.Spec) btn.getTag();
		                if(sp.id==spce.id){
		                    btn.setSelected(true);
		                    selectedSpecs.put(index, spce);
		                }else{
		                    btn.setSelected(false);
		                }
		            }
		        }
		    }
		}
		// For a product with specifications (is_spec not 0), every group's chosen option is joined
		// with commas. Example: selectedSpecs {0: red with id 11, 1: L with id 25} gives specIds
		// "11,25" and specNames "red,L" once the trailing comma is cut.
		if (pointInfo.is_spec != 0) {
			for (Integer key : selectedSpecs.keySet()) {
				MallInfo.Spec specA = selectedSpecs.get(key);
				specIds = specIds + specA.id + ",";
				specNames = specNames + specA.name + ",";
			}
			// Drops the trailing comma that the loop leaves on both strings.
			specIds = specIds.substring(0, specIds.length() - 1);
			specNames = specNames.substring(0, specNames.length() - 1);
			selectedSpecText.setText(specNames);
			selectedSpecIdText.setText(specIds);
		}
		// Reset so the next call does not append to this join.
		specNames = "";
		specIds = "";
		
		}
	/**
	 * 点评的设置
	 * @param  comment 获取的点评
	 */

	public void setComment(PointViewType.Comment comment) {
		// Sets the comment text, then lights stars 1 through the parsed score; e.g. "3" selects
		// star1 to star3 and clears star4 and star5. A parsed value outside 1 to 5 clears all
		// five, and a null or empty score leaves the stars as they were.
		commentText.setText(comment.content);
		if (comment.score != null && comment.score.length() > 0) {
			switch (MsStringUtils.str2int(comment.score)) {
			case 1:
				star1.setSelected(true);
				star2.setSelected(false);
				star3.setSelected(false);
				star4.setSelected(false);
				star5.setSelected(false);
				break;
			case 2:
				star1.setSelected(true);
				star2.setSelected(true);
				star3.setSelected(false);
				star4.setSelected(false);
				star5.setSelected(false);
				break;
			case 3:
				star1.setSelected(true);
				star2.setSelected(true);
				star3.setSelected(true);
				star4.setSelected(false);
				star5.setSelected(false);
				break;
			case 4:
				star1.setSelected(true);
				star2.setSelected(true);
				star3.setSelected(true);
				star4.setSelected(true);
				star5.setSelected(false);
				break;
			case 5:
				star1.setSelected(true);
				star2.setSelected(true);
				star3.setSelected(true);
				star4.setSelected(true);
				star5.setSelected(true);
				break;
			default:
				star1.setSelected(false);
				star2.setSelected(false);
				star3.setSelected(false);
				star4.setSelected(false);
				star5.setSelected(false);
				break;
			}
		}
	}
}
