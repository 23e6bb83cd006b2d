/*
 * Password-reset form with phone, SMS code, new password and confirmation fields, a send-code
 * button, a tappable tip text and a submit button. onCreate sets the layout, links the views,
 * binds four listeners that each receive this activity and sets the navbar title. Two callbacks
 * are built with the activity: sendCodeCallBack for the code request and resetCallBack for the
 * reset request. msgSent starts the countdown after a code is sent.
 */
package com.zallenor.app.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.widget.FLActivity;

import unnamed.ResetPwdCodeCallBack;
import unnamed.ResetPwdCallBack;
import unnamed.HideViewClickListener3;
import unnamed.ResetPwdEmptyClickListener;
import unnamed.GetCodeClickListener2;
import unnamed.ResetPwdClickListener;
import unnamed.CodeCountDownTimer2;

public class UserResetPwdActivity extends FLActivity {
    /**
     * Public so the listener and callback classes can read what the user typed.
     */
    public EditText phoneEdit;
    public EditText codeEdit;
    public EditText newPwdEdit;
    public EditText confirmPwdEdit;

    /**
     * 获取短信验证码
     */
    Button sendCodeButton;
    /**
     * 提示信息
     */
    public TextView tipTextView;

    /**
     * 保存按钮
     */
    Button submitButton;

    /**
     * Header row; its own listener makes it consume taps on it.
     */
    public LinearLayout headerLayout;

    /**
     * 创建CallBack
     */
    public CallBack sendCodeCallBack = new ResetPwdCodeCallBack(this);

    public CallBack resetCallBack = new ResetPwdCallBack(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置内容视图
        navSetContentView(R.layout.ui_user_reset_pwd);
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
        // 手机号
        phoneEdit = (EditText) findViewById(R.id.reset_phone);
        // 验证码
        codeEdit = (EditText) findViewById(R.id.reset_phone_code);
        newPwdEdit = (EditText) findViewById(R.id.reset_pwd);
        confirmPwdEdit = (EditText) findViewById(R.id.reset_pwd_confirm);
        headerLayout = (LinearLayout) findViewById(R.id.user_comment_header);
        // Send-code button, found by the same id the pay-password screen uses.
        sendCodeButton = (Button) findViewById(R.id.reset_pwd_countdown);
        // Submit button, found by the id got_it.
        submitButton = (Button) findViewById(R.id.got_it);
    }

    @Override
    public void bindListener() {
        // 获取短信验证码
        sendCodeButton.setOnClickListener(new HideViewClickListener3(UserResetPwdActivity.this));
        // 头部布局
        headerLayout.setOnClickListener(new ResetPwdEmptyClickListener(UserResetPwdActivity.this));
        // 语音验证码
        tipTextView.setOnClickListener(new GetCodeClickListener2(UserResetPwdActivity.this));
        // 提交
        submitButton.setOnClickListener(new ResetPwdClickListener(UserResetPwdActivity.this));
    }

    @Override
    public void ensureUi() {
        setNavbarTitleText("忘记密码");
    }

    /**
     * 倒计时方法
     */
    public void msgSent() {
        // Each call builds and starts a new CodeCountDownTimer2 bound to this activity.
        new CodeCountDownTimer2(UserResetPwdActivity.this).start();
    }
}
