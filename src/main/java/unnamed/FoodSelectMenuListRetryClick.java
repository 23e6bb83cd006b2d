/*
 * Retry handler for the failure tips layout of FoodSelectMenuListCallBack. It dismisses the
 * loading layout, then restarts the load on the callback's list.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.widget.FLActivity;

final class FoodSelectMenuListRetryClick implements android.view.View.OnClickListener {

   FoodSelectMenuListRetryClick(FoodSelectMenuListCallBack foodselectmenulistcallback)
   {
       callBack = foodselectmenulistcallback;
   }

   @Override
   public final void onClick(View view)
   {
       ((FLActivity)callBack.list.mActivity).dismissLoadingLayout();
       callBack.list.refreshStart();
   }

   final FoodSelectMenuListCallBack callBack;
}
