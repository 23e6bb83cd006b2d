/*
 * When the touched letter on the side bar changes, scrolls the city list to the position returned
 * by getl(s); -1 means no match and leaves the list where it is.
 */
package unnamed;

import com.zallenor.app.SelectCityActivity;
import com.zallenor.app.widget.SideBar.OnTouchingLetterChangedListener;

public final class LetterTouchListener implements OnTouchingLetterChangedListener {

	final SelectCityActivity activity;

	public LetterTouchListener(SelectCityActivity activity){
		super();
		this.activity = activity;
	}
	
	@Override
	public final void onTouchingLetterChanged(String s) {
		int index = SelectCityActivity.getCityList(activity).getl(s);
		if (index != -1) {
			SelectCityActivity.getCityListView(activity).getRefreshableView().setSelection(index);
		}
	}
}
