/*
 * Screen for writing a reply, with five tab buttons, a text box and a submit button. onCreate
 * looks up the views, binds one shared RatingStarClickListener to the five buttons and a
 * CommentSubmitListener to submit, then reads order_sn, s_uuid, uuid and type from the intent.
 * callBack4, a ReplySubmitCallBack built with the activity, is public. The static accessors let
 * code outside the class read the text box and tab buttons and read or change tabIndex.
 */
package com.zallenor.app.food;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.widget.FLActivity;

import unnamed.CommentSubmitListener;
import unnamed.RatingStarClickListener;
import unnamed.ReplySubmitCallBack;

public class ReplyAcivity extends FLActivity {
	/**
	 * 附加属性
	 */
	
	public String orderSn;
	public String uuid;
	public String sUuid;
	public int type = 0;
	private EditText editText;
	
	
	/**
	 * 页面控件
	 */
	private Button tab1Button;
	private Button tab2Button;
	private Button tab3Button;
	private Button tab4Button;
	private Button tab5Button;
	
	public Button submitButton;
	
	/**
	 * 1-based index of the selected tab; linkUi sets it to 1 together with selecting tab1Button,
	 * so the field and the visible selection start in step.
	 */
	private int tabIndex = 1;
	
	/**
	 * 回调函数接口
	 */
	public CallBack callBack4 = new ReplySubmitCallBack(this);
	
	/**
	 * Static accessors for private state
	 */
	public static EditText getEditText(ReplyAcivity acivity) {
		return acivity.editText;
	}

	public static void setTabIndex(ReplyAcivity acivity, int tabIndex) {
		acivity.tabIndex = tabIndex;
	}

	public static int getTabIndex(ReplyAcivity acivity) {
		return acivity.tabIndex;
	}

	public static Button getTab1Button(ReplyAcivity acivity) {
		return acivity.tab1Button;
	}

	public static Button getTab2Button(ReplyAcivity acivity) {
		return acivity.tab2Button;
	}

	public static Button getTab3Button(ReplyAcivity acivity) {
		return acivity.tab3Button;
	}

	public static Button getTab4Button(ReplyAcivity acivity) {
		return acivity.tab4Button;
	}

	public static Button getTab5Button(ReplyAcivity acivity) {
		return acivity.tab5Button;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        navSetContentView(R.layout.activity_reply);

		// linkUi must come first because bindList dereferences the buttons it looks up; ensureUI
		// reads the intent extras last.
		linkUi();
		bindList();
		ensureUI();
	}

	public void linkUi() {
		tab1Button = (Button)this.findViewById(R.id.reply_tabbar_btn1);
		tabIndex = 1;
		tab1Button.setSelected(true);
		tab2Button = (Button)this.findViewById(R.id.reply_tabbar_btn2);
		tab3Button = (Button)this.findViewById(R.id.reply_tabbar_btn3);
		tab4Button = (Button)this.findViewById(R.id.reply_tabbar_btn4);
		tab5Button = (Button)this.findViewById(R.id.reply_tabbar_btn5);
		editText = (EditText)this.findViewById(R.id.reply_content);
		submitButton = (Button)this.findViewById(R.id.reply_submit_btn);
	}
	

	public void bindList() {
		// One listener instance is shared by all five tab buttons.
		RatingStarClickListener tabbarButtonClick = new RatingStarClickListener(this);
		tab1Button.setOnClickListener(tabbarButtonClick);
		tab2Button.setOnClickListener(tabbarButtonClick);
		tab3Button.setOnClickListener(tabbarButtonClick);
		tab4Button.setOnClickListener(tabbarButtonClick);
		tab5Button.setOnClickListener(tabbarButtonClick);
		
		submitButton.setOnClickListener(new CommentSubmitListener(this));
	}

	public void ensureUI() {
		setNavbarTitleText("评价");
		Intent m_intent = getIntent();
		this.orderSn = m_intent.getStringExtra("order_sn");
		this.sUuid = m_intent.getStringExtra("s_uuid");
		this.uuid = m_intent.getStringExtra("uuid");
		// type falls back to 0 when the extra is absent, the same as the field's initial value.
		this.type = m_intent.getIntExtra("type", 0);
	}

}
