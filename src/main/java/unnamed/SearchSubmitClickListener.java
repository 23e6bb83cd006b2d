/*
 * Runs a search from the typed text. It trims the text and refuses empty input with a message.
 * Otherwise it builds a new OtherList for the result list view with the location, city, type and
 * text, then shows the empty layout, hides the hint tags and closes the keyboard.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zallenor.app.list.OtherList;
import com.zallenor.app.other.OtherSearchActivity;

public final class SearchSubmitClickListener implements View.OnClickListener {
    final OtherSearchActivity activity;

    public SearchSubmitClickListener(OtherSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String str = OtherSearchActivity.getSearchEdit(this.activity).getText().toString().trim();
        // Input of only spaces trims to nothing and is rejected too.
        if (TextUtils.isEmpty(str)) {
            this.activity.showMessage("请输入要搜索的内容！");
            return;
        }
        // cityId is parsed as an int, so a non-numeric value throws before the UI changes.
        this.activity.otherList = new OtherList(OtherSearchActivity.getResultListView(this.activity), this.activity, this.activity.latitude, this.activity.longitude, Integer.valueOf(this.activity.cityId).intValue(), this.activity.typeId, str);
        OtherSearchActivity.getEmptyLayout(this.activity).setVisibility(View.VISIBLE);
        OtherSearchActivity.getHintLayout(this.activity).setVisibility(View.GONE);
        this.activity.closeKeyboard(OtherSearchActivity.getSearchEdit(this.activity));
    }
}
