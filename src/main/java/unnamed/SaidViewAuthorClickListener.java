/*
 * Opens ChatNearViewActivity for the author of the loaded item, passing saidViewList.data.u_uuid
 * as the "uuid" extra. data must be non-null when clicked, since it is read at that moment;
 * SaidViewCallBack sets it after a load.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatNearViewActivity;
import com.zallenor.app.list.SaidViewlist;

/**
 * 点击发布者,跳转到用户信息页面
 *
 */
public final class SaidViewAuthorClickListener implements android.view.View.OnClickListener {
        final SaidViewlist saidViewList;

        public SaidViewAuthorClickListener(SaidViewlist saidViewList) {
            this.saidViewList = saidViewList;
        }

        public final void onClick(View paramView) {
        	Intent intent = new Intent( saidViewList.mContext, ChatNearViewActivity.class );
        	intent.putExtra("uuid", saidViewList.data.u_uuid);
        	saidViewList.mActivity.startActivity(intent);
        }
}
