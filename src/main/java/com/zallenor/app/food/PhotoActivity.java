/*
 * Shows a swipeable image viewer. When the launching intent carries an "id", ensureUi asks the Api
 * for that album and leaves the result to albumCallBack. Otherwise it inflates one zoomable
 * PhotoView page per URL in the "images" extra, attaches pagerAdapter and jumps to the "index"
 * page. pageViews is the shared page list: this class fills it and outside classes reach it
 * through getPageViews. The adapter, the page-change listener and the callback are all built with
 * this activity.
 */
package com.zallenor.app.food;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.mslibs.api.CallBack;
import com.mslibs.widget.PagerIndicator;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.widget.FLActivity;
import com.zallenor.app.widget.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

import unnamed.PhotoListCallBack;
import unnamed.PhotoPagerAdapter2;
import unnamed.PhotoPageChangeListener2;

public class PhotoActivity extends FLActivity {
	
	/**
	 * Filled only in the local-URL branch of ensureUi. On the album branch it starts empty and is
	 * reached from outside through getPageViews.
	 */
	private List<View> pageViews = new ArrayList<View>();
    private HackyViewPager photoPager;
    private PagerIndicator pagerIndicator;
    
    public LayoutInflater layoutInflater;

	private ArrayList<String> imageUrls;


	String albumId;
	/**
	 * The starting page, from the "index" extra or 0 when absent.
	 */
	public int pageIndex;
	CallBack albumCallBack = new PhotoListCallBack(this);
	
	public static HackyViewPager getPhotoPager(PhotoActivity activity) {
		return activity.photoPager;
	}

	public static PagerIndicator getPagerIndicator(PhotoActivity activity) {
		return activity.pagerIndicator;
	}

	public static List getPageViews(PhotoActivity activity) {
		return activity.pageViews;
	}
	
    /**
     * Built during field initialisation, before onCreate, so it already holds this activity when
     * ensureUi attaches it to the pager.
     */
    public PagerAdapter pagerAdapter = new PhotoPagerAdapter2(this);
    

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		navSetContentView(R.layout.photo_detail);
		// Kept in a public field because ensureUi inflates one photo_page per image with it, and
		// outside classes can read it too.
		layoutInflater = (LayoutInflater)this.mActivity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
		linkUiVar();
        bindListener();
        ensureUi();
	}


	@Override
	public void linkUiVar() {
        photoPager = (HackyViewPager) findViewById(R.id.photo_pager);
        pagerIndicator = (PagerIndicator) findViewById(R.id.page_indicator);
        // The indicator is updated right after lookup, before any page count is known.
        pagerIndicator.update(mActivity);
    }

	@Override
	public void bindListener() {
		photoPager.setOnPageChangeListener(new PhotoPageChangeListener2(this));
	}

	@Override
	public void ensureUi() {
		showLoadingLayout("努力加载中...");
		// The pager stays hidden behind the loading layout until its adapter and current page are
		// set.
		photoPager.setVisibility(View.GONE);
        setNavbarTitleText("图片查看");
		
		Intent intent = getIntent();
		albumId = intent.getStringExtra("id");
		imageUrls = intent.getStringArrayListExtra("images");
		pageIndex = intent.getIntExtra("index", 0);
		
		// TextUtils.isEmpty is true for both null and "", so only a non-empty id goes to the album
		// request.
		if(!TextUtils.isEmpty(albumId)) {
			new Api(albumCallBack, mApp).lookAlbum(albumId);
		} else {
			if(imageUrls.size() != 0) {
				for (int i = 0; i < imageUrls.size(); i++) {
					View paperView = layoutInflater.inflate(R.layout.photo_page, null);
					PhotoView imageView = (PhotoView) paperView.findViewById(R.id.iv_photo);
					// Each page loads its image asynchronously through Picasso, with default_image
					// shown until the image arrives.
					AsyncImageUtils.setImagePicasso(mContext, imageView, imageUrls.get(i), R.drawable.default_image);
					imageUrls.get(i);
					pageViews.add(paperView);
				}
			}
			// The indicator's count comes from the adapter, and the indicator is then hidden, so
			// it stays invisible on this branch.
			pagerIndicator.setPagerCountForGray(pagerAdapter.getCount());
			pagerIndicator.setVisibility(View.GONE);
			
			photoPager.setAdapter(pagerAdapter);
			// Set after setAdapter, because the pager needs the adapter to know the valid range;
			// ViewPager clamps an index outside the page count.
			photoPager.setCurrentItem(pageIndex);
			photoPager.setVisibility(View.VISIBLE);
			
			dismissLoadingLayout();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// System.gc only requests a collection after the activity is destroyed; the runtime may
		// ignore it.
		System.gc();
	}


}
