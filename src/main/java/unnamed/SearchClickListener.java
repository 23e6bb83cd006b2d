package unnamed;

import android.view.View;

import com.zallenor.app.SelectCityActivity;

public final class SearchClickListener implements View.OnClickListener {
	final SelectCityActivity activity;

	public SearchClickListener(SelectCityActivity activity){
		super();
		this.activity = activity;
	}
	
	@Override
    public final void onClick(View v) {
		String keyword = SelectCityActivity.getSearchInput(activity).getText().toString();
		SelectCityActivity.getSearchButton(activity).getText().toString();
		activity.hideSoftInput(SelectCityActivity.getSearchInput(activity));
		SelectCityActivity.getCityList(activity).Bykeyword(keyword);
		SelectCityActivity.getSearchInput(activity).setText("");
	}
}
