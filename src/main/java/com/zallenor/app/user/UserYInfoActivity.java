/*
 * Shows an explanation text screen. It binds a close image to CloseClickListener, shows a loading
 * layout and sends a vb_intro request through introCallBack. getIntroText is a static accessor to
 * the private text view for code holding the activity.
 */
package com.zallenor.app.user;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.widget.FLActivity;

import unnamed.IntroCallBack;
import unnamed.CloseClickListener;

public class UserYInfoActivity extends FLActivity {

	private TextView introText;

	CallBack introCallBack = new IntroCallBack(this);

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_y_info);
		linkUiVar();
		bindListener();
		ensureUi();
	}

    public void linkUiVar() {
		ImageView close = (ImageView) findViewById(R.id.close);
		close.setOnClickListener(new CloseClickListener(this));
    	introText = (TextView) findViewById(2131165277);
    }

    public void bindListener(){
    }

    public void ensureUi(){
    	setNavbarTitleText("Y币说明");
		this.showLoadingLayout("努力加载中...");
        // Requested once from onCreate; unlike UserYActivity, onResume does not repeat the
        // request.
        new Api(introCallBack,mApp).vb_intro();
    }

	@Override
	protected void onResume() {
		super.onResume();
	}

	public static TextView getIntroText(UserYInfoActivity mActivity){
		return mActivity.introText;
	}
}
