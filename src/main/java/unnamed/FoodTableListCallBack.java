/*
 * Handles the reply for a FoodTableList load. The JSON is parsed into an ArrayList of TableSort
 * through FoodTableListTypeToken, merged into mDataList by actionType, and its size sets the page
 * flag before the load is finished. On failure the data is cleared, the load is marked finished,
 * and a tips layout is shown with a retry handler.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.FoodTableList;
import com.zallenor.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class FoodTableListCallBack extends CallBack {

   public FoodTableListCallBack(FoodTableList foodtablelist)
   {
       super();
       list = foodtablelist;
   }

   @Override
   public final void onSuccess(String s)
   {
       Gson gson = new Gson();
       Type type = (new FoodTableListTypeToken(this)).getType();
       // Malformed JSON leaves this null, which adds nothing and turns paging off.
       ArrayList arraylist = null;
       try
       {
           arraylist = gson.fromJson(s, type);
       }
       catch(JsonSyntaxException jsonsyntaxexception)
       {
           jsonsyntaxexception.printStackTrace();
       }
       // Types 1 and 2 clear both lists first, 3 appends, and any other value keeps the current
       // data.
       switch(list.actionType)
       {
       case 1:
       case 2:
           list.mLVIsList.clear();
           list.mDataList.clear();
           // fall through

       case 3:
           if(arraylist != null)
               list.mDataList.addAll(arraylist);
           break;
       }
       // For example, with mPerpage 10, a reply of 10 tables enables paging and a reply of 7
       // disables it.
       if(arraylist != null && arraylist.size() >= list.mPerpage)
           list.setMorePage(true);
       else
           list.setMorePage(false);
       list.setFinish();
       ((FLActivity)list.mActivity).dismissLoadingLayout();
   }

   @Override
   public final void onFailure(String s)
   {
       list.mLVIsList.clear();
       list.mDataList.clear();
       list.setFinish();
       ((FLActivity)list.mActivity).dismissLoadingLayout();
       ((FLActivity)list.mActivity).showTipsLayout("\u8FDE\u63A5\u5931\u8D25", "\u8BF7\u68C0\u67E5\u60A8\u7684\u7F51\u7EDC\u662F\u5426\u53EF\u7528", "\u91CD\u8BD5", new FoodTableListRetryClick(this));
   }

   final FoodTableList list;
}
