/*
 * Handles the reply to an address request for the takeout screen. On success the JSON body is
 * parsed into an AddressType and written into the name, phone and detail views. On failure the
 * message is shown.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.food.TakeoutActivity;
import com.zallenor.app.type.AddressType;

public final class AddressLoadCallBack extends CallBack {
  final TakeoutActivity activity;

  public AddressLoadCallBack(TakeoutActivity paramTakeoutActivity)
  {
    this.activity = paramTakeoutActivity;
  }

  public final void onSuccess(String paramString)
  {
    Gson gson = new Gson();
    try {
      AddressType localAddressType = gson.fromJson(paramString, AddressType.class);
      // A reply that parses but has no name leaves all three views as they were.
      if ((localAddressType != null) && (localAddressType.name != null)) {
        TakeoutActivity.getAddressNameView(this.activity).setText(localAddressType.name);
        TakeoutActivity.getAddressPhoneView(this.activity).setText(localAddressType.tel);
        // The detail text joins province, city, area and address with no separator, and a null
        // part shows as the text null.
        TakeoutActivity.getAddressDetailView(this.activity).setText(new StringBuilder(String.valueOf(localAddressType.province)).append(localAddressType.city).append(localAddressType.area).append(localAddressType.address).toString());
      }
    } catch (JsonSyntaxException localJsonSyntaxException) {
      // Malformed JSON is only logged: the views keep their old text and no message appears.
      localJsonSyntaxException.printStackTrace();
    }
  }

  public final void onFailure(String paramString)
  {
    super.onFailure(paramString);
    this.activity.showMessage(paramString);
  }
}
