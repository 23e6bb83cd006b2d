/*
 * Lowers one menu item's count by one and mirrors the change in the list's selectedMenus. It then
 * redraws the list and reports the new selection to it.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.FoodSelectMenuList;
import com.zallenor.app.type.FoodMenu;

public final class FoodSelectMenuDecrementClick implements android.view.View.OnClickListener {

    public FoodSelectMenuDecrementClick(FoodSelectMenuList foodselectmenulist, int i, FoodMenu menu1) {
        list = foodselectmenulist;
        position = i;
        menu = menu1;
    }

    @Override
    public final void onClick(View view) {
        // Nothing changes when position is 0 or less.
        if (position > 0) {
            menu.setNum(-1 + menu.getNum());
            for (int j = 0; j < list.selectedMenus.size(); j++) {
                if (((FoodMenu) list.selectedMenus.get(j)).getId().equals(menu.getId())) {
                    // A selected entry whose count would reach zero is removed rather than kept at
                    // zero. For example, a count of 1 is removed, while a count of 3 becomes 2.
                    if (((FoodMenu) list.selectedMenus.get(j)).getNum() - 1 == 0) {
                        list.selectedMenus.remove(j);
                    } else {
                        ((FoodMenu) list.selectedMenus.get(j)).setNum(-1 + ((FoodMenu) list.selectedMenus.get(j)).getNum());
                    }
                }
            }

            // The list is refreshed before selectMenu receives the updated selection.
            list.refresh();
            list.selectMenu(list.selectedMenus);
            return;
        } else {
            return;
        }
    }

    private final FoodMenu menu;
    private final int position;
    final FoodSelectMenuList list;
}
