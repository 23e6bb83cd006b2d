/*
 * Works like PointGoodsCategoryClickListener. A click opens Point2ViewActivity with the id and
 * pics of the row's first category as "id" and "titlePic".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.list.PointGoodsList;
import com.zallenor.app.point2.Point2ViewActivity;
import com.zallenor.app.type.PointGoodsListType.Category2;

import java.util.List;

/**
 * 点击一行中的第一个分类，跳转到 Point2ViewActivity
 *
 */
public final class PointGoodsCategoryOpenClickListener implements View.OnClickListener{
	private final List<Category2> categories ;
	public final PointGoodsList pointGoodsList ;
	
	public PointGoodsCategoryOpenClickListener(PointGoodsList pointGoodsList , List<Category2> categories) {
		this.pointGoodsList = pointGoodsList;
        this.categories = categories;
    }
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(pointGoodsList.mContext, Point2ViewActivity.class);
		// Index 0 is read, so an empty categories list throws on click.
		intent.putExtra("id", categories.get(0).id);
		intent.putExtra("titlePic", categories.get(0).pics);
		pointGoodsList.mActivity.startActivity(intent);
	}
}
