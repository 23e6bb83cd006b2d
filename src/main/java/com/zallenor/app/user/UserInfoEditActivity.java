/*
 * Profile editing screen: it loads the current user's data and offers fields such as nickname,
 * phone, QQ, sex, region, birthday, height, occupation, address and signature, with a submit
 * button placed in the navbar's right slot. onCreate links views, binds listeners, then ensureUi
 * hides the form behind a loading layout and starts getUserInfo with userInfoCallBack; after that
 * a broadcast receiver is registered for three region actions and released in onDestroy. Region
 * ids and names are private and read or written through static accessors, so the receiver and
 * listeners, which all receive this activity, can store the chosen province, city and area. The
 * chosen sex button is tracked in selectedSexButton and changed through setSex.
 */
package com.zallenor.app.user;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.UserResponse;
import com.zallenor.app.widget.FLActivity;
import com.zallenor.app.widget.RoundAngleImageView;

import unnamed.UserInfoLoadCallBack;
import unnamed.SecretEmotionClickListener;
import unnamed.UserInfoEmptyClickListener;
import unnamed.AvatarDialogClickListener;
import unnamed.SubmitUserInfoClickListener;
import unnamed.RegionBroadcastReceiver;
import unnamed.AvatarUploadCallBack2;
import unnamed.AvatarSaveCallBack;
import unnamed.UserInfoChangeCallBack;
import unnamed.CountryClickListener;
import unnamed.MaleClickListener;
import unnamed.FemaleClickListener;
import unnamed.SingleEmotionClickListener;
import unnamed.MarriedEmotionClickListener;

/**
 * 修改个人信息
 * 
 */
public class UserInfoEditActivity extends FLActivity {
    /**
     * Hidden by ensureUi while data loads; public so code holding this activity can change its
     * visibility.
     */
    public ScrollView scrollView;
    public RoundAngleImageView avatarView;
    LinearLayout headerLayout;
    LinearLayout sexLayout;
    LinearLayout provinceLayout;
    LinearLayout cityLayout;
    /**
     * 出生日期
     */
    LinearLayout birthdayLayout;
    /**
     * 身高
     */
    LinearLayout heightLayout;
    /**
     * 职业
     */
    LinearLayout occupationLayout;
    /**
     * 出生日期
     */
    public Button birthdayButton;
    /**
     * 身高
     */
    public Button heightButton;
    /**
     * 职业
     */
    public Button occupationButton;
    /**
     * 取消
     */
    Button cancelButton;
    /**
     * 确认
     */
    Button confirmButton;
    /**
     * 选择的性别
     */
    Button selectedSexButton;
    /**
     * 性别按钮
     */
    public Button maleButton;
    public Button femaleButton;
    Button closeButton;
    /**
     * 昵称
     */
    public EditText nicknameEdit;
    /**
     * 电话
     */
    public EditText phoneEdit;
    /**
     * QQ
     */
    public EditText qqEdit;
    /**
     * 地区
     */
    public TextView locationTextView;
    
    /**
     * Public display text 保密 (kept private) that other classes can read from this activity.
     */
    public String secretText = "保密";
    
    ImageButton backButton;
    public EditText addressEdit;
    public EditText signatureEdit;

    boolean isEditable = true;
    public boolean isChanged = true;
    /**
     * 广播接收器
     */
    BroadcastReceiver regionReceiver = null;

    /**
     * 全局
     */
    public UserResponse userInfo;
    /**
     * 性别
     */
    public String userSex;
    
    /**
     * The user SharedPreferences file in private mode; assigned first in linkUiVar, so
     * getUserPreferences returns null before that.
     */
    private SharedPreferences userPreferences;
    
    /**
     * Static accessors for the private region state; ids default to 0 and names to the empty
     * string until something sets them.
     */
    public static void setProvinceId(UserInfoEditActivity activity, int provinceId) {
        activity.provinceId = provinceId;
    }
    public static int getProvinceId(UserInfoEditActivity activity) {
        return activity.provinceId;
    }
    public static void setCityId(UserInfoEditActivity activity, int cityId) {
        activity.cityId = cityId;
    }
    public static void setAreaId(UserInfoEditActivity activity, int areaId) {
        activity.areaId = areaId;
    }
    public static int getCityId(UserInfoEditActivity activity) {
        return activity.cityId;
    }
    public static int getAreaId(UserInfoEditActivity activity) {
        return activity.areaId;
    }
    /**
     * Region ids chosen for the profile, filled through the static setters.
     */
    private int provinceId;
    private int cityId;
    private int areaId;
    public static void setProvinceName(UserInfoEditActivity activity, String provinceName) {
        activity.provinceName = provinceName;
    }
    public static void setCityName(UserInfoEditActivity activity, String cityName) {
        activity.cityName = cityName;
    }
    public static String getProvinceName(UserInfoEditActivity activity) {
        return activity.provinceName;
    }
    public static void setAreaName(UserInfoEditActivity activity, String areaName) {
        activity.areaName = areaName;
    }
    public static String getCityName(UserInfoEditActivity activity) {
        return activity.cityName;
    }
    public static String getAreaName(UserInfoEditActivity activity) {
        return activity.areaName;
    }
    public static SharedPreferences getUserPreferences(UserInfoEditActivity activity) {
        return activity.userPreferences;
    }
    /**
     * 省名字
     */
    private String provinceName = "";
    /**
     * 市名字
     */
    private String cityName = "";
    /**
     * 区名字
     */
    private String areaName = "";
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Field initializers have already run at this point, so the callbacks used by ensureUi
        // exist before it is called.
        super.onCreate(savedInstanceState);
        // 设置内容视图
        navSetContentView(R.layout.ui_user_info_edit);
        // 链接UI变量
        linkUiVar();
        // 绑定监听器
        bindListener();
        // 确保UI
        ensureUi();
        
        //注册
        regionReceiver = new RegionBroadcastReceiver(this);
        // Only these three actions reach the receiver; it is registered after ensureUi has started
        // the user-info request.
        IntentFilter filter = new IntentFilter();
        filter.addAction("to.set.prov");
        filter.addAction("to.set.city");
        filter.addAction("to.set.area");
        // Must be paired with unregisterReceiver in onDestroy, otherwise Android reports the
        // receiver as leaked when the activity is destroyed.
        registerReceiver(regionReceiver, filter);
    }

    @Override
    public void linkUiVar() {
        // Preferences are opened before any view lookup so they are ready as soon as linking
        // finishes.
        userPreferences = getSharedPreferences("user", MODE_PRIVATE);
        // 用户头像
        avatarView = (RoundAngleImageView) findViewById(R.id.user_info_avatar);
        // 头部布局
        headerLayout = (LinearLayout) findViewById(R.id.user_comment_header);
        // 取消
        cancelButton = (Button) findViewById(R.id.common_comfirm_cancel);
        // 确认
        confirmButton = (Button) findViewById(R.id.common_comfirm_confirm);
        // 省一级
        provinceLayout = (LinearLayout) findViewById(R.id.user_info_birthday_layout1);
        // 市二级
        cityLayout = (LinearLayout) findViewById(R.id.user_info_height_layout2);
        // 男
        maleButton = (Button) findViewById(R.id.user_info_male);
        // 女
        femaleButton = (Button) findViewById(R.id.user_info_female);
        // 出生日期
        birthdayLayout = (LinearLayout) findViewById(R.id.user_info_occupation_layout);
        // 身高
        heightLayout = (LinearLayout) findViewById(R.id.user_info_occupation_layout1);
        // 职业
        occupationLayout = (LinearLayout) findViewById(R.id.user_info_occupation_layout2);
        // 出生日期
        birthdayButton = (Button) findViewById(R.id.user_info_birthday);
        // 身高
        heightButton = (Button) findViewById(R.id.user_info_height_average);
        // 职业
        occupationButton = (Button) findViewById(R.id.user_info_occupation_position);
        // 关闭
        closeButton = (Button) findViewById(R.id.common_custom_cookie_left_icon);
        // 昵称
        nicknameEdit = (EditText) findViewById(R.id.user_info_nickname);
        // 电话
        phoneEdit = (EditText) findViewById(R.id.user_info_phone);
        // QQ
        qqEdit = (EditText) findViewById(R.id.user_info_weixin);
        // 性别
        sexLayout = (LinearLayout) findViewById(R.id.user_info_sex_layout);
        // 地址
        locationTextView = (TextView) findViewById(R.id.user_info_location);
        // 返回
        backButton = (ImageButton) findViewById(R.id.common_back_header_icon);
        scrollView = (ScrollView) findViewById(R.id.user_info_scrollview);
        // 地址
        addressEdit = (EditText) findViewById(R.id.user_info_address);
        // 签名
        signatureEdit = (EditText) findViewById(R.id.user_info_signature);
    }

    /**
     * Each row layout gets its own listener instance holding this activity; the avatar click goes
     * to its own listener.
     */
    @Override
    public void bindListener() {
        // 跳转到性别选择
        sexLayout.setOnClickListener(new CountryClickListener(this));
        // 一级
        provinceLayout.setOnClickListener(new MaleClickListener(this));
        // 二级
        cityLayout.setOnClickListener(new FemaleClickListener(this));
        // 出生日期
        birthdayLayout.setOnClickListener(new SingleEmotionClickListener(this));
        // 身高
        heightLayout.setOnClickListener(new MarriedEmotionClickListener(this));
        // 职业
        occupationLayout.setOnClickListener(new SecretEmotionClickListener(this));
        // 头部布局
        headerLayout.setOnClickListener(new UserInfoEmptyClickListener(this));
        // 点击头像
        avatarView.setOnClickListener(new AvatarDialogClickListener(this));
    }

    @Override
    public void ensureUi() {
        setNavbarTitleText("修改个人信息");

        // Starts with male as the current choice, so the first setSex call has a previous button
        // to reset.
        selectedSexButton = maleButton;
        // 显示LoadingLayout
        showLoadingLayout("努力加载中...");
        // The form stays GONE while the loading layout shows, so half-filled fields are not
        // displayed.
        scrollView.setVisibility(View.GONE);
        // 获取用户信息
        Api userInfoApi = new Api(userInfoCallBack, mApp);
        userInfoApi.getUserInfo();
        
        // 右上角提交按钮
        hideRight(false);
        // The navbar's right view becomes the submit control; hideRight(false) just above makes it
        // visible.
        getRight().setText("提交");
        getRight().setOnClickListener(new SubmitUserInfoClickListener(this));
    }

    /*
     * 创建CallBack(全局变量)
     */
    public CallBack userInfoCallBack = new UserInfoLoadCallBack(this);
    /**
     * 修改某项个人信息回调
     */
    public CallBack avatarCallBack = new AvatarUploadCallBack2(this);
    public CallBack provinceCallBack = new AvatarSaveCallBack(this);
    public CallBack cityCallBack = new UserInfoChangeCallBack(this);

    /**
     * 设置性别
     * 
     * @param btn
     */
    public void setSex(Button btn) {
        // Skips the reset when nothing has been chosen yet; ensureUi sets male first, so this is
        // normally non-null.
        if (selectedSexButton != null) {
            selectedSexButton.setBackgroundResource(R.drawable.investor_radiobt);
        }
        // Example: setSex(femaleButton) while male is chosen gives male the plain drawable and
        // female the checked drawable.
        selectedSexButton = btn;
        selectedSexButton.setBackgroundResource(R.drawable.investor_radiobt_checked);
    }
    
    @Override
    protected void onDestroy() {
        // Releases the receiver registered in onCreate; each onCreate registration is matched by
        // one unregister here.
        super.onDestroy();
        
        //解绑
        unregisterReceiver(regionReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
