/*
 * Drives the withdrawal screen. ensureUi shows the balance passed in the "money" intent extra and
 * hides the form. Each onResume shows a loading layout and requests the bound bank cards through
 * bankCallBack. setBanks rebuilds one row per Card, and set keeps a single select button selected
 * while recording its Card in selectedCard. Six one-character edit fields make up a password
 * entry: text watchers are attached to the first five, and onKeyDown walks focus backwards through
 * them on deletion.
 */
package com.zallenor.app.user;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.Card;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.WithdrawSuccessCallBack;
import unnamed.PwdDigit5Watcher;
import unnamed.PwdDigit6Watcher;
import unnamed.BankCardClickListener;
import unnamed.BankCardSelectListener;
import unnamed.BankListCallBack2;
import unnamed.NoopClickListener;
import unnamed.HidePwdPanelClickListener;
import unnamed.WithdrawSubmitClickListener;
import unnamed.WithdrawNextClickListener;
import unnamed.PwdDigit2Watcher;
import unnamed.PwdDigit3Watcher;
import unnamed.PwdDigit4Watcher;

/**
 * 用户提现
 * @ClassName: UserWithdarActivity
 */
public class UserWithdarActivity extends FLActivity {
	/** 余额 **/
	private TextView balanceText;
	/** 银行卡列表 **/
	private LinearLayout bankListLayout;
	/** 提现金额 **/
	public EditText amountEdit;
	public ScrollView scrollView;
	public LinearLayout bankLayout;
	/** 账户名称 **/
	EditText nameEdit;
	/** 全部 **/
	Button allButton;
	/** 提交 **/
	Button submitButton;
	Button backButton;
	/** 选中的按钮 **/
	private Button selectedButton = null;
	/** 初始化加载器 **/
	private LayoutInflater inflater;
	/** 余额 **/
	public String moneyText;

	/** 选择的银行卡信息 **/
	public Card selectedCard;
	/** 逐位输入框 **/
	public EditText digit1Edit, digit2Edit, digit3Edit, digit4Edit, digit5Edit, digit6Edit;
	public String amount;
	public String amountText = "";
	
	public CallBack withdarCallBack = new WithdrawSuccessCallBack(this);
	/** 银行卡信息 **/
	CallBack bankCallBack = new BankListCallBack2(this);

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_user_withdar);
		// The inflater is fetched before linkUiVar, and setBanks needs it to create the bank rows.
		inflater = (LayoutInflater) getBaseContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
	}

    public void linkUiVar() {
    	balanceText = (TextView)findViewById(R.id.money);
    	backButton = (Button)findViewById(2131165259);
    	bankListLayout = (LinearLayout)findViewById(R.id.banks);
    	amountEdit = (EditText)findViewById(R.id.amount);
    	scrollView = (ScrollView) findViewById(R.id.ScrollView);
    	bankLayout = (LinearLayout)findViewById(R.id.bank);
    	nameEdit = (EditText)findViewById(2131165891);
    	allButton = (Button)findViewById(R.id.all);
    	submitButton = (Button)findViewById(2131165356);
    	digit1Edit = (EditText)findViewById(R.id.digit1);
    	digit2Edit = (EditText)findViewById(R.id.digit2);
    	digit3Edit = (EditText)findViewById(R.id.digit3);
    	digit4Edit = (EditText)findViewById(R.id.digit4);
    	digit5Edit = (EditText)findViewById(R.id.digit5);
    	digit6Edit = (EditText)findViewById(R.id.digit6);
    }

    public void bindListener(){
    	bankLayout.setOnClickListener(new NoopClickListener(this));
    	allButton.setOnClickListener(new HidePwdPanelClickListener(this));
    	submitButton.setOnClickListener(new WithdrawSubmitClickListener(this));
    	backButton.setOnClickListener(new WithdrawNextClickListener(this));
    	// Watchers go on digit1 through digit5 only; digit6, the last box, gets none.
    	digit1Edit.addTextChangedListener(new PwdDigit2Watcher(this));
    	digit2Edit.addTextChangedListener(new PwdDigit3Watcher(this));
    	digit3Edit.addTextChangedListener(new PwdDigit4Watcher(this));
    	digit4Edit.addTextChangedListener(new PwdDigit5Watcher(this));
    	digit5Edit.addTextChangedListener(new PwdDigit6Watcher(this));
    }

    public void ensureUi(){
		setNavbarTitleText("提现");
		moneyText = getIntent().getStringExtra("money");
		balanceText.setText(moneyText);
		// Nothing in this class makes the scroll view visible again.
		scrollView.setVisibility(View.GONE);
    }

	@Override
	protected void onResume() {
		super.onResume();
		// This runs on every resume, not only the first, so returning from another screen shows
		// the loading layout and fetches the cards again.
		showLoadingLayout("努力加载中...");
		/** 获取当前绑定的银行卡 **/
		new Api(bankCallBack, mApp).bankCard();
	}

	/**
	 * 设置银行卡
	 */
	public void setBanks(final ArrayList<Card> banks) {
		// Clearing first means repeated calls, one per resume, replace the rows rather than add to
		// them.
		bankListLayout.removeAllViews();
		for (int i = 0; i < banks.size(); i++) {
			// The row is inflated with no parent and then added below, so its root's XML layout
			// parameters are not applied in this form.
			final View view = inflater.inflate(R.layout.widget_users_bank, null);
			TextView nameText = (TextView) view.findViewById(2131165996);
			TextView numberText = (TextView) view.findViewById(R.id.number);
			Button selectButton = (Button) view.findViewById(2131165879);
			LinearLayout item = (LinearLayout) view.findViewById(R.id.item);

			String no = banks.get(i).no;
			nameText.setText(banks.get(i).bank_name);
			numberText.setText("尾号 "
					+ no.substring(no.length() - 4, no.length()) + " 银行卡");
			
			bankListLayout.addView(view);
			// The row and its button each get a listener holding the button, the whole list and
			// index i, which ties each click to its card.
			item.setOnClickListener(new BankCardClickListener(this,selectButton,banks,i));
			selectButton.setOnClickListener(new BankCardSelectListener(this,selectButton,banks,i));

			// The first card is preselected, so after a non-empty load selectedCard is
			// banks.get(0); with an empty list set is not called and selectedCard keeps its
			// previous value.
			if (i == 0) {
				set(selectButton,banks.get(i));
			}
		}
	}
	
	/**
	 * Keeps a single selection: any previously selected button is deselected, then the given
	 * button is selected and its card stored. Calling this twice for the same button leaves it
	 * selected.
	 */
	public void set(Button selectButton,Card card){
		if (selectedButton != null) {
			selectedCard = null;
			selectedButton.setSelected(false);
		}
		selectedButton = selectButton;
		selectedButton.setSelected(true);
		selectedCard = card;
	}

	/**
	 * 响应删除键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Handles key code 67 and returns true for it, consuming the event even when no digit box
		// is focused; every other key goes to the superclass.
		if (keyCode == 67) {
			// If the focused box holds a character, it is cleared and focus stays. If the box is
			// empty, the previous box is cleared and focused. For example, with box six focused
			// and empty, one press clears and focuses box five, and the next clears and focuses
			// box four.
			if (digit6Edit.isFocused()) {
				if (digit6Edit.getText().toString().length() > 0) {
					digit6Edit.setText("");
				} else {
					digit5Edit.setText("");
					digit5Edit.setFocusableInTouchMode(true);
					digit5Edit.setFocusable(true);
					digit5Edit.requestFocus();
				}
			} else if (digit5Edit.isFocused()) {
				if (digit5Edit.getText().toString().length() > 0) {
					digit5Edit.setText("");
				} else {
					digit4Edit.setFocusableInTouchMode(true);
					digit4Edit.setFocusable(true);
					digit4Edit.requestFocus();
					digit4Edit.setText("");
				}
			} else if (digit4Edit.isFocused()) {
				if (digit4Edit.getText().toString().length() > 0) {
					digit4Edit.setText("");
				} else {
					digit3Edit.setText("");
					digit3Edit.setFocusableInTouchMode(true);
					digit3Edit.setFocusable(true);
					digit3Edit.requestFocus();
				}
			} else if (digit3Edit.isFocused()) {
				if (digit3Edit.getText().toString().length() > 0) {
					digit3Edit.setText("");
				} else {
					digit2Edit.setText("");
					digit2Edit.setFocusableInTouchMode(true);
					digit2Edit.setFocusable(true);
					digit2Edit.requestFocus();
				}
			} else if (digit2Edit.isFocused()) {
				if (digit2Edit.getText().toString().length() > 0) {
					digit2Edit.setText("");
				} else {
					// Box one has no branch of its own, so when it is focused the key is consumed
					// and nothing changes.
					digit1Edit.setText("");
					digit1Edit.setFocusableInTouchMode(true);
					digit1Edit.setFocusable(true);
					digit1Edit.requestFocus();
				}
			}
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}
}
