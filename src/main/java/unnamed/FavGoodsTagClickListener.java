/*
 * Click listener bound to a FavGoodsList that reads the clicked view's tag as an Integer and keeps
 * no value.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.FavGoodsList;

public final class FavGoodsTagClickListener implements View.OnClickListener {

	final FavGoodsList favGoodsList;

	public FavGoodsTagClickListener(FavGoodsList favGoodsList) {
		this.favGoodsList = favGoodsList;
	}
	
	public final void onClick(View paramView) {
		((Integer)paramView.getTag()).intValue();
	}
}
