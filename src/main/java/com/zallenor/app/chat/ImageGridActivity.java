/*
 * Hosts ImageGridFragment as the whole content view and adds it under the class's simple name as
 * tag.
 */
package com.zallenor.app.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

public class ImageGridActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// After a configuration change the FragmentManager restores the tagged fragment itself, so
		// the check stops a second copy being added on top.
		if(getSupportFragmentManager().findFragmentByTag(ImageGridActivity.class.getSimpleName()) == null){
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			ImageGridFragment fragment = new ImageGridFragment();
			ft.add(android.R.id.content, fragment, ImageGridActivity.class.getSimpleName());
			ft.commit();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only calls super, which delivers results to the fragment that started the request.
		super.onActivityResult(requestCode, resultCode, data);
	}
	
}
