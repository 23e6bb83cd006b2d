package unnamed;

import android.view.View;

import com.zallenor.app.list.Point2Searchlist;

/**
 * Click listener whose onClick is empty, so a view bound to it takes taps without any result.
 */
public final class Point2SearchListNoOpClickListener implements View.OnClickListener {

    final Point2Searchlist searchList;

    public Point2SearchListNoOpClickListener(Point2Searchlist searchList) {
        this.searchList = searchList;
    }

    @Override
    public final void onClick(View v) {
    }
}
