/*
 * Shows the balance screen. onCreate finds a detail button, the balance and point texts and six
 * clickable rows, attaches a listener to each, and hides the scroll view behind a loading layout.
 * Each onResume asks Api for vb_balance with balanceCallBack, which holds this activity. The
 * static getters and setter give outside code access to the private balance and point views and
 * the stored UserResponse of a given activity instance.
 */
package com.zallenor.app.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.UserResponse;
import com.zallenor.app.widget.FLActivity;

import unnamed.UserInfoCallBack2;
import unnamed.OpenWithdrawClickListener;
import unnamed.OpenListClickListener;
import unnamed.OpenWithdrawListClickListener;
import unnamed.OpenBankListClickListener2;
import unnamed.OpenShareClickListener;
import unnamed.OpenIncomeClickListener;
import unnamed.OpenInfoClickListener;

public class UserYActivity extends FLActivity {

	public ScrollView scrollView;
	private TextView balanceText;
	private TextView pointText;
	private Button detailButton;
	private LinearLayout balanceRow;
	private LinearLayout incomeRow;
	private LinearLayout expenseRow;
	private LinearLayout rechargeRow;
	private LinearLayout withdarRow;
	private LinearLayout introRow;
	private UserResponse userResponse; 
	
	CallBack balanceCallBack = new UserInfoCallBack2(this);

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_y);
		linkUiVar();
		bindListener();
		ensureUi();
	}

    public void linkUiVar() {
    	detailButton = (Button)findViewById(R.id.brand);
    	scrollView = (ScrollView) findViewById(R.id.ScrollView);
    	balanceRow = (LinearLayout)findViewById(R.id.balance_row);
    	incomeRow = (LinearLayout)findViewById(R.id.income_row);
    	expenseRow = (LinearLayout)findViewById(R.id.expense_row);
    	rechargeRow = (LinearLayout)findViewById(R.id.recharge);
    	withdarRow = (LinearLayout)findViewById(R.id.withdar);
    	introRow = (LinearLayout)findViewById(2131165886);
    	balanceText = (TextView)findViewById(R.id.balance);
    	pointText = (TextView)findViewById(2131165665);
    }

    /**
     * Seven controls each get one listener, and every listener is built with this activity.
     */
    public void bindListener(){
    	detailButton.setOnClickListener(new OpenWithdrawClickListener(this));
    	balanceRow.setOnClickListener(new OpenListClickListener(this));
    	incomeRow.setOnClickListener(new OpenIncomeClickListener(this));
    	expenseRow.setOnClickListener(new OpenBankListClickListener2(this));
    	rechargeRow.setOnClickListener(new OpenShareClickListener(this));
    	withdarRow.setOnClickListener(new OpenWithdrawListClickListener(this));
    	introRow.setOnClickListener(new OpenInfoClickListener(this));
    }

    public void ensureUi(){
    	setNavbarTitleText("Y币余额");
		this.showLoadingLayout("努力加载中...");
		// The scroll view is hidden here once; nothing in this class shows it again.
		scrollView.setVisibility(View.GONE);
    }

	@Override
	protected void onResume() {
		super.onResume();
        // Sent on every resume, so the balance is fetched again whenever the screen returns to the
        // foreground, not just when it first opens.
        new Api(balanceCallBack,mApp).vb_balance();
	}
	
	public static TextView getBalanceText(UserYActivity mActivity){
		return mActivity.balanceText;
	}
	
	public static TextView getPointText(UserYActivity mActivity){
		return mActivity.pointText;
	}
	
	/**
	 * Static setter paired with getUserResponse; the field stays null until this is called.
	 */
	public static void setUserResponse(UserYActivity mActivity,UserResponse userResponse){
		mActivity.userResponse = userResponse;
	}
	
	public static UserResponse getUserResponse(UserYActivity mActivity){
		return mActivity.userResponse;
	}
}
