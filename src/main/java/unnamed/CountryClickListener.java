/*
 * Click handler on the user-info edit screen that opens the country list screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.user.CountryActivity;
import com.zallenor.app.user.UserInfoEditActivity;

public final class CountryClickListener
  implements View.OnClickListener
{
  final UserInfoEditActivity activity;

  public CountryClickListener(UserInfoEditActivity paramUserInfoEditActivity)
  {
    this.activity = paramUserInfoEditActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    // The intent is explicit and uses the screen's mActivity as context. It is started with
    // startActivity, so no result comes back to this listener.
    Intent localIntent = new Intent();
    localIntent.setClass(this.activity.mActivity, CountryActivity.class);
    this.activity.mActivity.startActivity(localIntent);
  }
}
