/*
 * Click listener bound to a FavShopList that reads the clicked view's tag as an Integer and keeps
 * no value.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.FavShopList;

public final class FavShopTagClickListener implements View.OnClickListener {

	final FavShopList favShopList;

	public FavShopTagClickListener(FavShopList favShopList) {
		this.favShopList = favShopList;
	}
	
	public final void onClick(View paramView) {
		((Integer)paramView.getTag()).intValue();
	}
}
