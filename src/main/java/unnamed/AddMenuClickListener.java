/*
 * Routes the add/menu button of the nearby-chat screen by the screen's current selectedType. A
 * signed-out user only sees the sign-in prompt. A signed-in user gets one action per type: an
 * activity is opened for types 0, 2 and 4, and a panel is revealed for types 1 and 3. Any other
 * selectedType value does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatGroupAdd1Activity;
import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.chat.MyActivity;

public final class AddMenuClickListener implements View.OnClickListener {
	
	final ChatNearActivity activity;
	public AddMenuClickListener(ChatNearActivity activity)
	{
		super();
		this.activity = activity;
	}
	
    public final void onClick(View view)
    {
        // The sign-in check comes before the type check, so while signed out every selectedType
        // behaves the same way.
        if (activity.mApp.isLogged())
        {
            // Types 0 and 4 both open MyActivity. They differ only in the resumeState that type 4
            // stores first.
            if (activity.selectedType == 0)
            {
                Intent intent = new Intent(activity.mContext, MyActivity.class);
                activity.startActivity(intent);
            } else
            {
                if (activity.selectedType == 1)
                {
                    activity.mineLayout.setVisibility(View.VISIBLE);
                } else
                {
                    if (activity.selectedType == 2)
                    {
                        Intent intent = new Intent(activity.mContext, ChatGroupAdd1Activity.class);
                        activity.startActivity(intent);
                    } else
                    {
                        if (activity.selectedType == 3)
                        {
                            activity.signLayout.setVisibility(View.VISIBLE);
                        } else
                        {
                            if (activity.selectedType == 4)
                            {
                                // resumeState is set before startActivity so that the value is
                                // already stored while the other screen is open and when this one
                                // resumes.
                                activity.resumeState = 2;
                                Intent intent = new Intent(activity.mContext, MyActivity.class);
                                activity.startActivity(intent);
                            }
                        }
                    }
                }
            }
        } else
        {
            // The same signView prompt is shown by the other listeners on this screen when the
            // user is signed out. SigninClickListener hides it again.
            activity.signView.setVisibility(View.VISIBLE);
        }
    }
}
