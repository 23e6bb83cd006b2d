/*
 * Handles the reply for a HelpList load. A HelpType array is parsed through HelpListTypeToken and
 * merged into mDataList according to actionType, then the load is finished. No page flag is set
 * here. On failure the server message is shown and the loading layout is dismissed.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.HelpList;
import com.zallenor.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class HelpListCallBack extends CallBack {

   public HelpListCallBack(HelpList helplist)
   {
       super();
       list = helplist;
   }

   @Override
   public final void onSuccess(String s)
   {
       Gson gson = new Gson();
       Type type = (new HelpListTypeToken(this)).getType();
       // Stays null on malformed JSON, so nothing is added.
       ArrayList arraylist = null;
       try
       {
           arraylist = gson.fromJson(s, type);
       }
       catch(JsonSyntaxException jsonsyntaxexception)
       {
           jsonsyntaxexception.printStackTrace();
       }
        // Types 1 and 2 replace the data, 3 appends, and other values leave it unchanged.
        switch (list.actionType) {
        case 1:
        case 2:
            list.mLVIsList.clear();
            list.mDataList.clear();
            // fall through

        case 3:
            if (arraylist != null) {
            	list.mDataList.addAll(arraylist);
            }
            break;
        }
        
        list.setFinish();
        ((FLActivity) list.mActivity).dismissLoadingLayout();
        return;
   }

   @Override
   public final void onFailure(String s)
   {
       list.showMessage(s);
       ((FLActivity)list.mActivity).dismissLoadingLayout();
   }

   final HelpList list;
}
