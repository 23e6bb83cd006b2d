/*
 * Opens OtherSearchActivity from the list screen with the activity's typeId in the "type" extra.
 * The intent is built from mContext but started by the activity itself.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.other.OtherListActivity;
import com.zallenor.app.other.OtherSearchActivity;

public final class SearchOpenClickListener implements View.OnClickListener {
    final OtherListActivity activity;

    public SearchOpenClickListener(OtherListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity.mContext, OtherSearchActivity.class);
        intent.putExtra("type", this.activity.typeId);
        this.activity.startActivity(intent);
    }
}
