/*
 * Opens the shop view for one product of the viewed item. Each instance holds the product list and
 * the index of the row it was built for. On click it sends that product's id and old_price, the
 * activity's type, and the item name as s_name.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.other.OtherShopViewActivity;
import com.zallenor.app.other.OtherViewActivity;
import com.zallenor.app.type.OtherViewType;

import java.util.ArrayList;

public final class OtherViewProductClickListener implements View.OnClickListener {

	final OtherViewActivity activity;
	private final ArrayList<OtherViewType.Product> products;
	private final int index;
	
	public OtherViewProductClickListener(final OtherViewActivity activity, final ArrayList<OtherViewType.Product> products, final int index) {
		super();
		this.activity = activity;
		this.products = products;
		this.index = index;
	}

	@Override
	public final void onClick(final View view) {
		final Intent intent = new Intent();
		intent.setClass(this.activity.mActivity, OtherShopViewActivity.class);
		// index must be valid for products when the click happens; otherwise get throws
		// IndexOutOfBoundsException.
		intent.putExtra("id", products.get(index).id);
		intent.putExtra("type", this.activity.type);
		intent.putExtra("old_price", this.products.get(this.index).old_price);
		intent.putExtra("s_name", this.activity.viewType.name);
		this.activity.mActivity.startActivity(intent);
	}
	
}
