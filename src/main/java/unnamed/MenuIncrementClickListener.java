/*
 * Plus-button handler for one FoodMenu row in TakeoutMenuList. It raises the menu's num, records
 * the item in selectedMenus, then refreshes the list and passes the selection to selectMenu.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.TakeoutMenuList;
import com.zallenor.app.type.FoodMenu;

public final class MenuIncrementClickListener implements View.OnClickListener {
    final TakeoutMenuList list;
    private final FoodMenu menu;


    public MenuIncrementClickListener(final TakeoutMenuList list, final FoodMenu menu) {
        this.list = list;
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        menu.setNum(menu.getNum() + 1);
        boolean flag = false;
        // Every selectedMenus entry with the same id is bumped by one; if none matches, the flag
        // stays false.
        for (int i = 0; i < list.selectedMenus.size(); i++) {
            if (list.selectedMenus.get(i).getId().equals(menu.getId())) {
                FoodMenu selectedMenu = list.selectedMenus.get(i);
                selectedMenu.setNum(selectedMenu.getNum() + 1);
                flag = true;
            }
        }

        if (!flag) {
            // A new entry starts at count 1 and copies the menu's id and price, so a first click
            // on an item gives num 1.
            list.selectedMenus.add(new FoodMenu(1, menu.getId(), menu.getPrice()));
        }
        list.refresh();
        list.selectMenu(list.selectedMenus);
    }
}
