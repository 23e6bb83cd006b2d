/*
 * Points detail screen: a total-points text view, a pull-to-refresh list and a back button.
 * onCreate sets the layout, links the views, binds the back listener, then ensureUi sets the title
 * and creates UserPointList with the list view, mActivity and the total view, so the list object
 * gets the text view it can update.
 */
package com.zallenor.app.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.R;
import com.zallenor.app.list.UserPointList;
import com.zallenor.app.widget.FLActivity;

import unnamed.PointHomeClickListener;

public class UserPointListActivity extends FLActivity {
    
    TextView totalPointsView;
    /**
     * 列表
     */
    PullToRefreshListView pointListView;
    UserPointList pointList;
    /**
     * 返回
     */
    Button backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置内容视图
        navSetContentView(R.layout.ui_user_point_list);
        // 链接UI变量
        linkUiVar();
        // 绑定监听器
        bindListener();
        // 确保UI
        ensureUi();
    }

    @Override
    public void linkUiVar() {
        // 积分总数
        totalPointsView = (TextView) findViewById(R.id.user_point_total);
        // 积分列表视图
        pointListView = (PullToRefreshListView) findViewById(R.id.user_point_list);
        // 返回按钮
        backButton = (Button) findViewById(R.id.user_point_back);
    }

    @Override
    public void bindListener() {
        // 返回按钮的处理事件监听器
        backButton.setOnClickListener(new PointHomeClickListener(UserPointListActivity.this));
    }
    
    @Override
    public void ensureUi() {
        setNavbarTitleText("个人积分明细");

        // Needs totalPointsView and pointListView linked beforehand; UserPointList receives the
        // text view directly.
        pointList = new UserPointList(pointListView, mActivity, totalPointsView);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
