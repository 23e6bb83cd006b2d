/*
 * Click listener that holds an a_demo_list; its onClick takes no action and changes no state.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.a_demo_list;

public final class DemoEmptyClickListener implements View.OnClickListener {
    final a_demo_list list;

    public DemoEmptyClickListener(final a_demo_list list) {
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
    }
}
