/*
 * Lists invoice titles through InvoiceList, in a browse-and-edit mode or a pick mode chosen by the
 * "type" intent extra. The list object is rebuilt in every onResume, so returning to this screen
 * reloads it. delbank records the title a row targets and reveals selectLayout; the background
 * layout and the two buttons each get their own listener holding this activity.
 */
package com.zallenor.app.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.list.InvoiceList;
import com.zallenor.app.widget.FLActivity;

import unnamed.InvoiceDeleteCallBack;
import unnamed.InvoiceEmptyListener;
import unnamed.InvoiceHideListener;
import unnamed.InvoiceDeleteClickListener;
import unnamed.InvoiceEditToggleListener;

public class InvoiceActivity extends FLActivity {
	private PullToRefreshListView listView;	
	TextView titleText;
	Button firstButton;
	Button secondButton;
	public LinearLayout selectLayout;
	 public int invoiceType=0;
	 public InvoiceList invoiceList;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        this.navSetContentView(R.layout.activity_invoice);
        this.linkUiVar();
        this.bindListener();
        this.ensureUi();
    }
	
	@Override
	public void linkUiVar() {
		listView = (PullToRefreshListView) this.findViewById(R.id.activity_friend_list);
		titleText=(TextView)this.findViewById(R.id.activity_invoice_title);
		firstButton=(Button)this.findViewById(R.id.activity_select_city_first_button);
		secondButton=(Button)this.findViewById(R.id.activity_select_city_seconde_button);
		selectLayout=(LinearLayout)this.findViewById(R.id.activity_select_city_button_layout);		
	}

	@Override
	public void bindListener() {
		selectLayout.setOnClickListener(new InvoiceEmptyListener(this));
		firstButton.setOnClickListener(new InvoiceHideListener(this));
		secondButton.setOnClickListener(new InvoiceDeleteClickListener(this));
	}

	@Override
	public void ensureUi() {
		this.setNavbarTitleText("发票抬头");
		this.hideRight(false);
		this.getRight().setText("编辑");
		this.getRight().setOnClickListener(new InvoiceEditToggleListener(this));	
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		invoiceList=new InvoiceList(listView, this);
		// Read on each resume. Traced: type 1 sets the pick title, hides the edit button and
		// refreshes with 3 and then 1; type 3 refreshes with 3 twice; type 0 or a missing extra
		// refreshes once with 0 and keeps the edit button.
		pageType=this.getIntent().getIntExtra("type", 0);
		
		if(pageType==1||pageType==3){
			this.setNavbarTitleText("选择发票抬头");
			this.getRight().setVisibility(View.GONE);
			invoiceList.refreshbytype(3);
		}		
		invoiceList.refreshbytype(pageType);
	}	
	int pageType=0;
	public CallBack apiCallBack=new InvoiceDeleteCallBack(this);
	public String invoiceTitle;
	/**
	 * Stores the title in a field instead of passing it on, so whatever acts on it later reads
	 * invoiceTitle; no request is made here.
	 */
	public void delbank(String invoiceTitle) {
		this.invoiceTitle=invoiceTitle;
		selectLayout.setVisibility(View.VISIBLE);
	}
}
