/*
 * Raises one menu item's count by one and records it in selectedMenus. Entries matching the item's
 * id are incremented. If none matches, a new entry with count 1 and the item's id and price is
 * added.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.FoodSelectMenuList;
import com.zallenor.app.type.FoodMenu;

public final class FoodSelectMenuIncrementClick implements android.view.View.OnClickListener {

   public FoodSelectMenuIncrementClick(FoodSelectMenuList foodselectmenulist, FoodMenu foodmenu)
   {
       list = foodselectmenulist;
       menu = foodmenu;
   }

   @Override
   public final void onClick(View view)
   {
       menu.setNum(1 + menu.getNum());
       boolean flag = false;
       for(int i = 0; i < list.selectedMenus.size(); i++)
           if(((FoodMenu)list.selectedMenus.get(i)).getId().equals(menu.getId()))
           {
               ((FoodMenu)list.selectedMenus.get(i)).setNum(1 + ((FoodMenu)list.selectedMenus.get(i)).getNum());
               flag = true;
           }

       if(!flag)
           list.selectedMenus.add(new FoodMenu(1, menu.getId(), menu.getPrice()));
       // The list is redrawn first, then handed the updated selection.
       list.refresh();
       list.selectMenu(list.selectedMenus);
   }

   private final FoodMenu menu;
   final FoodSelectMenuList list;
}
