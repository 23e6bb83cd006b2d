/*
 * Turns a search-suggestion response, a JSON array of strings, into clickable tag views arranged
 * in horizontal rows that wrap at the screen width. Rows are appended to the activity's suggest
 * layout. Each tag gets a SearchTagClickListener that runs the search for its text. Whether or not
 * parsing succeeds, the suggest layout is then shown and the result layout hidden.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.food.FoodSearchActivity;

import java.util.ArrayList;

public final class FoodSearchCallBack
  extends CallBack
{
  final FoodSearchActivity activity;

  public FoodSearchCallBack(FoodSearchActivity paramMenuSearchActivity) {
    this.activity = paramMenuSearchActivity;
  }
  
  @Override
  public final void onFailure(String paramString)
  {
    super.onFailure(paramString);
  }
  
  @Override
  public final void onSuccess(String info) {
    Gson gson = new Gson();
    StringListType stringListType = new StringListType(this);
    java.lang.reflect.Type localtype = stringListType.getType();
    try {
      ArrayList localArrayList = ((ArrayList)gson.fromJson(info, localtype));
      // A null parse result, such as one from an empty body, is treated as having no suggestions.
      if (localArrayList == null) {
        localArrayList = new ArrayList();
      }
      // This is the usable row width: screen width minus 14dp. With widthPixels 720 and density
      // 2.0 it is 720 - 28 = 692 pixels.
      int width = activity.displayMetrics.widthPixels - (int)(14.0F * activity.displayMetrics.density);
      LinearLayout localLinearLayout = new LinearLayout(activity.mContext);
      LinearLayout.LayoutParams localLayoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      localLinearLayout.setLayoutParams(localLayoutParams1);
      localLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
      // The first row is added before the loop, so it exists even when there are no tags.
      FoodSearchActivity.getSuggestLayout(activity).addView(localLinearLayout);
      int n = 0;
      int i1 ;
      for (int i2 = 0; i2 < localArrayList.size(); i2++) {
    	TextView localTextView = new TextView(activity.mContext);
        LinearLayout.LayoutParams localLayoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(38.0F * activity.displayMetrics.density));
        localLayoutParams2.leftMargin = ((int)(activity.displayMetrics.density * 6.0F));
        localTextView.setLayoutParams(localLayoutParams2);
        localTextView.setBackgroundResource(2130837604);
        localTextView.setPadding((int)(activity.displayMetrics.density * 12.0F), 1, (int)(activity.displayMetrics.density * 12.0F), 1);
        localTextView.setTextColor(activity.mContext.getResources().getColorStateList(2131361815));
        localTextView.setGravity(Gravity.CENTER);
        localTextView.setText(((String)localArrayList.get(i2)).toString());
        SearchTagClickListener local1 = new SearchTagClickListener(this, localTextView);
        localTextView.setOnClickListener(local1);
        // Both specs are UNSPECIFIED with size 0, so the tag reports its natural width, text plus
        // its 12dp side padding, before being placed.
        localTextView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        // This is the space a tag takes in a row: its width plus the 6dp left margin. With density
        // 2.0, a 100-pixel tag takes 112, so six fit in 692 pixels (672) and the seventh (784)
        // opens a new row.
        i1 = localTextView.getMeasuredWidth() + (int)(6.0F * activity.displayMetrics.density);
        // start a new row when the tag no longer fits in the current one
        if (n + i1 > width)
        {
          LinearLayout localLinearLayout2 = new LinearLayout(activity.mContext);
          LinearLayout.LayoutParams localLayoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
          localLayoutParams3.topMargin = ((int)(6.0F * activity.displayMetrics.density)) ;
          localLinearLayout2.setLayoutParams(localLayoutParams3);
          localLinearLayout2.setOrientation(LinearLayout.HORIZONTAL);
          FoodSearchActivity.getSuggestLayout(activity).addView(localLinearLayout2);
          n = 0;
          // Later tags go into the new row, and its used width restarts from zero.
          localLinearLayout = localLinearLayout2;
        }
        localLinearLayout.addView(localTextView);
        n += i1;
      }
    }
    catch (JsonSyntaxException localJsonSyntaxException) {
      localJsonSyntaxException.printStackTrace();
    }
      // This runs even after a parse failure, so the suggest layout is shown with only the rows
      // already built.
      FoodSearchActivity.getSuggestLayout(activity).setVisibility(View.VISIBLE);
      FoodSearchActivity.getResultLayout(activity).setVisibility(View.GONE);
    
  }
}
