/*
 * Toggles a table button and reports the choice to the list. Selecting passes the table's name and
 * id. Deselecting passes an empty name and a null id.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zallenor.app.list.FoodTableList;
import com.zallenor.app.type.TableSort;

public final class FoodTableListSelectClick implements android.view.View.OnClickListener {

   public FoodTableListSelectClick(FoodTableList foodtablelist, Button button1, TableSort tablesort)
   {
       list = foodtablelist;
       button = button1;
       sort = tablesort;
   }

   @Override
   public final void onClick(View view)
   {
       if(button.isSelected())
       {
           button.setSelected(false);
           // The seating label built from seatingNum and the min_consume value are passed in both
           // branches; only the name and id differ.
           list.setTable("", null, (new StringBuilder("(\u5BB9\u7EB3\u4EBA\u6570")).append(sort.seatingNum).append(")").toString(), sort.min_consume);
       } else
       {
           button.setSelected(true);
           // Appending to an empty StringBuilder turns a null name into the text "null".
           list.setTable((new StringBuilder()).append(sort.name).toString(), sort.id, (new StringBuilder("(\u5BB9\u7EB3\u4EBA\u6570")).append(sort.seatingNum).append(")").toString(), sort.min_consume);
       }
   }

   private final Button button;
   private final TableSort sort;
   final FoodTableList list;
}
