/*
 * One star-rating click handler is shared by CommentSubActivity's five score buttons. It switches
 * on the clicked view's id and stores the matching score, 1 to 5, through
 * CommentSubActivity.setScore. It then selects buttons 1 up to that score and clears the rest, so
 * the row reads like filled stars. Ids that match none of the five buttons change nothing.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.R;
import com.zallenor.app.point2.CommentSubActivity;

public final class CommentScoreClickListener implements View.OnClickListener {
	final CommentSubActivity activity;

	public CommentScoreClickListener(final CommentSubActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (view.getId()) {
			// Listing default first does not change matching, because a Java switch chooses a case
			// by value, not by position.
			default :
				break;
			case R.id.score_1_button :
				CommentSubActivity.setScore(this.activity, 1);
				this.activity.score1Button.setSelected(true);
				this.activity.score2Button.setSelected(false);
				this.activity.score3Button.setSelected(false);
				this.activity.score4Button.setSelected(false);
				this.activity.score5Button.setSelected(false);
				break;
			// Example: tapping button 2 records score 2, selects buttons 1 and 2, and clears
			// buttons 3, 4 and 5.
			case R.id.score_2_button :
				CommentSubActivity.setScore(this.activity, 2);
				this.activity.score1Button.setSelected(true);
				this.activity.score2Button.setSelected(true);
				this.activity.score3Button.setSelected(false);
				this.activity.score4Button.setSelected(false);
				this.activity.score5Button.setSelected(false);
				break;
			case R.id.score_3_button :
				CommentSubActivity.setScore(this.activity, 3);
				this.activity.score1Button.setSelected(true);
				this.activity.score2Button.setSelected(true);
				this.activity.score3Button.setSelected(true);
				this.activity.score4Button.setSelected(false);
				this.activity.score5Button.setSelected(false);
				break;
			case R.id.score_4_button :
				CommentSubActivity.setScore(this.activity, 4);
				this.activity.score1Button.setSelected(true);
				this.activity.score2Button.setSelected(true);
				this.activity.score3Button.setSelected(true);
				this.activity.score4Button.setSelected(true);
				this.activity.score5Button.setSelected(false);
				break;
			case R.id.score_5_button :
				CommentSubActivity.setScore(this.activity, 5);
				this.activity.score1Button.setSelected(true);
				this.activity.score2Button.setSelected(true);
				this.activity.score3Button.setSelected(true);
				this.activity.score4Button.setSelected(true);
				this.activity.score5Button.setSelected(true);
				break;
		}
	}
}
