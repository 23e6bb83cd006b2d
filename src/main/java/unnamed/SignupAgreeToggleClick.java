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
		if (activity.submitButton.isSelected()) {
			activity.submitButton.setSelected(false);
		} else {
			activity.submitButton.setSelected(true);
		}
		activity.agreed = activity.submitButton.isSelected();
	}
}
