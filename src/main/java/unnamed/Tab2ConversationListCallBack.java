/*
 * Handles the response of a TabMsglist2 list request. The body is parsed as a JSON array of
 * AreaType and merged into mDataList according to actionType. An empty result shows the
 * search-empty view. The callback then sets the more-page flag and ends loading. On failure it
 * empties both lists and offers a retry through Tab2RetryClickListener.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.TabMsglist2;
import com.zallenor.app.type.AreaType;
import com.zallenor.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class Tab2ConversationListCallBack extends CallBack {
	
	final TabMsglist2 msgList;
	
	public Tab2ConversationListCallBack(TabMsglist2 msgList) { 
		this.msgList = msgList;
	}

    @Override
    public final void onSuccess(String paramString)
    {
      Gson localGson = new Gson();
      Type localType = new Tab2AreaListTypeToken(this).getType();
      ArrayList<AreaType> localArrayList = null;
      try
      {
        // Malformed JSON leaves the list null. Nothing is added, the empty view is left as it was,
        // and the more-page flag is cleared.
        localArrayList = localGson.fromJson(paramString, localType);
      }
      catch (JsonSyntaxException localJsonSyntaxException)
      {
        localJsonSyntaxException.printStackTrace();
      }
      switch(msgList.actionType)
      {
      // Cases 1 and 2 clear both lists and fall through into case 3.
      case 1:
      case 2:
        msgList.mLVIsList.clear();
        msgList.mDataList.clear();
      case 3:
        if(localArrayList != null)
        {
          // An empty array shows the search-empty view and adds nothing. A non-empty array hides
          // that view before its items are appended.
          if (localArrayList.size() == 0) {
        	  msgList.showSearchEmpty();
          }else {
        	  msgList.DisSearchEmpty();
            msgList.mDataList.addAll(localArrayList);
          }
        }
        break;
      default:
        break;
      }
          // With mPerpage 15, fifteen items set the more-page flag and fourteen clear it.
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
     // Rows shown earlier are cleared before the retry panel appears.
     msgList.mLVIsList.clear();
     msgList.mDataList.clear();
     msgList.setFinish();
      ((FLActivity)this.msgList.mActivity).dismissLoadingLayout();
      ((FLActivity)this.msgList.mActivity).showTipsLayout("连接失败", "请检查您的网络是否可用", "重试", new Tab2RetryClickListener(this));
     }
   }
