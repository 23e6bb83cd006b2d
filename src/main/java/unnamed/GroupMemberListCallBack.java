/*
 * Handles the reply for a GroupMemberList load, parsing the JSON as one ChatNearType. Its items
 * are merged into mDataList according to actionType, and the item count sets the page flag before
 * the load is finished. On failure the server message is shown and the load is finished, leaving
 * existing data in place.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.GroupMemberList;
import com.zallenor.app.type.ChatNearType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

public final class GroupMemberListCallBack extends CallBack {

   public GroupMemberListCallBack(GroupMemberList groupmemberlist)
   {
       super();
       list = groupmemberlist;
   }

   @Override
   public final void onSuccess(String s)
   {
       Gson gson;
       ArrayList arraylist;
       ChatNearType chatneartype;
       gson = new Gson();
       arraylist = null;
       try
       {
           chatneartype = gson.fromJson(s, ChatNearType.class);
           // A null reply or null items leaves arraylist null.
           if(chatneartype != null)
               arraylist = chatneartype.items;
       }
       catch(JsonSyntaxException jsonsyntaxexception)
       {
           jsonsyntaxexception.printStackTrace();
       }
       // Types 1 and 2 clear both lists before adding, while 3 appends to them.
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
       // For example, with mPerpage 20, a page of 20 members enables paging and a null or shorter
       // page disables it.
       if(arraylist != null && arraylist.size() >= list.mPerpage)
           list.setMorePage(true);
       else
           list.setMorePage(false);
       list.setFinish();
       ((FLActivity)list.mActivity).dismissLoadingLayout();
       return;
   }

   @Override
   public final void onFailure(String s)
   {
       list.showMessage(s);
       list.setFinish();
       ((FLActivity)list.mActivity).dismissLoadingLayout();
   }

   final GroupMemberList list;
}
