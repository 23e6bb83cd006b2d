/*
 * Retry handler for the tips layout that FoodMenuListCallBack shows on failure. It dismisses the
 * loading layout and restarts the load through the callback's list.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.widget.FLActivity;

final class FoodMenuListRetryClick implements android.view.View.OnClickListener {

   FoodMenuListRetryClick(FoodMenuListCallBack foodmenulistcallback)
   {
       callBack = foodmenulistcallback;
   }

   @Override
   public final void onClick(View view)
   {
       ((FLActivity)callBack.list.mActivity).dismissLoadingLayout();
       callBack.list.refreshStart();
   }

   final FoodMenuListCallBack callBack;
}
