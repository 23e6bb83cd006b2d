/*
 * Builds the list of bookable times for the sub-order screen from a time-list response. The JSON
 * body becomes activity.timeList, a list of groups that each have a key and a list of time
 * strings. The strings of groups keyed "0" to "3" are flattened in list order and passed to
 * showTimeOptions. When isToday is set, only times later than now are kept. A failed request
 * stores its message in selectedTime, and OrderCheckClickListener then shows that message instead
 * of opening the picker.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.food.FoodSubOrderActivity;

import java.util.ArrayList;

public final class FoodTimeCallBack
  extends CallBack
{
  final FoodSubOrderActivity activity;

public FoodTimeCallBack(FoodSubOrderActivity paramSubOrderActivity) {
    this.activity = paramSubOrderActivity;
}
  
  @Override
  public final void onFailure(String paramString)
  {
    super.onFailure(paramString);
    // This runs instead of the time-list update, so timeList and the offered options keep their
    // previous values.
    activity.selectedTime = paramString;
  }
  
  @Override
  public final void onSuccess(String info) {
    Gson localGson = new Gson();
    TimeListType timelisttype = new TimeListType(this);
    java.lang.reflect.Type localtype = timelisttype.getType();
    try {
      activity.timeList = ((ArrayList)localGson.fromJson(info, localtype));
      // Collects the offered times. The list is built fresh for each response and handed to
      // showTimeOptions; it is not stored in a field here.
      ArrayList localArrayList = new ArrayList();
      int i;
      // for today only the times later than now are offered
      if (activity.isToday) {
        i = 0;
        while (i < activity.timeList.size()) {
          int j;
          // The four key blocks differ only in the key. A group has one key, so at most one block
          // matches it. Groups with any other key, with null items or with no items add nothing.
          if (activity.timeList.get(i).getKey().equals("0") && (activity.timeList.get(i).getItems() != null) && (activity.timeList.get(i).getItems().size() > 0)) {
            j = 0;
            while (j < activity.timeList.get(i).getItems().size()) {
              // A time is kept only when getHour of it is strictly greater than getTimeMinutes of
              // the activity; an equal value is dropped.
              if (activity.getHour((String)activity.timeList.get(i).getItems().get(j)) > FoodSubOrderActivity.getTimeMinutes(activity)) {
                localArrayList.add((String)activity.timeList.get(i).getItems().get(j));
              }
              j++;
            }
          }
          if (activity.timeList.get(i).getKey().equals("1") && (activity.timeList.get(i).getItems() != null) && (activity.timeList.get(i).getItems().size() > 0)) {
            j = 0;
            while (j < activity.timeList.get(i).getItems().size()) {
              if (activity.getHour((String)activity.timeList.get(i).getItems().get(j)) > FoodSubOrderActivity.getTimeMinutes(activity)) {
                localArrayList.add((String)activity.timeList.get(i).getItems().get(j));
              }
              j++;
            }
          }
          if ((activity.timeList.get(i).getItems() != null) && activity.timeList.get(i).getKey().equals("2") && (activity.timeList.get(i).getItems().size() > 0)) {
            j = 0;
            while (j < activity.timeList.get(i).getItems().size()) {
              if (activity.getHour((String)activity.timeList.get(i).getItems().get(j)) > FoodSubOrderActivity.getTimeMinutes(activity)) {
                localArrayList.add((String)activity.timeList.get(i).getItems().get(j));
              }
              j++;
            }
          }
          if ((activity.timeList.get(i).getItems() != null) && activity.timeList.get(i).getKey().equals("3") && (activity.timeList.get(i).getItems().size() > 0)) {
            j = 0;
            while (j < activity.timeList.get(i).getItems().size()) {
              if (activity.getHour((String)activity.timeList.get(i).getItems().get(j)) > FoodSubOrderActivity.getTimeMinutes(activity)) {
                localArrayList.add((String)activity.timeList.get(i).getItems().get(j));
              }
              j++;
            }
          }
          i++;
        }
      }
      else
      {
        // For any other day, every time in groups "0" to "3" is offered, with no filtering.
        int k = 0;
        while (k < activity.timeList.size()) {
          if (activity.timeList.get(k).getKey().equals("0") && (activity.timeList.get(k).getItems() != null) && (activity.timeList.get(k).getItems().size() > 0)) {
            // addAll keeps the group's order and any duplicates across groups.
            localArrayList.addAll(activity.timeList.get(k).getItems());
          }
          if (activity.timeList.get(k).getKey().equals("1") && (activity.timeList.get(k).getItems() != null) && (activity.timeList.get(k).getItems().size() > 0)) {
            localArrayList.addAll(activity.timeList.get(k).getItems());
          }
          if ((activity.timeList.get(k).getItems() != null) && activity.timeList.get(k).getKey().equals("2") && (activity.timeList.get(k).getItems().size() > 0)) {
            localArrayList.addAll(activity.timeList.get(k).getItems());
          }
          if ((activity.timeList.get(k).getItems() != null) && activity.timeList.get(k).getKey().equals("3") && (activity.timeList.get(k).getItems().size() > 0)) {
            localArrayList.addAll(activity.timeList.get(k).getItems());
          }
          k++;
        }
      }
      // Reached only when parsing succeeds. A malformed body prints the stack trace and leaves the
      // options unchanged.
      FoodSubOrderActivity.showTimeOptions(activity, localArrayList);
    } catch (JsonSyntaxException localJsonSyntaxException) {
      localJsonSyntaxException.printStackTrace();
    }
  }
}
