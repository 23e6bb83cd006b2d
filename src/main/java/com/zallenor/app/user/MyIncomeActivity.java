/*
 * Shows invitation income as a list with three tab buttons. ensureUi marks the first button
 * selected and builds MyincomeList with tab index 1. Outside listeners switch tabs through the
 * static button getters. setNum rewrites all three labels so that only the chosen tab shows a
 * count.
 */
package com.zallenor.app.user;

import android.os.Bundle;
import android.widget.Button;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.R;
import com.zallenor.app.list.MyincomeList;
import com.zallenor.app.widget.FLActivity;

import unnamed.IncomeFirstTabListener;
import unnamed.IncomeSecondTabListener;
import unnamed.IncomeThirdTabListener;

public class MyIncomeActivity extends FLActivity{
	PullToRefreshListView listView;
	/**
	 * Public and assigned only in ensureUi within this class.
	 */
	public MyincomeList incomeList;
	
	private Button memberButton;//会员
	private Button merchantButton;//商家
	private Button agentButton;//代理商
	
	public static Button getMemberButton(MyIncomeActivity act){return act.memberButton;}
	public static Button getMerchantButton(MyIncomeActivity act){return act.merchantButton;}
	public static Button getAgentButton(MyIncomeActivity act){return act.agentButton;}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.navSetContentView(R.layout.activity_myincome);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		memberButton=(Button) findViewById(R.id.mi_btn_member);
		merchantButton=(Button) findViewById(R.id.mi_btn_merchant);
		agentButton=(Button) findViewById(R.id.mi_btn_agent);
		listView=(PullToRefreshListView) findViewById(R.id.mi_list);
	}

	@Override
	public void bindListener() {
		memberButton.setOnClickListener(new IncomeFirstTabListener(this));
		merchantButton.setOnClickListener(new IncomeSecondTabListener(this));
		agentButton.setOnClickListener(new IncomeThirdTabListener(this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("我的邀请");
		// agentButton is left out here, so its selected state comes from the layout.
		memberButton.setSelected(true);
		merchantButton.setSelected(false);
		// Built with 1, the value that setNum treats as the member tab.
		incomeList=new MyincomeList(listView, this,1);
	}
	/**
	 * Rewrites every label so only one shows a count. For example, setNum("5", 2) gives 会员, 商家(5),
	 * 代理商. Any tabIndex other than 1 to 3 changes nothing, and number is concatenated as-is, so a
	 * null shows as "null".
	 */
	public void setNum(String number,int tabIndex){
		if(tabIndex==1){
			memberButton.setText("会员("+number+")");
			merchantButton.setText("商家");
			agentButton.setText("代理商");
		}else if(tabIndex==2){
			memberButton.setText("会员");
			merchantButton.setText("商家("+number+")");
			agentButton.setText("代理商");
		}else if(tabIndex==3){
			memberButton.setText("会员");
			merchantButton.setText("商家");
			agentButton.setText("代理商("+number+")");
		}
	}

}
