/*
 * Click listener for the shake screen whose onClick is empty, so a tap on its view does nothing.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.tab.TabShakeActivity;

public final class TabShakeNoOpClickListener implements View.OnClickListener {
    final TabShakeActivity activity;

    public TabShakeNoOpClickListener(TabShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    }
}
