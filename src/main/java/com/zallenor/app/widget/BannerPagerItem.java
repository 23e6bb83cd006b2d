/*
 * One page of the banner carousel, built on a layout with a single image. reload(Object) stores
 * the entry, attaches a click listener built from this page, and then loads the entry's picture
 * URL into the image through AsyncImageUtils.
 */
package com.zallenor.app.widget;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.mslibs.widget.CPagerItem;
import com.zallenor.app.R;
import com.zallenor.app.type.HomeBanner;
import com.zallenor.app.util.AsyncImageUtils;

import unnamed.BannerItemClickListener;

//该控件是图片轮播控件中每个子控件的内容
public class BannerPagerItem extends CPagerItem {

	private Object data;		
	private String tag = "BannerPagerItem";
	public int itemType;
	/**
	 * Leaves itemType at 0.
	 */
	public BannerPagerItem(Activity activity, Context context) {
		super(activity, context);
		setContentView(R.layout.banner_pager_item);
		linkUiVar();
	}
	
	public BannerPagerItem(Activity activity, Context context,int itemType) {
		super(activity, context);
		this.itemType = itemType;
		setContentView(R.layout.banner_pager_item);
		linkUiVar();
	}
	
	/**
	 * Static accessor for the stored entry. It returns null until reload(Object) has run on that
	 * page.
	 */
	public static Object getData(BannerPagerItem bpi) {
		return bpi.data;
	}	
	
	ImageView imageView;
	
	@Override
	public void linkUiVar() {
	    imageView = (ImageView) findViewById(R.id.icon);	    
	}
	
	@Override
	public void bindListener() {
		imageView.setOnClickListener(new BannerItemClickListener(this));
	}

	/**
	 * The order matters: data must be stored before ensureUi casts it. The listener is set again
	 * on each reload, and setOnClickListener replaces the earlier one rather than stacking it.
	 */
	public void reload(Object obj) {
		
		data = obj;
		bindListener();
		ensureUi();
	}

//用于调整控件的内容
	@Override
	public void ensureUi() {
		// The entry must be a HomeBanner, because any other type makes this cast throw
		// ClassCastException.
		HomeBanner home = (HomeBanner)data;
		AsyncImageUtils.setImagePicasso(mContext, imageView, home.picture, 2130837714);
	}	
	
	@Override
	public void reload() {		
	}


}
