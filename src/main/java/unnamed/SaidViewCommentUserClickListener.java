/*
 * Opens ChatNearViewActivity for a comment's author, passing comment.u_uuid as the "uuid" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatNearViewActivity;
import com.zallenor.app.list.SaidViewlist;
import com.zallenor.app.type.SiadViewType.Comment;

/**
 * 点击评论,跳转到评论者的用户信息页面
 *
 */
public final class SaidViewCommentUserClickListener implements android.view.View.OnClickListener {
        final SaidViewlist saidViewList;
        /**
         * The comment this view shows. Its u_uuid is read when clicked, so later edits to the same
         * Comment object are seen.
         */
        private final Comment comment;
        
        public SaidViewCommentUserClickListener(SaidViewlist saidViewList,Comment comment) {
            
        	this.saidViewList = saidViewList;
            this.comment = comment;
        }

        public final void onClick(View paramView) {
        	Intent intent = new Intent( saidViewList.mContext, ChatNearViewActivity.class );
        	intent.putExtra("uuid", comment.u_uuid);
        	saidViewList.mActivity.startActivity(intent);
        }
}
