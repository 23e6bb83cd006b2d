/*
 * Click handler that reads the edit form, checks the nickname and age, then sends the user-info
 * change request. The reply goes to cityCallBack.
 */
package unnamed;

import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.api.Api;
import com.zallenor.app.user.UserInfoEditActivity;

public final class SubmitUserInfoClickListener
  implements View.OnClickListener
{
  final UserInfoEditActivity activity;

  public SubmitUserInfoClickListener(UserInfoEditActivity paramUserInfoEditActivity)
  {
    this.activity = paramUserInfoEditActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    // userSex holds the nickname text here. UserInfoChangeCallBack later compares it with the nick
    // that was loaded.
    this.activity.userSex = this.activity.nicknameEdit.getText().toString();
    String str1 = this.activity.phoneEdit.getText().toString();
    String str2 = this.activity.qqEdit.getText().toString();
    String str3 = this.activity.addressEdit.getText().toString();
    String str4 = this.activity.signatureEdit.getText().toString();
    // An empty nickname stops the submission before any loading layout appears.
    if (this.activity.userSex.length() == 0)
    {
      this.activity.showMessage("请填写账户昵称！");
      return;
    }
    String str5;
    // isChanged true maps to male and false maps to female; the sex buttons and the load callback
    // set this flag.
    if (this.activity.isChanged)
      str5 = "男";
    else
      str5 = "女";
    // The address field's number is checked as an age above 150, so "151" is rejected and "150"
    // passes. Text that is not a number passes or fails according to the value str2int returns for
    // it.
    if ((str3 != null) && (MsStringUtils.str2int(str3) > 150))
    {
      this.activity.showMessage("请填写正确的年龄！");
      return;
    }
    this.activity.hideSoftInput(this.activity.phoneEdit);
    this.activity.showLoadingLayout("正在提交，请稍后...");
    // Parameter order matters: the ninth argument is an empty string, followed by the qq text,
    // phone, relationship status, address and signature.
    new Api(this.activity.cityCallBack, this.activity.mApp).userInfo_change(this.activity.userSex, str5, UserInfoEditActivity.getProvinceId(this.activity), UserInfoEditActivity.getProvinceName(this.activity), UserInfoEditActivity.getCityId(this.activity), UserInfoEditActivity.getCityName(this.activity), UserInfoEditActivity.getAreaId(this.activity), UserInfoEditActivity.getAreaName(this.activity), "", str2, str1, this.activity.secretText, str3, str4);
  }
}
