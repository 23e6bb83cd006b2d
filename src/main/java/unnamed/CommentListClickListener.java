/*
 * Click listener bound to one Commentlist; its click handler changes neither the list nor the
 * view.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.Commentlist;

public final class CommentListClickListener implements View.OnClickListener {
	final Commentlist commentList;
	
	public CommentListClickListener(Commentlist commentList) {
		this.commentList = commentList;
	}
	
	public final void onClick(View paramView) {
	}
}
