/*
 * Pages through a list of image addresses passed in the intent, opening at a given index. ensureUi
 * reads the "images" list and the "index" extra, then builds a PhotoViewPagerAdapter over this
 * activity, which can reach the list through getImages. On destroy the adapter is detached and the
 * image loader cache is cleared.
 */
package com.zallenor.app.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;

import com.zallenor.app.R;
import com.zallenor.app.util.ImageLoaderUtil;
import com.zallenor.app.widget.FLActivity;
import com.zallenor.app.widget.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.PhotoViewPageChangeListener;
import unnamed.PhotoViewPagerAdapter;

public class PhotoViewActivity extends FLActivity {
	private HackyViewPager viewPager;
	private ArrayList<String> images;
	private List<View> views = new ArrayList<View>();
	int currentIndex;
	public LayoutInflater inflater;

	public static ArrayList getImages(PhotoViewActivity photoViewActivity) {
		return photoViewActivity.images;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first and kept public, so it is ready before linkUiVar runs and before the adapter
		// is created in ensureUi.
		inflater = (LayoutInflater) getBaseContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		setContentView(R.layout.activity_photoview);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		viewPager = (HackyViewPager) findViewById(R.id.viewpager);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Guarded against a null pager; the adapter is removed before the image loader cache is
		// cleared.
		if (viewPager != null) {
			viewPager.setAdapter(null);
		}
		ImageLoaderUtil.clreaCache();
		System.gc();
	}

	@Override
	public void bindListener() {
		viewPager.setOnPageChangeListener(new PhotoViewPageChangeListener(this));
	}

	@Override
	public void ensureUi() {
		Intent intent = getIntent();
		images = (ArrayList<String>) intent.getSerializableExtra("images");
		// A missing index opens the first page.
		currentIndex = intent.getIntExtra("index", 0);
		images.size();
		
		PagerAdapter adapter = new PhotoViewPagerAdapter(this);
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(currentIndex);
	}

}
