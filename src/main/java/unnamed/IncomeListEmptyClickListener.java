/*
 * Click listener bound to an income list; its onClick does nothing, so a click on its view has no
 * effect.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.MyincomeList;

public final class IncomeListEmptyClickListener implements View.OnClickListener {

        final MyincomeList list;

        public IncomeListEmptyClickListener(MyincomeList listVar) {
            list = listVar;
        }

        @Override
        public void onClick(View arg0) {

        }

    }
