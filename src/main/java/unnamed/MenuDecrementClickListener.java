/*
 * Minus-button handler for one FoodMenu row in TakeoutMenuList. It lowers the menu's num and the
 * matching selectedMenus entry, then refreshes the list and passes the updated selection to
 * selectMenu.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.TakeoutMenuList;
import com.zallenor.app.type.FoodMenu;

public final class MenuDecrementClickListener implements View.OnClickListener {
    final TakeoutMenuList list;
    private final int count;
    private final FoodMenu menu;

    public MenuDecrementClickListener(final TakeoutMenuList list, final int i,
            final FoodMenu menu) {
        this.list = list;
        this.count = i;
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        // The guard uses count as captured when the listener was built; with 0 or less the click
        // changes nothing.
        if (count > 0) {
            menu.setNum(menu.getNum() - 1);
            for (int i = 0; i < list.selectedMenus.size(); i++) {
                if (list.selectedMenus.get(i).getId().equals(menu.getId())) {
                    // An entry at 1 is removed rather than dropping to 0, while an entry at 3
                    // becomes 2.
                    if (list.selectedMenus.get(i).getNum() - 1 == 0) {
                        list.selectedMenus.remove(i);
                    } else {
                        FoodMenu selectedMenu = list.selectedMenus.get(i);
                        selectedMenu.setNum(selectedMenu.getNum() - 1);
                    }
                }
            }
            list.refresh();
            list.selectMenu(list.selectedMenus);
        }
    }
}
