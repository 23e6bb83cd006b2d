/*
 * Builds the clickable tag cloud on the nearby-search screen from a JSON list of strings. Each tag
 * becomes a TextView that is measured and added to the current horizontal row, and a new row goes
 * under the header once the next tag would pass the usable width. The header is then shown and the
 * content panel hidden, even if parsing failed.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.near.NearSearchActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class NearSearchTagCallBack extends CallBack {
    final NearSearchActivity activity;

    public NearSearchTagCallBack(NearSearchActivity nearSearchActivity) {
        this.activity = nearSearchActivity;
    }

    @Override
    public final void onSuccess(String t) {
        Gson gson = new Gson();
        // Gson needs a TypeToken subclass to recover the generic ArrayList<String> type at
        // runtime.
        Type type = new NearSearchTagTypeToken(this).getType();
        try {
            ArrayList<String> tag = gson.fromJson(t, type);
            // Usable row width in pixels is the screen width minus 14 dp; at density 2.0 on a 1080
            // px screen that is 1080 - 28 = 1052.
            int right = this.activity.displayMetrics.widthPixels - ((int) (this.activity.displayMetrics.density * 14.0f));
            // The first row is added before any tag is placed, so an empty list still leaves one
            // empty row in the header.
            LinearLayout lineLayout = new LinearLayout(this.activity.mContext);
            lineLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            lineLayout.setOrientation(LinearLayout.HORIZONTAL);
            NearSearchActivity.getHeaderLayout(this.activity).addView(lineLayout);
            int tagWidth = 0;
            int i = 0;
            // A null list from an empty body is treated as having no tags.
            while (tag != null && i < tag.size()) {
                TextView tagView = new TextView(this.activity.mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (38.0f * this.activity.displayMetrics.density));
                params.leftMargin = (int) (this.activity.displayMetrics.density * 6.0f);
                tagView.setLayoutParams(params);
                tagView.setBackgroundResource(2130837604);
                tagView.setPadding((int) (this.activity.displayMetrics.density * 12.0f), 1, (int) (this.activity.displayMetrics.density * 12.0f), 1);
                tagView.setTextColor(this.activity.mContext.getResources().getColorStateList(2131361815));
                tagView.setGravity(Gravity.CENTER);
                tagView.setText(((String) tag.get(i)).toString());
                tagView.setOnClickListener(new TagClickListener(this, tagView));
                // Measuring with both specs at mode 0, UNSPECIFIED, gives the tag's natural width
                // before it is attached, which the wrap test needs.
                tagView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                int width = tagView.getMeasuredWidth();
                // boundary is the tag's width plus its 6 dp left margin. At density 2.0 a 100 px
                // tag takes 112. With 1000 px already used in a 1052 px row, 1000 + 112 > 1052, so
                // the tag wraps.
                int boundary = width + ((int) (this.activity.displayMetrics.density * 6.0f));
                // start a new row when the tag no longer fits
                if (tagWidth + boundary > right) {
                    lineLayout = new LinearLayout(this.activity.mContext);
                    LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    itemParams.topMargin = (int) (this.activity.displayMetrics.density * 6.0f);
                    lineLayout.setLayoutParams(itemParams);
                    lineLayout.setOrientation(LinearLayout.HORIZONTAL);
                    NearSearchActivity.getHeaderLayout(this.activity).addView(lineLayout);
                    // The fresh row starts counting from zero; the tag added below becomes its
                    // first entry.
                    tagWidth = 0;
                }
                lineLayout.addView(tagView);
                tagWidth += boundary;
                i++;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        NearSearchActivity.getHeaderLayout(this.activity).setVisibility(View.VISIBLE);
        NearSearchActivity.getContentLayout(this.activity).setVisibility(View.GONE);
    }

    @Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
    }
}
