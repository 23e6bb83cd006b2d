/*
 * Opens Point2ViewActivity for the second category of a row, passing its id and pics as the "id"
 * and "titlePic" extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.list.PointGoodsList;
import com.zallenor.app.point2.Point2ViewActivity;
import com.zallenor.app.type.PointGoodsListType.Category2;

import java.util.List;

/**
 * 点击一行中的第二个分类，跳转到 Point2ViewActivity
 *
 */
public final class PointGoodsSecondCategoryClickListener implements View.OnClickListener{
	private final List<Category2> categories ;
	public final PointGoodsList pointGoodsList ;
	public PointGoodsSecondCategoryClickListener(PointGoodsList pointGoodsList , List<Category2> categories) {
		this.pointGoodsList = pointGoodsList;
        this.categories = categories;
    }
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(pointGoodsList.mContext, Point2ViewActivity.class);
		// A one-item categories list throws IndexOutOfBoundsException here, so this listener needs
		// a row of two.
		intent.putExtra("id", categories.get(1).id); // 获取第二个分类的ID
		intent.putExtra("titlePic", categories.get(1).pics);
		pointGoodsList.mActivity.startActivity(intent);
	}

}
