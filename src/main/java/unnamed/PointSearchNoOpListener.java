/*
 * Click handler for the search screen whose onClick body is empty, so clicks on its view have no
 * effect.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.PointSearchActivity;

public final class PointSearchNoOpListener implements View.OnClickListener {

    final PointSearchActivity activity;

    public PointSearchNoOpListener(PointSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

    }
}
