/*
 * Opens PhotoActivity with a new ArrayList copy of the loaded item's picture_list as "images" and
 * the clicked picture's index as "index".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.PhotoActivity;
import com.zallenor.app.list.SaidViewlist;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

/**
 * 点击列表里的图片,到大图页面
 *
 */
public final class SaidViewPhotoClickListener implements android.view.View.OnClickListener {
        final SaidViewlist saidViewList;
        private final int index;
        
        public SaidViewPhotoClickListener(SaidViewlist saidViewList,int index) {
            
        	this.saidViewList = saidViewList;
            this.index = index;
        }

        public final void onClick(View paramView) {
        	// Copied element by element into a new ArrayList whatever picture_list's own type is.
        	// index is passed as given, with no range check against the list.
        	ArrayList<String> images = new ArrayList<String>();
    		for( int i=0; i<saidViewList.data.picture_list.size(); i++ ){
    			images.add(saidViewList.data.picture_list.get(i));
    		}
    		Intent intent = new Intent( saidViewList.mContext, PhotoActivity.class );
    		intent.putExtra("images", images );
    		intent.putExtra("index", index );
    		((FLActivity)saidViewList.mActivity).startActivity(intent);
        }
}
