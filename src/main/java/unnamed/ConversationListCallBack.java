/*
 * Handles the response of a TabMsglist list request. The body is parsed as a JSON array of
 * AreaType and merged into mDataList according to the list's actionType. The callback then sets
 * the more-page flag and ends the loading state. On failure it empties both lists and shows a
 * retry panel; its button, through RetryClickListener2, restarts the refresh.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.TabMsglist;
import com.zallenor.app.type.AreaType;
import com.zallenor.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ConversationListCallBack extends CallBack {
	
	final TabMsglist msgList;
	
	public ConversationListCallBack(TabMsglist msgList) {
		this.msgList = msgList;
	}

    @Override
    public final void onSuccess(String paramString)
    {
      Gson localGson = new Gson();
      Type localType = new AreaListTypeToken2(this).getType();
      ArrayList<AreaType> localArrayList = null;
      try
      {
        // On malformed JSON the list stays null, so nothing is added and the more-page flag is
        // cleared.
        localArrayList = localGson.fromJson(paramString, localType);
      }
      catch (JsonSyntaxException localJsonSyntaxException)
      {
        localJsonSyntaxException.printStackTrace();
      }
      switch(msgList.actionType)
      {
      // Cases 1 and 2 clear both lists and fall through into case 3, which appends. Case 3 on its
      // own adds to what is already shown.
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
          // A full page means more may follow: with mPerpage 20, twenty items set the flag and
          // nineteen clear it.
          if ((localArrayList != null) && (localArrayList.size() >= msgList.mPerpage))
           {
         msgList.setMorePage(true);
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
     // Earlier rows are discarded before the retry panel appears.
     msgList.mLVIsList.clear();
     msgList.mDataList.clear();
     msgList.setFinish();
      ((FLActivity)this.msgList.mActivity).dismissLoadingLayout();
      ((FLActivity)this.msgList.mActivity).showTipsLayout("连接失败", "请检查您的网络是否可用", "重试", new RetryClickListener2(this));
     }
   }
