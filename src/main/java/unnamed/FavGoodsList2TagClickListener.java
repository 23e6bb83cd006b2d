/*
 * Click listener bound to a FavGoodsList2 that reads the clicked view's tag as an Integer and
 * keeps no value; a tag that is not an Integer makes the cast throw.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.FavGoodsList2;

public final class FavGoodsList2TagClickListener implements View.OnClickListener {

	final FavGoodsList2 favGoodsList2;

	public FavGoodsList2TagClickListener(FavGoodsList2 favGoodsList2) {
		this.favGoodsList2 = favGoodsList2;
	}
	
	public final void onClick(View paramView) {
		((Integer)paramView.getTag()).intValue();
	}
}
