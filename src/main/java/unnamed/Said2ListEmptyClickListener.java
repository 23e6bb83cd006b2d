/*
 * Click listener bound to the second said list; its onClick does nothing on a click.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.MySaid2List;

public final class Said2ListEmptyClickListener implements View.OnClickListener {

    final MySaid2List list;

    public Said2ListEmptyClickListener(MySaid2List listVar) {
        list = listVar;
    }

    @Override
    public void onClick(View arg0) {

    }

}
