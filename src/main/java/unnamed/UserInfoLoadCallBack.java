/*
 * Handles the reply to the user-info request that fills the edit screen. On success it parses the
 * JSON into userInfo and starts the avatar image. It then fills the form fields, the region ids
 * and names, the location label, the stored region names, the gender and the relationship status,
 * and reveals the form. On failure it shows a tips layout whose button, a
 * RetryOrLoginClickListener, either sends the user to sign-in or retries the request.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.type.UserResponse;
import com.zallenor.app.user.UserInfoEditActivity;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.widget.FLActivity;

public final class UserInfoLoadCallBack extends CallBack
{
  final UserInfoEditActivity activity;

  public UserInfoLoadCallBack(UserInfoEditActivity paramUserInfoEditActivity)
  {
    this.activity = paramUserInfoEditActivity;
  }

  @Override
  public final void onFailure(String paramString)
  {
    super.onFailure(paramString);
    this.activity.dismissLoadingLayout();
    // Only this exact server message counts as an expired session. Every other failure is treated
    // as a connection problem and offers a retry button.
    boolean bool = TextUtils.equals("请先登录", paramString);
    String str3;
    String str4;
    String str5;
    if (bool)
    {
      str3 = "账户失效";
      str4 = "请重新登录或注册";
      str5 = "确定";
    }
    else
    {
      // The raw server message is shown only on the retry path.
      this.activity.showMessage(paramString);
      str3 = "连接失败";
      str4 = "请检查您的网络是否可用";
      str5 = "重试";
    }
    ((FLActivity)this.activity.mActivity).showTipsLayout(str3, str4, str5, new RetryOrLoginClickListener(this, bool));
  }

  @Override
  public final void onSuccess(String paramString)
  {
    Gson localGson = new Gson();
    try
    {
      this.activity.userInfo = localGson.fromJson(paramString, UserResponse.class);
      // With an image URL the avatar arrives later through AvatarLoadCallback2; without one a
      // built-in drawable is shown at once.
      if (!TextUtils.isEmpty(this.activity.userInfo.image))
      {
        // Density is read here and passed to the callback, which uses it to scale the avatar's
        // radius.
        float f = this.activity.getMetricsDensity();
        AsyncImageUtils.loadUrlDrawable(this.activity.mContext, this.activity.userInfo.image, new AvatarLoadCallback2(this, f));
      }
      else
      {
        this.activity.avatarView.setImageResource(2130837720);
      }
      // The fields are filled as the form maps them: name into phoneEdit, age into addressEdit and
      // hobby into signatureEdit. The submit listener reads the same fields back.
      this.activity.nicknameEdit.setText(this.activity.userInfo.nick);
      this.activity.phoneEdit.setText(this.activity.userInfo.name);
      this.activity.addressEdit.setText(this.activity.userInfo.age);
      this.activity.signatureEdit.setText(this.activity.userInfo.hobby);
      // The ids arrive as strings and are converted with str2int before they are stored on the
      // activity.
      UserInfoEditActivity.setProvinceId(this.activity, MsStringUtils.str2int(this.activity.userInfo.province_id));
      UserInfoEditActivity.setCityId(this.activity, MsStringUtils.str2int(this.activity.userInfo.city_id));
      UserInfoEditActivity.setAreaId(this.activity, MsStringUtils.str2int(this.activity.userInfo.area_id));
      UserInfoEditActivity.setProvinceName(this.activity, this.activity.userInfo.provice_name);
      UserInfoEditActivity.setCityName(this.activity, this.activity.userInfo.city_name);
      UserInfoEditActivity.setAreaName(this.activity, this.activity.userInfo.area_name);
      // A missing province name becomes empty, so no stray slash is added for it.
      String str1 = TextUtils.isEmpty(this.activity.userInfo.provice_name) ? "" : this.activity.userInfo.provice_name;
      // A slash is appended only when a name is present. For example, province "A", city "B" and
      // area "C" give "A/B/C". An empty city gives "A/C".
      String str2 = str1.length() > 0
          ? new StringBuilder(String.valueOf(str1)).append("/").toString() : str1;
      String str4 = TextUtils.isEmpty(this.activity.userInfo.city_name) ? "" : this.activity.userInfo.city_name;
      String str3 = str4.length() > 0
          ? new StringBuilder(String.valueOf(str4)).append("/").toString() : str4;
      // A null area name adds nothing. With only province "A" known, the label reads "A/".
      this.activity.locationTextView.setText(str2 + str3 + (this.activity.userInfo.area_name == null ? "" : this.activity.userInfo.area_name));
      // The names are saved as received, under the same keys that the region broadcast receiver
      // updates.
      UserInfoEditActivity.getUserPreferences(this.activity).edit().putString("provinceName", this.activity.userInfo.provice_name).commit();
      UserInfoEditActivity.getUserPreferences(this.activity).edit().putString("cityName", this.activity.userInfo.city_name).commit();
      UserInfoEditActivity.getUserPreferences(this.activity).edit().putString("districtName", this.activity.userInfo.area_name).commit();
      this.activity.qqEdit.setText(this.activity.userInfo.signed);
      // isChanged is set the same way the gender buttons set it. Any other gender value leaves the
      // flag and the buttons as they were.
      if (TextUtils.equals("男", this.activity.userInfo.gender))
      {
        this.activity.isChanged = true;
        this.activity.setSex(this.activity.maleButton);
      }
      else if (TextUtils.equals("女", this.activity.userInfo.gender))
      {
        this.activity.isChanged = false;
        this.activity.setSex(this.activity.femaleButton);
      }
      // Only the three known status texts select a button. Any non-empty value is still kept in
      // secretText and sent back on submit.
      if ((this.activity.userInfo.emotion != null) && (this.activity.userInfo.emotion.length() > 0))
      {
        if (this.activity.userInfo.emotion.equals("单身"))
          this.activity.birthdayButton.setSelected(true);
        else if (this.activity.userInfo.emotion.equals("已婚"))
          this.activity.heightButton.setSelected(true);
        else if (this.activity.userInfo.emotion.equals("保密"))
          this.activity.occupationButton.setSelected(true);
        this.activity.secretText = this.activity.userInfo.emotion;
      }
    }
    catch (JsonSyntaxException localJsonSyntaxException)
    {
      // On malformed JSON the fields keep what they had, yet the form is still made visible and
      // the loading layout closed.
      localJsonSyntaxException.printStackTrace();
    }
    this.activity.scrollView.setVisibility(View.VISIBLE);
    this.activity.dismissLoadingLayout();
  }
}
