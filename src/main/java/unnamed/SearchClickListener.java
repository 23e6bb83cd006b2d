/*
 * One listener class serves two screens, and the constructor used decides the behaviour: exactly
 * one of the two activity fields is non-null.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.SelectCityActivity;
import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.user.MyFriendSearchActivity;

/**
 * Search button. On SelectCityActivity it filters the city list by the typed keyword; on
 * ChatNearActivity it opens the friend search, with no login check.
 */
public final class SearchClickListener implements View.OnClickListener {
	final SelectCityActivity activity;
	final ChatNearActivity chatNearActivity;

	public SearchClickListener(SelectCityActivity activity){
		super();
		this.activity = activity;
		this.chatNearActivity = null;
	}

	public SearchClickListener(ChatNearActivity activity) {
		super();
		this.activity = null;
		this.chatNearActivity = activity;
	}

	@Override
    public final void onClick(View v) {
		// The chat screen is checked first; if neither constructor supplied an activity, the city
		// branch would dereference a null activity.
		if (chatNearActivity != null) {
			Intent intent = new Intent(chatNearActivity.mContext, MyFriendSearchActivity.class);
			chatNearActivity.startActivity(intent);
			return;
		}
		// The keyword is read before the box is cleared, so Bykeyword receives the typed text even
		// though the input is emptied right after.
		String keyword = SelectCityActivity.getSearchInput(activity).getText().toString();
		SelectCityActivity.getSearchButton(activity).getText().toString();
		activity.hideSoftInput(SelectCityActivity.getSearchInput(activity));
		SelectCityActivity.getCityList(activity).Bykeyword(keyword);
		SelectCityActivity.getSearchInput(activity).setText("");
	}
}
