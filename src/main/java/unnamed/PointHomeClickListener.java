/*
 * Click handler on the user points list that opens the points home screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.point2.PointHomeActivity;
import com.zallenor.app.user.UserPointListActivity;

public final class PointHomeClickListener
  implements View.OnClickListener
{
  final UserPointListActivity activity;

  public PointHomeClickListener(UserPointListActivity paramUserPointListActivity)
  {
    this.activity = paramUserPointListActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    // The intent is built from the activity's mContext and started without asking for a result, so
    // the list stays beneath the new screen.
    Intent localIntent = new Intent(this.activity.mContext, PointHomeActivity.class);
    this.activity.startActivity(localIntent);
  }
}
