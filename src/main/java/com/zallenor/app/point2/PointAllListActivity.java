/*
 * Shows one category of points goods in a pull-to-refresh list. onCreate sets the layout, links
 * the list view, then ensureUi reads the "category" extra, sets the navbar title for categories 2,
 * 3 and 4, and passes the list view, this activity and the category to PointGoodsList.
 */
package com.zallenor.app.point2;

import android.os.Bundle;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.R;
import com.zallenor.app.list.PointGoodsList;
import com.zallenor.app.widget.FLActivity;

public class PointAllListActivity extends FLActivity {

    PullToRefreshListView listView;
    PointGoodsList goodsList;
    int category = 0;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navSetContentView(R.layout.activity_point2all);

        linkUiVar();
        bindListener();
        ensureUi();
    }

    public void linkUiVar() {
        this.listView = (PullToRefreshListView) findViewById(R.id.listView);
    }

    public void bindListener() {
    }

    public void ensureUi() {
        // A missing extra gives 0, and any value other than 2, 3 or 4 leaves the navbar title as
        // the layout set it.
        this.category = this.getIntent().getIntExtra("category", 0);
        if (this.category == 2) {
            setNavbarTitleText("海外精选");
        } else if (this.category == 3) {
            setNavbarTitleText("促销专场");
        } else if (this.category == 4) {
            setNavbarTitleText("品牌推荐");
        }

        this.goodsList = new PointGoodsList(this.listView, this, this.category);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
