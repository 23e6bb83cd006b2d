/*
 * Click listener bound to the first said list; its onClick does nothing, so clicks have no effect.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.MySaidList;

 public final class SaidListEmptyClickListener implements View.OnClickListener {

        final MySaidList list;

        public SaidListEmptyClickListener(MySaidList listVar) {
            list = listVar;
        }

        @Override
        public void onClick(View arg0) {

        }

    }
