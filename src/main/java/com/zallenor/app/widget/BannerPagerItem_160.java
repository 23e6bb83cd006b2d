/*
 * A banner page that shows one entry's bannar image and keeps the full banner list beside it.
 * reload(obj, list) stores both, binds a BannerPhotoClickListener built from this page, and loads
 * the image through AsyncImageUtils. The single-argument reload leaves banners unset.
 */
package com.zallenor.app.widget;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.mslibs.widget.CPagerItem;
import com.zallenor.app.R;
import com.zallenor.app.type.HomeBanner;
import com.zallenor.app.util.AsyncImageUtils;

import java.util.ArrayList;

import unnamed.BannerPhotoClickListener;

public class BannerPagerItem_160 extends CPagerItem {

	private Object data;		
	private String tag = "BannerPagerItem";
    private TextView textView;
    /**
     * The whole list handed in by the adapter. It stays null when only reload(Object) has been
     * called.
     */
    public ArrayList<HomeBanner> banners;
    
	public BannerPagerItem_160(Activity activity, Context context) {
		super(activity, context);
		setContentView(R.layout.banner_pager_item_160);
		linkUiVar();
	}
	
	
	ImageView imageView;
	
	@Override
	public void linkUiVar() {
	    imageView = (ImageView) findViewById(R.id.icon);	    
	    textView = (TextView)findViewById(R.id.title);   //获得显示图片标题文本域的控件
	}
	
	@Override
	public void bindListener() {
		imageView.setOnClickListener(new BannerPhotoClickListener(this));
	}

	public void reload(Object obj) {
		
		data = obj;
		bindListener();
		ensureUi();
	}

//用于调整控件的内容
	@Override
	public void ensureUi() {
		HomeBanner home = (HomeBanner)data;
		// Reads the bannar field, whereas the plain banner page reads picture.
		AsyncImageUtils.setImagePicasso(mContext, imageView, home.bannar, 2130837715);
	}	
	
	@Override
	public void reload() {		
	}


	/**
	 * Both fields are set before the listener is bound and the image is drawn, so neither step
	 * works from an older entry or list.
	 */
	public void reload(Object obj, ArrayList<HomeBanner> bannerList) {
		data = obj;
		banners=bannerList;
		bindListener();
		ensureUi();
	}
	
}
