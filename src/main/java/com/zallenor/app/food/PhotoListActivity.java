package com.zallenor.app.food;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.GridView;

import com.zallenor.app.R;
import com.zallenor.app.type.Picture;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

/**
 * Grid screen for the pictures passed in the "pictures" extra; the adapter reads album, inflater
 * and displayMetrics from this activity.
 */
public class PhotoListActivity extends FLActivity {
	
	LayoutInflater inflater;
	DisplayMetrics displayMetrics;
	GridView gridView;
	public ArrayList<Picture> album;
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_photo_list);
		// Must be set before the adapter is built, since getView inflates every cell through this
		// inflater.
		inflater = (LayoutInflater)mActivity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		displayMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        
		linkUiVar();
		bindListener();
		ensureUi();
	}
	
	@Override
	public void linkUiVar() {
		gridView = (GridView)findViewById(R.id.photo_listview);
	}

	@Override
	public void bindListener() {
		
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("商家相册");
		// Has to run before the adapter is created, because the adapter copies this list reference
		// in its constructor; a missing extra leaves album null and getCount then fails.
		album = (ArrayList) getIntent().getSerializableExtra("pictures");
		gridView.setAdapter(new PhotoListActivity$MyImageAdapter(this, mContext));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.gc();
	}

}
