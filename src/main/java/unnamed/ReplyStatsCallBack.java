/*
 * Fills the reply list screen's summary from a stats reply. The JSON is parsed into a ReplyNum
 * stored on the activity; its avg is shown as text and mapped onto five star images, and its sum
 * is shown as a total. A failure shows the message it is given.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.food.ReplyListAcivity;
import com.zallenor.app.type.ReplyNum;

public final class ReplyStatsCallBack extends CallBack {
  final ReplyListAcivity activity;

  public ReplyStatsCallBack(ReplyListAcivity paramReplyListAcivity)
  {
    this.activity = paramReplyListAcivity;
  }

  public final void onSuccess(String paramString)
  {
    Gson gson = new Gson();
    try {
      // The parsed result replaces activity.replyNum even when it is null, so other code that
      // reads replyNum sees this reply.
      activity.replyNum = gson.fromJson(paramString, ReplyNum.class);
      // Gson gives null for an empty body. The method then returns before any view changes, so the
      // old text and images stay.
      if (activity.replyNum == null) {
        return;
      }
      // avg stays a string. It is shown exactly as received and is converted with
      // MsStringUtils.str2double only to choose the images.
      if (activity.replyNum.avg != null) {
        activity.totalCountView.setText(new StringBuilder(String.valueOf(activity.replyNum.avg)).toString());
        double d1 = MsStringUtils.str2double(activity.replyNum.avg);
        // The branches are whole-number buckets: the number of images set to drawable 2130838060
        // is the integer part of avg, capped at five, and the rest get 2130838059. Example: 3.7
        // falls in the 3-to-4 branch, so stars 1 to 3 take 2130838060 and stars 4 and 5 take
        // 2130838059. A negative avg also lands here.
        if (d1 < 1.0D) {
          activity.ratingStar1.setImageDrawable(activity.getResources().getDrawable(2130838059));
          activity.ratingStar2.setImageDrawable(activity.getResources().getDrawable(2130838059));
          activity.ratingStar3.setImageDrawable(activity.getResources().getDrawable(2130838059));
          activity.ratingStar4.setImageDrawable(activity.getResources().getDrawable(2130838059));
          activity.ratingStar5.setImageDrawable(activity.getResources().getDrawable(2130838059));
        } else if ((d1 >= 1.0D) && (d1 < 2.0D)) {
          activity.ratingStar1.setImageDrawable(activity.getResources().getDrawable(2130838060));
          activity.ratingStar2.setImageDrawable(activity.getResources().getDrawable(2130838059));
          activity.ratingStar3.setImageDrawable(activity.getResources().getDrawable(2130838059));
          activity.ratingStar4.setImageDrawable(activity.getResources().getDrawable(2130838059));
          activity.ratingStar5.setImageDrawable(activity.getResources().getDrawable(2130838059));
        } else if ((d1 >= 2.0D) && (d1 < 3.0D)) {
          activity.ratingStar1.setImageDrawable(activity.getResources().getDrawable(2130838060));
          activity.ratingStar2.setImageDrawable(activity.getResources().getDrawable(2130838060));
          activity.ratingStar3.setImageDrawable(activity.getResources().getDrawable(2130838059));
          activity.ratingStar4.setImageDrawable(activity.getResources().getDrawable(2130838059));
          activity.ratingStar5.setImageDrawable(activity.getResources().getDrawable(2130838059));
        } else if ((d1 >= 3.0D) && (d1 < 4.0D)) {
          activity.ratingStar1.setImageDrawable(activity.getResources().getDrawable(2130838060));
          activity.ratingStar2.setImageDrawable(activity.getResources().getDrawable(2130838060));
          activity.ratingStar3.setImageDrawable(activity.getResources().getDrawable(2130838060));
          activity.ratingStar4.setImageDrawable(activity.getResources().getDrawable(2130838059));
          activity.ratingStar5.setImageDrawable(activity.getResources().getDrawable(2130838059));
        } else if ((d1 >= 4.0D) && (d1 < 5.0D)) {
          activity.ratingStar1.setImageDrawable(activity.getResources().getDrawable(2130838060));
          activity.ratingStar2.setImageDrawable(activity.getResources().getDrawable(2130838060));
          activity.ratingStar3.setImageDrawable(activity.getResources().getDrawable(2130838060));
          activity.ratingStar4.setImageDrawable(activity.getResources().getDrawable(2130838060));
          activity.ratingStar5.setImageDrawable(activity.getResources().getDrawable(2130838059));
        } else if (d1 >= 5.0D) {
          activity.ratingStar1.setImageDrawable(activity.getResources().getDrawable(2130838060));
          activity.ratingStar2.setImageDrawable(activity.getResources().getDrawable(2130838060));
          activity.ratingStar3.setImageDrawable(activity.getResources().getDrawable(2130838060));
          activity.ratingStar4.setImageDrawable(activity.getResources().getDrawable(2130838060));
          activity.ratingStar5.setImageDrawable(activity.getResources().getDrawable(2130838060));
        }
      } else {
        // With no avg, the text reads 0 and all five images take 2130838059, the same result as an
        // avg below 1.
        activity.totalCountView.setText("0");
        activity.ratingStar1.setImageDrawable(activity.getResources().getDrawable(2130838059));
        activity.ratingStar2.setImageDrawable(activity.getResources().getDrawable(2130838059));
        activity.ratingStar3.setImageDrawable(activity.getResources().getDrawable(2130838059));
        activity.ratingStar4.setImageDrawable(activity.getResources().getDrawable(2130838059));
        activity.ratingStar5.setImageDrawable(activity.getResources().getDrawable(2130838059));
      }
      // This runs after both avg branches. sum is concatenated as it is, so a null sum shows as
      // the text null after the 总计： label.
      activity.commentCountView.setText("总计：" + activity.replyNum.sum);
    } catch (JsonSyntaxException localJsonSyntaxException) {
      // Malformed JSON is only logged. replyNum keeps its previous value because the assignment
      // never ran.
      localJsonSyntaxException.printStackTrace();
    }
  }

  public final void onFailure(String paramString)
  {
    // The base CallBack failure handling runs before the message is shown.
    super.onFailure(paramString);
    activity.showMessage(paramString);
  }
}
