/*
 * Closes the sign-in prompt and opens the sign-in screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.user.UserSigninActivity;

public final class SigninClickListener implements View.OnClickListener
{
	
	final ChatNearActivity activity;
    public SigninClickListener(ChatNearActivity activity)
	{
		super();
		this.activity = activity;
	}

    public final void onClick(View view)
    {
        this.activity.signView.setVisibility(View.GONE);
        Intent intent = new Intent(this.activity.mContext, UserSigninActivity.class);
        // type 1 is passed to UserSigninActivity as an int extra. The sign-in broadcast it may
        // send then makes ChatNearReceiver reload the message list.
        intent.putExtra("type", 1);
        this.activity.startActivity(intent);
    }
}
