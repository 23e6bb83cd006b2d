/*
 * Opens ChatNearViewActivity for the clicked person, passing their uuid as the "uuid" extra. The
 * activity is started from the list's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatNearViewActivity;
import com.zallenor.app.list.GaunzhuWoList;

public final class GaunzhuWoListChatClick implements android.view.View.OnClickListener {

   public GaunzhuWoListChatClick(GaunzhuWoList gaunzhuwolist, com.zallenor.app.type.ChatNearType.ChatNear chatnear)
   {
       list = gaunzhuwolist;
       near = chatnear;
   }

   @Override
   public final void onClick(View view)
   {
       Intent intent = new Intent(list.mContext, ChatNearViewActivity.class);
       intent.putExtra("uuid", near.uuid);
       // The activity is started from mActivity directly, without the FLActivity cast used by the
       // other click handlers.
       list.mActivity.startActivity(intent);
   }

   private final com.zallenor.app.type.ChatNearType.ChatNear near;
   final GaunzhuWoList list;
}
