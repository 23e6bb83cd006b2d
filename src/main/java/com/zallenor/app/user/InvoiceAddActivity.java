/*
 * Form for adding or renaming an invoice title. The "type", "id" and "title" intent extras choose
 * the mode and fill the form, and they are stored in fields during ensureUi. The save button's
 * listener and InvoiceSaveCallBack both receive this activity.
 */
package com.zallenor.app.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.widget.FLActivity;

import unnamed.InvoiceSaveCallBack;
import unnamed.InvoiceSaveClickListener;

public class InvoiceAddActivity extends FLActivity {	
	public EditText titleEdit;
	Button saveButton;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        this.navSetContentView(R.layout.activity_invoice_add);
        this.linkUiVar();
        this.bindListener();
        this.ensureUi();
    }
	
	@Override
	public void linkUiVar() {
		titleEdit=(EditText)this.findViewById(R.id.activity_bankcard_add_title);
		saveButton=(Button)this.findViewById(R.id.activity_save_button);
	}

	@Override
	public void bindListener() {
		saveButton.setOnClickListener(new InvoiceSaveClickListener(this));
	}

	@Override
	public void ensureUi() {
		this.setNavbarTitleText("新增发票抬头");
		editType=this.getIntent().getIntExtra("type", 0);
		invoiceId=this.getIntent().getIntExtra("id", 0);
		invoiceTitle=this.getIntent().getStringExtra("title");
		// Only type 2 counts as editing and pre-fills the field from the "title" extra; any other
		// value, including the default 0, gives the add title and an empty field.
		if(editType==2)
		{
			this.setNavbarTitleText("修改发票抬头");
			titleEdit.setText(invoiceTitle);
		}else{
			this.setNavbarTitleText("新增发票抬头");
		}	
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	public int editType=0;
	public int invoiceId=0;
	String invoiceTitle;
	public CallBack apiCallBack=new InvoiceSaveCallBack(this);
}
