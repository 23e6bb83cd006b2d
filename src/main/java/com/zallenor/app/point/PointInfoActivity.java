/*
 * Product detail screen for a point-exchange item. ensureUi reads the item id, cover picture, free
 * flag and shakeId from the Intent, hides the content behind a loading view and requests the item
 * details through Api. The result is delivered to a callback that holds this activity. setParams
 * and setParams2 build rows of single-select sort buttons. setStandard builds, for each spec
 * group, rows of up to three buttons and records the default choice of each group in
 * selectedSpecs. Listener and callback classes reach private state through the static accessors
 * and public fields.
 */
package com.zallenor.app.point;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.HomeBanner;
import com.zallenor.app.type.MallInfo;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.widget.BannerLayout_160;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.PointInfoCallback;
import unnamed.SpecButtonClickListener;
import unnamed.DecreaseQuantityClickListener;
import unnamed.IncreaseQuantityClickListener;
import unnamed.PointInfoNoOpClickListener;
import unnamed.HideLoginTipClickListener;
import unnamed.LoginTipClickListener;
import unnamed.ExchangeClickListener;
import unnamed.SortButtonClickListener2;
import unnamed.PointInfoSortListener;

public class PointInfoActivity extends FLActivity {

	private SharedPreferences userPrefs;
	private int freeFlag;
	public String titlePic;
	/**
	 * Read from the "shakeId" extra; within this class it is only returned by getShakeId.
	 */
	private String shakeId;
	/**
	 * Written and read only through the static setSpecNames and getSpecNames accessors.
	 */
	private String[] specNames;

	private ScrollView scrollView;
	private TextView txtTitle;
	private TextView txtSubtitle;
	private TextView txtStock;
	private TextView txtBrand;
	private TextView txtCategory;
	private TextView txtSales;
	private TextView txtPrice;
	private TextView txtOriginalPrice;
	private TextView txtMallPoint;
	private Button btnBuy;
	private ImageButton btnShare;

	private BannerLayout_160 bannerLayout;
	private LinearLayout layoutSpec;
	ImageView coverImage;

	Button btnAddCart;
	Button btnBuyNow;

	private LayoutInflater layoutInflater;

	LinearLayout layoutSort1;
	LinearLayout layoutSort2;

	public LinearLayout layoutSort1Root;

	Button selectedSort1 = null;
	Button selectedSort2 = null;
	public String selectedSortValue1 = "";
	public String selectedSortValue2 = "";

	public LinearLayout layoutQuantity;
	public EditText quantityInput;
	public Button btnMinus;
	public Button btnPlus;

	public LinearLayout layoutDetail;
	public WebView detailWebView;

	public MallInfo mallInfo;
	public ArrayList<HomeBanner> banners;

	public LinearLayout layoutStandard;
	LinearLayout layoutSpecList;

	/**
	 * Key is the group index used in setStandard, and the value is every button of that group
	 * across all its rows. selectBtnByIndex uses this map to move the selection within one group.
	 */
	Map<Integer, ArrayList<Button>> selectedSpecButtons = new HashMap<Integer, ArrayList<Button>>();
	/**
	 * Key is the group index, and the value is the Spec currently selected in that group.
	 * setStandard fills one entry for each group it builds.
	 */
	public Map<Integer, MallInfo.Spec> selectedSpecs = new HashMap<Integer, MallInfo.Spec>();

	public String detailTag = "";

	public String detailTitle = "";

	/**
	 * Receives the goodDetail result requested at the end of ensureUi.
	 */
	CallBack infoCallBack = new PointInfoCallback(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.TAG = TAG;

		// Must be set before setParams, setParams2 or setStandard run, because all three inflate
		// their rows with it.
		layoutInflater = (LayoutInflater) mActivity.getBaseContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		navSetContentView(R.layout.activity_point_info);

		// Views are looked up before listeners are bound and before ensureUi uses
		// txtOriginalPrice, coverImage and scrollView.
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {

		detailWebView = (WebView) findViewById(R.id.detailWebView);

		layoutSpecList = (LinearLayout) findViewById(R.id.layoutSpecList);
		layoutStandard = (LinearLayout) findViewById(R.id.layoutStandard);
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		userPrefs = this.getSharedPreferences("user", Context.MODE_PRIVATE);
		txtTitle = (TextView) findViewById(R.id.txtTitle);
		txtSubtitle = (TextView) findViewById(R.id.txtSubtitle);

		txtStock = (TextView) findViewById(R.id.txtStock);
		txtBrand = (TextView) findViewById(R.id.txtBrand);
		txtCategory = (TextView) findViewById(R.id.txtCategory);
		txtSales = (TextView) findViewById(R.id.txtSales);
		layoutSpec = (LinearLayout) findViewById(R.id.layoutSpec);
		txtMallPoint = (TextView) findViewById(R.id.txtMallPoint);
		btnAddCart = (Button) findViewById(R.id.btnAddCart);
		btnBuyNow = (Button) findViewById(R.id.btnBuyNow);

		layoutSort1Root = (LinearLayout) findViewById(R.id.layoutSort1Root);

		btnBuy = (Button) findViewById(R.id.btnBuy);
		btnShare = (ImageButton) findViewById(R.id.btnShare);

		txtPrice = (TextView) findViewById(R.id.txtPrice);
		txtOriginalPrice = (TextView) findViewById(R.id.txtOriginalPrice);
		btnMinus = (Button) findViewById(R.id.btnMinus);
		btnPlus = (Button) findViewById(R.id.btnPlus);

		layoutDetail = (LinearLayout) findViewById(R.id.layoutDetail);

		layoutQuantity = (LinearLayout) findViewById(R.id.layoutQuantity);

		layoutSort1 = (LinearLayout) findViewById(R.id.layoutSort1);

		layoutSort2 = (LinearLayout) findViewById(R.id.layoutSort2);

		coverImage = (ImageView) findViewById(R.id.coverImage);
		quantityInput = (EditText) findViewById(R.id.quantityInput);

	}

	@Override
	@SuppressLint("ResourceAsColor")
	public void bindListener() {

		// Each listener receives this activity, so it can work with the public quantity, sort and
		// spec fields.
		btnMinus.setOnClickListener(new DecreaseQuantityClickListener(this));
		btnPlus.setOnClickListener(new IncreaseQuantityClickListener(this));

		layoutSort1Root.setOnClickListener(new PointInfoNoOpClickListener(this));
		btnAddCart.setOnClickListener(new HideLoginTipClickListener(this));
		btnBuyNow.setOnClickListener(new LoginTipClickListener(this));

		btnBuy.setOnClickListener(new ExchangeClickListener(this));
	}

	@Override
	public void ensureUi() {

		this.setNavbarTitleText("商品详情");
		// setFlags replaces all existing paint flags with the strike-through flag alone.
		txtOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

		Intent intent = getIntent();
		// The item id is only passed on to goodDetail; it is not stored in a field.
		String mallId = intent.getStringExtra("id");
		titlePic = intent.getStringExtra("titlePic");
		freeFlag = intent.getIntExtra("free", 0);
		shakeId = intent.getStringExtra("shakeId");

		bannerLayout = (BannerLayout_160) findViewById(R.id.bannerLayout);
		bannerLayout.update(mActivity);
		banners = new ArrayList<HomeBanner>();
		// The cover image loads from the Intent's titlePic right away, before the detail request
		// returns. R.drawable.ic_empty is passed as the placeholder.
		AsyncImageUtils.setImagePicasso(mContext, coverImage, titlePic,
				R.drawable.ic_empty);

		// The content stays hidden behind the loading view. Nothing in this class shows scrollView
		// again, so the getScrollView accessor is the path for bringing it back.
		showLoadingLayout("努力加载中...");
		scrollView.setVisibility(View.GONE);

		new Api(infoCallBack, mApp).goodDetail(mallId);
	}

	/**
	 * Wraps an HTML fragment in a page whose viewport matches the device width and disables zoom,
	 * and whose CSS limits images to the page width. The content is inserted as-is, with no
	 * escaping.
	 */
	public static String wrapHtml(String content) {
		String html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>"
				+ content + "</body></html>";

		return html;
	}

	/**
	 * Each inner list becomes one inflated row of buttons. Each button's text and tag are the same
	 * string. The first button of the first row is selected by default, and an empty outer list
	 * leaves the area blank.
	 */
	public void setParams(ArrayList<List<String>> params) {

		layoutSort1.removeAllViews();

		for (int i = 0; i < params.size(); i++) {

			View itemview = layoutInflater.inflate(
					R.layout.layout_internal_sort_item, null);

			LinearLayout layoutSortItem = (LinearLayout) itemview
					.findViewById(R.id.layoutSortItem);

			for (int j = 0; j < params.get(i).size(); j++) {
				Button btn = new Button(mContext);

				btn.setTextAppearance(mContext, R.style.inventory_sort_item);
				btn.setBackgroundResource(R.drawable.ripple_button);
				btn.setShadowLayer(0, 0, 0, 0);

				// Sizes are in dp and converted by truncating casts, e.g. density 1.5 gives 135 by
				// 48 px buttons with a 15 px left margin.
				float density = this.getMetricsDensity();

				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						(int) (90 * density), (int) (32 * density));
				lp.setMargins((int) (10 * density), 0, 0, 0);
				btn.setLayoutParams(lp);
				btn.setText(params.get(i).get(j));

				btn.setTag(params.get(i).get(j));

				btn.setOnClickListener(new SortButtonClickListener2(this));

				if (i == 0 && j == 0) {
					selectedSort(btn);
				}

				layoutSortItem.addView(btn);
			}

			layoutSort1.addView(itemview);
		}

	}

	/**
	 * Single selection: the previous button is deselected before the new one is stored.
	 * selectedSortValue1 then holds the new button's tag string.
	 */
	public void selectedSort(Button btn) {
		if (this.selectedSort1 != null) {
			this.selectedSort1.setSelected(false);
		}

		this.selectedSort1 = btn;
		this.selectedSort1.setSelected(true);

		this.selectedSortValue1 = (String) btn.getTag();
	}

	/**
	 * Builds the second sort group the same way as setParams, but uses layout_internal_sort_item2
	 * and keeps its own selection through selectedSort2.
	 */
	public void setParams2(ArrayList<List<String>> params) {

		layoutSort2.removeAllViews();

		for (int i = 0; i < params.size(); i++) {

			View itemview = layoutInflater.inflate(
					R.layout.layout_internal_sort_item2, null);

			LinearLayout layoutSortItem = (LinearLayout) itemview
					.findViewById(R.id.layoutSortItem);

			for (int j = 0; j < params.get(i).size(); j++) {
				Button btn = new Button(mContext);

				btn.setTextAppearance(mContext, R.style.inventory_sort_item);
				btn.setBackgroundResource(R.drawable.ripple_button);
				btn.setShadowLayer(0, 0, 0, 0);

				float density = this.getMetricsDensity();

				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						(int) (90 * density), (int) (32 * density));
				lp.setMargins((int) (10 * density), 0, 0, 0);
				btn.setLayoutParams(lp);
				btn.setText(params.get(i).get(j));

				btn.setTag(params.get(i).get(j));

				btn.setOnClickListener(new PointInfoSortListener(this));

				if (i == 0 && j == 0) {
					selectedSort2(btn);
				}

				layoutSortItem.addView(btn);
			}

			layoutSort2.addView(itemview);
		}

	}

	/**
	 * This selection is separate from selectedSort: choosing a button here never changes
	 * selectedSort1 or selectedSortValue1.
	 */
	public void selectedSort2(Button btn) {
		if (this.selectedSort2 != null) {
			this.selectedSort2.setSelected(false);
		}

		this.selectedSort2 = btn;
		this.selectedSort2.setSelected(true);

		this.selectedSortValue2 = (String) btn.getTag();
	}

	/**
	 * Builds the first num groups of specs. num must not exceed specs.size(), and every group
	 * needs at least one spec, because its first spec is selected by default.
	 */
	public void setStandard(ArrayList<MallInfo.Specs> specs, int num) {

		this.layoutSpecList.removeAllViews();

		for (int i = 0; i < num; i++) {

			MallInfo.Specs s = specs.get(i);

			View itemview = layoutInflater.inflate(
					R.layout.layout_standard_info_item, null);

			TextView txtLabel = (TextView) itemview
					.findViewById(R.id.txtLabel);
			txtLabel.setText(s.name + "：");

			// This local variable hides the field of the same name. The field holds all groups;
			// this one holds the rows of a single group.
			LinearLayout layoutSpecList = (LinearLayout) itemview
					.findViewById(R.id.layoutSpecLines);

			layoutSpecList.removeAllViews();

			ArrayList<List<MallInfo.Spec>> lines = new ArrayList<>();
			// Splits the group into rows of three, with a shorter last row. For example, 7 specs
			// give subLists [0,3), [3,6) and [6,7), and 6 specs end after [3,6) without the else
			// branch.
			for (int cnt = 0; cnt < s.spec.size(); cnt += 3) {
				// 下一个还能满足 3 个元素
				if (cnt + 3 <= s.spec.size()) {
					lines.add(s.spec.subList(cnt, cnt + 3));
				} else {
					lines.add(s.spec.subList(cnt, s.spec.size()));
					break;
				}
			}

			ArrayList<Button> specButtons = new ArrayList<Button>();

			// 每一个标准，有多少规格行，就有多少个布局
			for (int j = 0; j < lines.size(); j++) {

				View subitemview = layoutInflater.inflate(
						R.layout.layout_standard_info_subitem, null);

				LinearLayout layoutSubItem = (LinearLayout) subitemview
						.findViewById(R.id.layoutSortItem);

				for (int k = 0; k < lines.get(j).size(); k++) {
					Button btn = new Button(mContext);

					btn.setTextAppearance(mContext,
							R.style.inventory_standard_item);
					btn.setBackgroundResource(R.drawable.ripple_button);
					btn.setShadowLayer(0, 0, 0, 0);

					float density = this.getMetricsDensity();

					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
							(int) (90 * density), (int) (36 * density));
					lp.setMargins((int) (10 * density), 0, 0, 0);
					btn.setLayoutParams(lp);
					btn.setText(lines.get(j).get(k).name);

					// Unlike the sort buttons, these tags hold the Spec object itself, and
					// selectBtnByIndex reads it back by casting.
					btn.setTag(lines.get(j).get(k));

					// The listener is given the group index i, so a click can update only its own
					// group.
					btn.setOnClickListener(new SpecButtonClickListener(this, i));

					// 将所有btn放入view
					specButtons.add(btn);

					layoutSubItem.addView(btn);
				}

				layoutSpecList.addView(subitemview);
			}

			// 某一条规格的所有行按钮
			selectedSpecButtons.put(i, specButtons);
			// The default selection is the first spec in the first row, which also records it in
			// selectedSpecs.
			selectBtnByIndex(lines.get(0).get(0), i);

			this.layoutSpecList.addView(itemview);
		}
	}

	/**
	 * Within group i, selects the button whose Spec has the same id as spec and deselects all
	 * others. It stores the match in selectedSpecs under key i. If no id matches, every button is
	 * deselected and the old entry stays.
	 */
	public void selectBtnByIndex(MallInfo.Spec spec, int i) {

		// Before any group has been built, a call does nothing.
		if (selectedSpecButtons.size() == 0)
			return;

		for (Integer key : selectedSpecButtons.keySet()) {

			if (i == key) {
				ArrayList<Button> line = selectedSpecButtons.get(key);

				for (int m = 0; m < line.size(); m++) {

					Button btn = line.get(m);

					MallInfo.Spec s = (MallInfo.Spec) line.get(m).getTag();
					if (spec.id == s.id) {
						line.get(m).setSelected(true);

						selectedSpecs.put(i, s);
					} else {
						line.get(m).setSelected(false);
					}
				}
			}
		}
	}

	public static String getShakeId(PointInfoActivity pointInfoActivity) {
		return pointInfoActivity.shakeId;
	}

	public static TextView getTxtOriginalPrice(
			PointInfoActivity pointInfoActivity) {
		return pointInfoActivity.txtOriginalPrice;
	}

	public static BannerLayout_160 getBannerLayout(
			PointInfoActivity pointInfoActivity) {
		return pointInfoActivity.bannerLayout;
	}

	public static ScrollView getScrollView(PointInfoActivity pointInfoActivity) {
		return pointInfoActivity.scrollView;
	}

	public static TextView getTxtTitle(PointInfoActivity pointInfoActivity) {
		return pointInfoActivity.txtTitle;
	}

	public static TextView getTxtSubtitle(PointInfoActivity pointInfoActivity) {
		return pointInfoActivity.txtSubtitle;
	}

	public static TextView getTxtStock(PointInfoActivity pointInfoActivity) {
		return pointInfoActivity.txtStock;
	}

	public static TextView getTxtSales(PointInfoActivity pointInfoActivity) {
		return pointInfoActivity.txtSales;
	}

	public static TextView getTxtPrice(PointInfoActivity pointInfoActivity) {
		return pointInfoActivity.txtPrice;
	}

	public static TextView getTxtMallPoint(PointInfoActivity pointInfoActivity) {
		return pointInfoActivity.txtMallPoint;
	}

	public static LinearLayout getLayoutSpec(PointInfoActivity pointInfoActivity) {
		return pointInfoActivity.layoutSpec;
	}

	public static int getFreeFlag(PointInfoActivity pointInfoActivity) {
		return pointInfoActivity.freeFlag;
	}

	/**
	 * Stores the array reference it is given; getSpecNames later returns that same array.
	 */
	public static void setSpecNames(PointInfoActivity pointInfoActivity,
			String[] sepcStr) {
		pointInfoActivity.specNames = sepcStr;
	}

	public static String[] getSpecNames(PointInfoActivity pointInfoActivity) {
		return pointInfoActivity.specNames;
	}
}
