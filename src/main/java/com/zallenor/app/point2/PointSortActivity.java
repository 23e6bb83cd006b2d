/*
 * Shows a two-level goods category browser. ensureUi hides the content behind a loading layout and
 * requests the top-level categories. setSort builds the list of first-level names and setSort2
 * fills the second level as rows of up to three picture cells. setSelect keeps one first-level
 * item highlighted, with its text and underline changed together. Taps go to listener classes
 * built with this activity plus the item data they concern.
 */
package com.zallenor.app.point2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.CategoryType;
import com.zallenor.app.util.ImageLoaderUtil;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.PointSortCategoryCallBack;
import unnamed.PointSortGroupCallBack;
import unnamed.PointSortFinishListener;
import unnamed.PointSortSearchListener;
import unnamed.PointSortCategorySelectListener;
import unnamed.PointSortFirstCategoryListener;
import unnamed.PointSortSecondCategoryListener;
import unnamed.PointSortThirdCategoryListener;

/**
 * 商品分类
 */
public class PointSortActivity extends FLActivity {
	ImageButton backButton; 
	LinearLayout firstLevelLayout;
	LinearLayout secondLevelLayout;
	private LayoutInflater inflater;
	/**
	 * Public; ensureUi hides it while the categories load.
	 */
	public LinearLayout contentLayout;
	/**
	 * The highlighted first-level text and its line; they are set together only in setSelect, so
	 * selectedLine is non-null whenever selectedView is.
	 */
	TextView selectedView;
	TextView allSortButton;
	View selectedLine;
	
	CallBack categoryCallBack = new PointSortCategoryCallBack(this);
	public CallBack subCategoryCallBack = new PointSortGroupCallBack(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The inflater is fetched before linkUiVar and ensureUi; setSort and setSort2 both depend
		// on it.
		inflater = (LayoutInflater) mActivity.getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		// Uses plain setContentView rather than navSetContentView; the layout supplies its own
		// back button.
		setContentView(R.layout.point2_sort);
		
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {	
		backButton = (ImageButton)findViewById(R.id.point_sort_ibtn_back);
		contentLayout = (LinearLayout)findViewById(R.id.sort_ll_con);
		firstLevelLayout = (LinearLayout)findViewById(R.id.sort_ll_1);
		secondLevelLayout = (LinearLayout)findViewById(R.id.search_ll_category);
		allSortButton = (TextView)findViewById(R.id.search_btn_category);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new PointSortFinishListener(this));
		allSortButton.setOnClickListener(new PointSortSearchListener(this));
	}

	@Override
	public void ensureUi() {
		showLoadingLayout("努力加载中...");
		contentLayout.setVisibility(View.GONE);
		new Api(categoryCallBack, mApp).goodCategory("0");
	}
	

	@Override
	protected void onResume () {
		super.onResume();				    
	}

	public void setSort(ArrayList<CategoryType> list) {
		
		// Cleared first, so each call replaces the list; a null or empty list just leaves it empty
		// and keeps the old selection fields.
		firstLevelLayout.removeAllViews();
		if(list!=null && list.size()>0)
		{
			for (int i = 0; i < list.size(); i++) {
				CategoryType category = list.get(i);
				View categoryView = inflater.inflate(R.layout.point2_sort_item, null);
				final View lineView = (View) categoryView.findViewById(R.id.sort_v_line);
				final TextView categoryText = (TextView) categoryView.findViewById(R.id.category_tv_name);
				categoryText.setText(category.name);
				final int clickItem = i;
				// The listener gets this item's text and line, the whole list and the index i.
				categoryText.setOnClickListener(new PointSortCategorySelectListener(this, categoryText, lineView, list, clickItem));
				firstLevelLayout.addView(categoryView);
				// The first item is marked on every build; if a selection already exists,
				// setSelect resets its colours first.
				if(i==0){ //默认选项
					setSelect(categoryText, lineView);
				}
			}
		}
		
	}
	
	public void setSort2(List<List<CategoryType>> list) {
		// Each inner list becomes one row of three cells. For example, groups of sizes 3 and 1
		// give one full row, then a row showing only its first cell.
		secondLevelLayout.removeAllViews();
		{
			for (int i = 0; i < list.size(); i++) {
				final List<CategoryType> categoryList = list.get(i);
				View categoryView = inflater.inflate(R.layout.point2_sort_item_categories, null);
				final ImageView good1 = (ImageView) categoryView.findViewById(R.id.point_sort_iv_1);
				final ImageView good2 = (ImageView) categoryView.findViewById(R.id.point_sort_iv_2);
				final ImageView good3 = (ImageView) categoryView.findViewById(R.id.point_sort_iv_3);
				final TextView text1 = (TextView) categoryView.findViewById(R.id.point_sort_tv_1);
				final TextView text2 = (TextView) categoryView.findViewById(R.id.point_sort_tv_2);
				final TextView text3 = (TextView) categoryView.findViewById(R.id.point_sort_tv_3);
				final LinearLayout layout1 = (LinearLayout) categoryView.findViewById(R.id.point_sort_ll_1);
				final LinearLayout layout2 = (LinearLayout) categoryView.findViewById(R.id.point_sort_ll_2);
				final LinearLayout layout3 = (LinearLayout) categoryView.findViewById(R.id.point_sort_ll_3);
				
				// Only sizes 1 to 3 fill cells; an empty or larger group leaves the row as
				// inflated, with no text or pictures set.
				if(categoryList.size()==1){ //第一个
					text1.setText(categoryList.get(0).name);
					ImageLoaderUtil.setImage(good1, categoryList.get(0).picture, R.drawable.vw_defaultpic);
					layout1.setVisibility(View.VISIBLE);
					// Unused cells are INVISIBLE, not GONE, so the shown cells keep the same
					// places they have in a full row.
					layout2.setVisibility(View.INVISIBLE);
					layout3.setVisibility(View.INVISIBLE);
				}else if(categoryList.size()==2){
					text1.setText(categoryList.get(0).name);
					ImageLoaderUtil.setImage(good1, categoryList.get(0).picture, R.drawable.vw_defaultpic);
					text2.setText(categoryList.get(1).name);
					ImageLoaderUtil.setImage(good2, categoryList.get(1).picture, R.drawable.vw_defaultpic);
					layout1.setVisibility(View.VISIBLE);
					layout2.setVisibility(View.VISIBLE);
					layout3.setVisibility(View.INVISIBLE);
				}else if(categoryList.size()==3){
					text1.setText(categoryList.get(0).name);
					ImageLoaderUtil.setImage(good1, categoryList.get(0).picture, R.drawable.vw_defaultpic);
					text2.setText(categoryList.get(1).name);
					ImageLoaderUtil.setImage(good2, categoryList.get(1).picture, R.drawable.vw_defaultpic);
					text3.setText(categoryList.get(2).name);
					ImageLoaderUtil.setImage(good3, categoryList.get(2).picture, R.drawable.vw_defaultpic);
					layout1.setVisibility(View.VISIBLE);
					layout2.setVisibility(View.VISIBLE);
					layout3.setVisibility(View.VISIBLE);
				}
				// All three cells get listeners with the whole group; Android delivers no touches
				// to INVISIBLE views, so hidden cells stay inert.
				layout1.setOnClickListener(new PointSortFirstCategoryListener(this, categoryList));
				layout2.setOnClickListener(new PointSortSecondCategoryListener(this, categoryList));
				layout3.setOnClickListener(new PointSortThirdCategoryListener(this, categoryList));
				secondLevelLayout.addView(categoryView);
			}
		}
	}
	
	/**
	 * Puts the previous item's text, background and line back to unselected colours, then gives
	 * the new text, background and line the highlight colours. Passing the item already marked
	 * resets it and highlights it again.
	 */
	public void setSelect(TextView categoryText,View lineView)
	{
		if(selectedView!=null){
			selectedView.setTextColor(getResources().getColor(R.color.color_666));
			selectedView.setBackgroundColor(getResources().getColor(R.color.color_fff));
			selectedLine.setBackgroundColor(getResources().getColor(2131361816));
		}
		selectedView=categoryText;
		selectedLine = lineView;
	
		selectedView.setTextColor(getResources().getColor(R.color.color_c84248));
		selectedView.setBackgroundColor(getResources().getColor(R.color.color_f2));
		selectedLine.setBackgroundColor(getResources().getColor(R.color.color_c84248));
	}
}
