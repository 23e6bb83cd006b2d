/*
 * Retry handler for the failure tips layout of FoodTableListCallBack. It dismisses the loading
 * layout and restarts the load on the callback's list.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.widget.FLActivity;

final class FoodTableListRetryClick implements android.view.View.OnClickListener {

   FoodTableListRetryClick(FoodTableListCallBack foodtablelistcallback)
   {
       callBack = foodtablelistcallback;
   }

   @Override
   public final void onClick(View view)
   {
       ((FLActivity)callBack.list.mActivity).dismissLoadingLayout();
       callBack.list.refreshStart();
   }

   final FoodTableListCallBack callBack;
}
