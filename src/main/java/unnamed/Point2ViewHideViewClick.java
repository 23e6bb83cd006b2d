/*
 * Click listener that hides the comment container of its Point2ViewActivity. It uses GONE, so the
 * container also gives up its layout space.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.Point2ViewActivity;

public final class Point2ViewHideViewClick implements View.OnClickListener {
	final Point2ViewActivity activity;

	public Point2ViewHideViewClick(Point2ViewActivity aThis) {
		activity = aThis;
	}

	@Override
	public final void onClick(View view) {
		activity.commentContainer.setVisibility(View.GONE);
	}

}
