/*
 * Applies region picks that arrive as broadcasts to the user-info edit screen. Each pick stores
 * its id and name on the activity, updates the location label and saves the name in the user
 * preferences. A province pick clears all three levels and replaces the label. City and area picks
 * append to whatever the label already shows, so the picks only read correctly in the order
 * province, city, area.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.user.UserInfoEditActivity;

public final class RegionBroadcastReceiver extends BroadcastReceiver
{
  final UserInfoEditActivity activity;

  public RegionBroadcastReceiver(UserInfoEditActivity paramUserInfoEditActivity)
  {
    this.activity = paramUserInfoEditActivity;
  }

  @Override
  public final void onReceive(Context paramContext, Intent paramIntent)
  {
    // Only these three actions are acted on; an intent with any other action changes nothing.
    if (paramIntent.getAction().equals("to.set.prov"))
    {
      // City and area are cleared as well, so an earlier city or area cannot survive a change of
      // province.
      UserInfoEditActivity.setProvinceId(this.activity, 0);
      UserInfoEditActivity.setCityId(this.activity, 0);
      UserInfoEditActivity.setAreaId(this.activity, 0);
      UserInfoEditActivity.setProvinceName(this.activity, "");
      UserInfoEditActivity.setCityName(this.activity, "");
      UserInfoEditActivity.setAreaName(this.activity, "");
      // A pick without an id extra stores -1.
      UserInfoEditActivity.setProvinceId(this.activity, paramIntent.getIntExtra("id", -1));
      UserInfoEditActivity.setProvinceName(this.activity, paramIntent.getStringExtra("name"));
      // The label is replaced, not appended to, so a province pick starts the path again.
      this.activity.locationTextView.setText(UserInfoEditActivity.getProvinceName(this.activity));
      UserInfoEditActivity.getUserPreferences(this.activity).edit().putString("provinceName", UserInfoEditActivity.getProvinceName(this.activity)).commit();
    }
    else if (paramIntent.getAction().equals("to.set.city"))
    {
      UserInfoEditActivity.setCityId(this.activity, paramIntent.getIntExtra("id", -1));
      UserInfoEditActivity.setCityName(this.activity, paramIntent.getStringExtra("name"));
      // City and area are appended after a slash to the current label. Province "A", then city
      // "B", then area "C" give "A/B/C".
      String str2 = new StringBuilder(String.valueOf(this.activity.locationTextView.getText().toString())).append("/").toString();
      this.activity.locationTextView.setText(str2 + UserInfoEditActivity.getCityName(this.activity));
      // commit writes synchronously under the same key that the load callback writes.
      UserInfoEditActivity.getUserPreferences(this.activity).edit().putString("cityName", UserInfoEditActivity.getCityName(this.activity)).commit();
    }
    else if (paramIntent.getAction().equals("to.set.area"))
    {
      UserInfoEditActivity.setAreaId(this.activity, paramIntent.getIntExtra("id", -1));
      UserInfoEditActivity.setAreaName(this.activity, paramIntent.getStringExtra("name"));
      String str1 = new StringBuilder(String.valueOf(this.activity.locationTextView.getText().toString())).append("/").toString();
      this.activity.locationTextView.setText(str1 + UserInfoEditActivity.getAreaName(this.activity));
      // The area name is saved under districtName, the key the load callback also uses for the
      // area.
      UserInfoEditActivity.getUserPreferences(this.activity).edit().putString("districtName", UserInfoEditActivity.getAreaName(this.activity)).commit();
    }
  }
}
