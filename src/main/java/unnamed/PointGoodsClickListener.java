/*
 * Holds the PointGoodsList it was given, which onClick never reads because its body is empty.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.PointGoodsList;

/**
 * PointGoodsList 的点击事件（无操作）
 *
 */
public final class PointGoodsClickListener implements View.OnClickListener{
	final PointGoodsList pointGoodsList ;
	
	public PointGoodsClickListener(PointGoodsList pointGoodsList) {
        this.pointGoodsList = pointGoodsList;
    }

	@Override
	public void onClick(View v) {
		
	}
	
}
