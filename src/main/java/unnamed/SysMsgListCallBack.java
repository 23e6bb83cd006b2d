/*
 * Loads a page of system messages into SystemMsgList. The body is parsed as a SysListType, and its
 * items are merged into mDataList according to actionType. The callback then updates the more-page
 * and loaded flags and ends loading. On failure it shows the message text and hides the loading
 * layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.SystemMsgList;
import com.zallenor.app.type.SysListType;
import com.zallenor.app.type.SysType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

public final class SysMsgListCallBack extends CallBack {
	
	final SystemMsgList msgList;
	
     public SysMsgListCallBack(SystemMsgList msgList) {
		this.msgList = msgList;
	}

	@Override
	public final void onSuccess(String paramString)
     {
       Gson localGson = new Gson();
       ArrayList<SysType> localArrayList = null;
       try
       {
         SysListType localSysListType = localGson.fromJson(paramString, SysListType.class);
         // A null parse result, as Gson gives for an empty body, leaves the list null just like a
         // parse error.
         if (localSysListType != null)
         {
           localArrayList = localSysListType.items;
         }
       }
       catch (JsonSyntaxException localJsonSyntaxException)
       {
         localJsonSyntaxException.printStackTrace();
       }
       switch(msgList.actionType)
       {
       // Cases 1 and 2 clear both lists and fall through into case 3, which appends the items.
       case 1:
       case 2:
         msgList.mLVIsList.clear();
         msgList.mDataList.clear();
       case 3:
         if(localArrayList != null)
         {
           msgList.mDataList.addAll(localArrayList);
         }
         break;
       default:
         break;
       }
          if ((localArrayList != null) && (localArrayList.size() >= msgList.mPerpage))
           {
         msgList.setMorePage(true);
       // loaded is reset only when a full page arrives. A short page leaves it unchanged.
       msgList.loaded = false;
           }
         else
           {
         msgList.setMorePage(false);
           }
     msgList.setFinish();
      ((FLActivity)msgList.mActivity).dismissLoadingLayout();
     }

	@Override
    public final void onFailure(String paramString)
     {
		msgList.showMessage(paramString);
      ((FLActivity)msgList.mActivity).dismissLoadingLayout();
     }
   }
