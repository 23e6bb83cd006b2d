/*
 * Button handler for the tips layout shown when loading user info fails. An expired session clears
 * the stored token and opens sign-in; any other failure sends the user-info request again.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.user.UserSigninActivity;
import com.zallenor.app.widget.FLActivity;

final class RetryOrLoginClickListener
  implements View.OnClickListener
{
  final UserInfoLoadCallBack owner;
  /**
   * True when the load callback saw the login-required failure message.
   */
  private final boolean isSessionExpired;

  RetryOrLoginClickListener(UserInfoLoadCallBack paramUserInfoLoadCallBack, boolean paramBoolean)
  {
    this.owner = paramUserInfoLoadCallBack;
    this.isSessionExpired = paramBoolean;
  }

  @Override
  public final void onClick(View paramView)
  {
    if (this.isSessionExpired)
    {
      this.owner.activity.dismissLoadingLayout();
      // The stored token is overwritten with an empty string before sign-in opens, and the sign-in
      // screen is given a type extra of 1.
      this.owner.activity.mApp.setPreference("local.zallenor.token", "");
      Intent localIntent = new Intent();
      localIntent.setClass(this.owner.activity.mActivity, UserSigninActivity.class);
      localIntent.putExtra("type", 1);
      this.owner.activity.mActivity.startActivity(localIntent);
      return;
    }
    // On retry the tips layout is closed and a loading layout is shown. The new reply comes back
    // through userInfoCallBack, which can show this layout again.
    this.owner.activity.dismissLoadingLayout();
    ((FLActivity)this.owner.activity.mActivity).showLoadingLayout("努力加载中...");
    new Api(this.owner.activity.userInfoCallBack, this.owner.activity.mApp).getUserInfo();
  }
}
