/*
 * Flips the agreement button's selected state on each click and copies the result into agreed,
 * which SignupSubmitClick checks before allowing registration.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.UserSignupActivity;

public final class SignupAgreeToggleClick implements View.OnClickListener {
	final UserSignupActivity activity;

	public SignupAgreeToggleClick(UserSignupActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.agreeButton.isSelected()) {
			activity.agreeButton.setSelected(false);
		} else {
			activity.agreeButton.setSelected(true);
		}
		// Read back from the button, so agreed always matches what is displayed.
		activity.agreed = activity.agreeButton.isSelected();
	}
}
