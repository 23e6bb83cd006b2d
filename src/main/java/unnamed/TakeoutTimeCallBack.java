/*
 * Loads delivery-time options for the takeout screen. The reply is parsed as a list of TakeoutTime
 * groups, their items are appended to the activity's certification list, and a non-empty list is
 * passed to setCertification. The loading layout is dismissed on every path.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.food.TakeoutActivity;
import com.zallenor.app.type.TakeoutTime;
import com.zallenor.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class TakeoutTimeCallBack extends CallBack {
  final TakeoutActivity activity;

  public TakeoutTimeCallBack(TakeoutActivity paramTakeoutActivity)
  {
    this.activity = paramTakeoutActivity;
  }

  public final void onSuccess(String paramString)
  {
    Gson gson = new Gson();
    // The TypeToken subclass supplies the generic ArrayList<TakeoutTime> type that Gson needs,
    // which a plain class literal cannot express.
    Type localType = new TakeoutTimeListToken(this).getType();
    try {
    	ArrayList localArrayList;
      localArrayList = gson.fromJson(paramString, localType);
      if (localArrayList != null) {
        // Groups with null items are skipped. Items are appended, not replaced, so a second reply
        // adds to the list that is already there.
        for (int j=0; j<localArrayList.size(); j++)
          if (((TakeoutTime)localArrayList.get(j)).items != null) {
            TakeoutActivity.getCertifications(this.activity).addAll(((TakeoutTime)localArrayList.get(j)).items);
        }
        // setCertification is called only when the combined list holds at least one item.
        if (TakeoutActivity.getCertifications(this.activity).size() > 0) {
          this.activity.setCertification(TakeoutActivity.getCertifications(this.activity));
        }
      }
      // The form is shown even when no slots came back.
      this.activity.scrollView.setVisibility(View.VISIBLE);
    } catch (JsonSyntaxException localJsonSyntaxException) {
      // On malformed JSON the form stays hidden, because the visibility change below the parse is
      // skipped.
      localJsonSyntaxException.printStackTrace();
    }
    ((FLActivity)this.activity.mActivity).dismissLoadingLayout();
  }

  public final void onFailure(String paramString) {
    super.onFailure(paramString);
    this.activity.showMessage(paramString);
    ((FLActivity)this.activity.mActivity).dismissLoadingLayout();
  }
}
