/*
 * Opens ChatNearViewActivity for one user in the loaded item's good_list, picked by the position
 * given at construction, and passes that user's u_uuid as "uuid".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatNearViewActivity;
import com.zallenor.app.list.SaidViewlist;

/**
 * 点击点赞的人,跳转到用户信息页面
 *
 */
public final class SaidViewGoodUserClickListener implements android.view.View.OnClickListener {
        final SaidViewlist saidViewList;
        private final int position;
        
        public SaidViewGoodUserClickListener(SaidViewlist saidViewList,int position) {
            
        	this.saidViewList = saidViewList;
            this.position = position;
        }

        public final void onClick(View paramView) {
        	Intent intent = new Intent( saidViewList.mContext, ChatNearViewActivity.class );
        	// position indexes the current good_list at click time, so it must be below that
        	// list's size then.
        	intent.putExtra("uuid", saidViewList.data.good_list.get(position).u_uuid);
        	saidViewList.mActivity.startActivity(intent);
        }
}
