/*
 * Parses a JSON array of strings and lays each one out as a tappable tag in the search screen's
 * hint layout. Tags wrap into horizontal rows according to their measured width. Each tag gets a
 * SearchTagClickListener2 that searches with its text. After parsing, whether it succeeded or
 * threw, the hint layout is shown and the empty layout hidden.
 */
package unnamed;

import android.view.Gravity;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.other.OtherSearchActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class SearchHistoryCallBack extends CallBack {
    final OtherSearchActivity activity;

    public SearchHistoryCallBack(OtherSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(String response) {
        super.onFailure(response);
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        Type type = new StringListTypeToken(this).getType();
        try {
            // A null result, from an empty or "null" body, is treated as an empty list.
            ArrayList words = gson.fromJson(response, type);
            if (words == null) {
                words = new ArrayList();
            }
            // Usable row width is the screen width less 14 dp; at 1080 px and density 3.0 that is
            // 1080 - 42 = 1038 px.
            int maxWidth = this.activity.displayMetrics.widthPixels - (int) (14.0F * this.activity.displayMetrics.density);
            LinearLayout rowLayout = new LinearLayout(this.activity.mContext);
            // The first row is added before the loop, so it always exists.
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rowLayout.setLayoutParams(rowParams);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            // Rows are appended after whatever the hint layout already holds.
            OtherSearchActivity.getHintLayout(this.activity).addView(rowLayout);
            int rowWidth = 0;
            for (int k = 0; k < words.size(); k++) {
                TextView tagView = new TextView(this.activity.mContext);
                LinearLayout.LayoutParams tagParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (38.0F * this.activity.displayMetrics.density));
                tagParams.leftMargin = (int) (this.activity.displayMetrics.density * 6.0F);
                tagView.setLayoutParams(tagParams);
                tagView.setBackgroundResource(R.drawable.item_bg_selector);
                tagView.setPadding((int) (this.activity.displayMetrics.density * 12.0F), 1, (int) (this.activity.displayMetrics.density * 12.0F), 1);
                ColorStateList colorStateList = this.activity.mContext.getResources().getColorStateList(R.color.cp_primary_color_selector_1);
                tagView.setTextColor(colorStateList);
                tagView.setGravity(Gravity.CENTER);
                tagView.setText(((String) words.get(k)).toString());
                tagView.setOnClickListener(new SearchTagClickListener2(this, tagView));
                // Both specs are UNSPECIFIED with size 0, so the tag reports its natural width for
                // its text and padding.
                tagView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                int measuredWidth = tagView.getMeasuredWidth();
                // Each tag costs its 6 dp left margin plus its measured width; at density 3.0 a
                // 300 px tag costs 318 px.
                int itemWidth = (int) (this.activity.displayMetrics.density * 6.0F) + measuredWidth;
                // Start a new row when the tag no longer fits in the current one
                if (rowWidth + itemWidth > maxWidth) {
                    // With 318 px tags and 1038 px available, three fit (954 px) and the fourth,
                    // needing 1272, opens a second row. A tag wider than maxWidth starts a new row
                    // even when the current one is empty, and is still added there.
                    rowLayout = new LinearLayout(this.activity.mContext);
                    LinearLayout.LayoutParams newRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Rows after the first get a 6 dp top margin; the first row has none.
                    newRowParams.topMargin = (int) (this.activity.displayMetrics.density * 6.0F);
                    rowLayout.setLayoutParams(newRowParams);
                    rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                    OtherSearchActivity.getHintLayout(this.activity).addView(rowLayout);
                    rowWidth = 0;
                }
                rowLayout.addView(tagView);
                // rowWidth counts only the current row and resets to 0 on each new row.
                rowWidth += itemWidth;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Runs after the catch, so a malformed body still reveals the hint layout.
        OtherSearchActivity.getHintLayout(this.activity).setVisibility(View.VISIBLE);
        OtherSearchActivity.getEmptyLayout(this.activity).setVisibility(View.GONE);
    }
}
