/*
 * Earnings detail screen: three tab buttons above one pull-to-refresh list whose content comes
 * from a Y_earnings object. onCreate sets the layout through navSetContentView, links the views,
 * binds one listener per tab, then ensureUi marks the first tab selected and builds Y_earnings
 * with 1 as its third argument. The buttons and earningsList are private, so the tab listeners,
 * each given this activity, reach them through the static getters.
 */
package com.zallenor.app.user;

import android.os.Bundle;
import android.widget.Button;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.R;
import com.zallenor.app.list.Y_earnings;
import com.zallenor.app.widget.FLActivity;

import unnamed.IncomeFirstTabClickListener;
import unnamed.IncomeSecondTabClickListener;
import unnamed.UserIncomeTabClickListener;

/**
 * 收益明细
 * 
 */
public class UserIncomeActivity extends FLActivity {
    /**
     * 一级分类按钮
     */
    private Button tab1Button;
    /**
     * 二级分类按钮
     */
    private Button tab2Button;
    /**
     * 三级分类按钮
     */
    private Button tab3Button;
    /**
     * 列表
     */
    PullToRefreshListView incomeListView;
    private Y_earnings earningsList;

    // 供外部监听器访问私有成员
    public static Button getTab1Button(UserIncomeActivity activity) {
        // Static getters let listener objects reach the private buttons; they return null before
        // linkUiVar.
        return activity.tab1Button;
    }

    public static Button getTab2Button(UserIncomeActivity activity) {
        return activity.tab2Button;
    }

    public static Button getTab3Button(UserIncomeActivity activity) {
        return activity.tab3Button;
    }

    public static Y_earnings getEarningsList(UserIncomeActivity activity) {
        // Returns null until ensureUi has created the list.
        return activity.earningsList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置内容视图
        navSetContentView(R.layout.ui_user_income);
        // 链接UI变量
        linkUiVar();
        // 绑定监听器
        bindListener();
        // 确保UI
        ensureUi();
    }
    
    @Override
    public void linkUiVar() {
        // 一级分类
        tab1Button = (Button) findViewById(R.id.user_income_tab_1);
        // 二级
        tab2Button = (Button) findViewById(R.id.user_income_tab_2);
        // 三级
        tab3Button = (Button) findViewById(R.id.user_income_tab_3);
        // 收益列表视图
        incomeListView = (PullToRefreshListView) findViewById(R.id.shop_detail_good_list);
    }

    @Override
    public void bindListener() {
        // 一级分类点击
        tab1Button.setOnClickListener(new IncomeFirstTabClickListener(this));
        // 二级分类点击
        tab2Button.setOnClickListener(new IncomeSecondTabClickListener(this));
        // 三级分类点击
        tab3Button.setOnClickListener(new UserIncomeTabClickListener(this));
    }
    
    @Override
    public void ensureUi() {
        setNavbarTitleText("收益明细");
        tab1Button.setSelected(true);
        tab2Button.setSelected(false);

        // Created last, after the tab states are set; tab3Button's selected state is left as the
        // layout gives it.
        earningsList = new Y_earnings(incomeListView, mActivity, 1);
    }
}
