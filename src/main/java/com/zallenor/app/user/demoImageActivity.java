/*
 * Shows one image in a PhotoView, loaded through AsyncImageUtils.setImagePicasso from a fixed
 * remote address, with R.drawable.default_image also passed in.
 */
package com.zallenor.app.user;

import android.os.Bundle;

import com.zallenor.app.R;
import com.zallenor.app.chat.widget.photoview.PhotoView;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.widget.FLActivity;

public class demoImageActivity extends FLActivity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Uses plain setContentView rather than the navSetContentView the other screens call.
		setContentView(R.layout.item_image);
		linkUiVar();
		bindListener();
		ensureUi();
	}

    public void linkUiVar() {
    }

    public void bindListener(){
    }

    public void ensureUi(){
		PhotoView view = (PhotoView) findViewById(2131165528);
		AsyncImageUtils.setImagePicasso(mContext, view,"http://shop.test.example/u_upload/8/30/55/83055f7bb876a8df.jpg",R.drawable.default_image);
    }

	@Override
	protected void onResume() {
		super.onResume();
	}
}
