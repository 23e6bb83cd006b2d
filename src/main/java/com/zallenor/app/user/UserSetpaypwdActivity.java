/*
 * Payment-password setup form with new password, confirmation and SMS code fields, a send-code
 * button, a tip text and a button that submits. onCreate sets the layout, then linkUiVar finds the
 * views, opens the user preferences and builds one SetPayPwdCountdownTimer; bindListener attaches
 * four listeners holding this activity; ensureUi sets the title and reads the stored phone into
 * localPhone. The timer is created once per activity and exposed through getCountDownTimer, so
 * code holding the activity reaches that single instance.
 */
package com.zallenor.app.user;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.widget.FLActivity;

import unnamed.PayPwdSetCallBack;
import unnamed.PayPwdCodeCallBack;
import unnamed.SetPayPwdGetCodeClick;
import unnamed.SetPayPwdHideClick;
import unnamed.SetPayPwdNoopClick;
import unnamed.SetPayPwdSubmitClick;
import unnamed.SetPayPwdCountdownTimer;

public class UserSetpaypwdActivity extends FLActivity {
    /**
     * 提示框
     */
    public TextView tipTextView;
    /**
     * Filled in ensureUi from the app preference key, after listeners are bound; null until then.
     */
    public String localPhone;

    /**
     * 获取短信验证码
     */
    Button sendCodeButton;

    public LinearLayout headerLayout;

    private SharedPreferences userPreferences;

    /**
     * 创建CallBack
     */
    public CallBack saveCallBack = new PayPwdSetCallBack(this);

    public CallBack codeCallBack = new PayPwdCodeCallBack(this);

    /**
     * One timer per activity, created in linkUiVar.
     */
    private SetPayPwdCountdownTimer countDownTimer;

    /**
     * Returns null if called before linkUiVar has run.
     */
    public static SetPayPwdCountdownTimer getCountDownTimer(UserSetpaypwdActivity activity) {
        return activity.countDownTimer;
    }

    /**
     * Submit trigger, looked up by the id common_custom_cookie_left_icon.
     */
    Button rightButton;
    /**
     * 密码框新
     */
    public EditText payPwdEdit;
    /**
     * 密码框新
     */
    public EditText confirmPayPwdEdit;
    /**
     * 验证码框
     */
    public EditText codeEdit;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置内容视图
        navSetContentView(R.layout.ui_user_setpaypwd);
        // 链接UI变量
        linkUiVar();
        // 绑定监听器
        bindListener();
        // 确保UI
        ensureUi();
    }

    @Override
    public void linkUiVar() {
        // 提示信息
        tipTextView = (TextView) findViewById(R.id.reset_tip_text2);
        headerLayout = (LinearLayout) findViewById(R.id.user_comment_header);
        sendCodeButton = (Button) findViewById(R.id.reset_pwd_countdown);

        userPreferences = getSharedPreferences("user", MODE_PRIVATE);
        // Created while linking views, so the timer exists before any listener could need it.
        countDownTimer = new SetPayPwdCountdownTimer(this);

        rightButton = (Button) findViewById(R.id.common_custom_cookie_left_icon);

        payPwdEdit = (EditText) findViewById(R.id.reset_pwd);
        confirmPayPwdEdit = (EditText) findViewById(R.id.reset_pwd_confirm);
        codeEdit = (EditText) findViewById(R.id.reset_phone_code);
    }

    @Override
    public void bindListener() {
        // 语音验证码
        tipTextView.setOnClickListener(new SetPayPwdGetCodeClick(UserSetpaypwdActivity.this));
        // 获取短信验证码
        sendCodeButton.setOnClickListener(new SetPayPwdHideClick(UserSetpaypwdActivity.this));
        // 头部布局
        headerLayout.setOnClickListener(new SetPayPwdNoopClick(UserSetpaypwdActivity.this));
        // Submit goes through this button, not a navbar right view.
        rightButton.setOnClickListener(new SetPayPwdSubmitClick(UserSetpaypwdActivity.this));
    }

    @Override
    public void ensureUi() {
        setNavbarTitleText("设置支付密码");

        // Reads the phone stored under this key for use by the code and submit requests.
        localPhone = mApp.getPreference("local.zallenor.phone");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
