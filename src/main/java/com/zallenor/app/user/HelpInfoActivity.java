/*
 * Shows a help text passed in as the "desc" intent extra under a fixed title, with a close button.
 * No request is made: the text is set and the loading layout dismissed within the same ensureUi
 * call.
 */
package com.zallenor.app.user;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.widget.FLActivity;

import unnamed.HelpInfoLoadCallBack;
import unnamed.HelpInfoCloseListener;

public class HelpInfoActivity extends FLActivity {
	private TextView descText;

	/**
	 * Static accessor that lets other classes reach the private view through an instance; it
	 * returns null until linkUiVar has run.
	 */
	public static TextView getDescText(HelpInfoActivity instance) {
		return instance.descText;
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.navSetContentView(R.layout.activity_helpinfo);
        
        this.linkUiVar();
        this.bindListener();
        this.ensureUi();
    }
	
	@Override
	public void linkUiVar() {
		// The close listener is attached here rather than in bindListener, which is left empty.
		ImageView mCloseButton = (ImageView)this.findViewById(R.id.activity_help_info_close);
		mCloseButton.setOnClickListener(new HelpInfoCloseListener(this));

		descText=(TextView)this.findViewById(R.id.activity_help_info_desc);
	}

	@Override
	public void bindListener() {
	}

	@Override
	public void ensureUi() {
		this.setNavbarTitleText("使用说明");
		this.showLoadingLayout("努力加载中...");
		
		String desc=this.getIntent().getStringExtra("desc");
		descText.setText(desc);
		this.dismissLoadingLayout();
	}
	
	CallBack apiCallBack=new HelpInfoLoadCallBack(this);	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
}
