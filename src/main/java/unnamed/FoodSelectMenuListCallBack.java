/*
 * Handles the reply for a FoodSelectMenuList load. The JSON is parsed into an ArrayList of
 * FoodMenu through FoodSelectMenuListTypeToken, merged into mDataList by actionType, and its size
 * decides whether another page is offered. On failure the data is cleared, the load is marked
 * finished, and a tips layout is shown with a retry handler.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.FoodSelectMenuList;
import com.zallenor.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class FoodSelectMenuListCallBack extends CallBack {

   public FoodSelectMenuListCallBack(FoodSelectMenuList foodselectmenulist)
   {
       super();
       list = foodselectmenulist;
   }

   @Override
   public final void onSuccess(String s)
   {
       Gson gson = new Gson();
       Type type = (new FoodSelectMenuListTypeToken(this)).getType();
       // Stays null on malformed JSON, which then counts as an empty page and turns paging off.
       ArrayList arraylist = null;
       try
       {
           arraylist = gson.fromJson(s, type);
       }
       catch(JsonSyntaxException jsonsyntaxexception)
       {
           jsonsyntaxexception.printStackTrace();
       }
       // Types 1 and 2 clear mLVIsList and mDataList before adding, and 3 only appends. Any other
       // value changes no data.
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
       // A page of at least mPerpage items enables more pages, while a shorter or null page
       // disables them.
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
       ((FLActivity)list.mActivity).showTipsLayout("\u8FDE\u63A5\u5931\u8D25", "\u8BF7\u68C0\u67E5\u60A8\u7684\u7F51\u7EDC\u662F\u5426\u53EF\u7528", "\u91CD\u8BD5", new FoodSelectMenuListRetryClick(this));
   }

   final FoodSelectMenuList list;
}
