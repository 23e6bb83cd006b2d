/*
 * Shows one table's picture, or a message when the table has no picture. The picture opens in
 * PhotoActivity as a one-image list starting at index 0.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.PhotoActivity;
import com.zallenor.app.list.FoodTableList;
import com.zallenor.app.type.TableSort;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

public final class FoodTableListPhotoClick implements android.view.View.OnClickListener {

   public FoodTableListPhotoClick(FoodTableList foodtablelist, TableSort tablesort)
   {
       list = foodtablelist;
       sort = tablesort;
   }

   @Override
   public final void onClick(View view)
   {
       // A null or empty picture string takes the message branch.
       if(sort.picture != null && sort.picture.length() > 0)
       {
           ArrayList arraylist = new ArrayList();
           // The images and index extras have the same shape as in the menu photo click, here with
           // a single entry.
           arraylist.add(sort.picture);
           Intent intent = new Intent(list.mContext, PhotoActivity.class);
           intent.putExtra("images", arraylist);
           intent.putExtra("index", 0);
           ((FLActivity)list.mActivity).startActivity(intent);
       } else
       {
       ((FLActivity)list.mActivity).showMessage("\u672A\u8BBE\u7F6E\u56FE\u7247");
       }
   }

   private final TableSort sort;
   final FoodTableList list;
}
