package com.zallenor.app.type;

public class UserResponse {
    public String uuid;    //String    必须  用户uuid
    public String nick;    //String    非必须 昵称
    public String account;    //String    非必须 帐号
    public String image;    //String    非必须 头像
    public String emotion;    //String    非必须 情感
    public String gender;    //String    非必须 性别
    public String hobby;    //String    非必须 爱好
    public String total_num;    //String    非必须 积分总数
    public String tel;    //String    非必须 电话
    public String age;    //String    非必须 年龄

    /**
     * Set to null explicitly; like every other field it stays null until assigned.
     */
    public String token = null;
    public String id;
    public String avatar;
    public String name;
    public String mobile;
    public String signed;
    public String intro;
    public String balance;
    public String pay_pwd;
    /**
     * currency and balance are separate fields, and point, usePoint and integral are separate
     * point counts, all Strings.
     */
    public String currency; // 余额
    public String spread; // 我的推荐码
    public String integral; // 售出积分
    public String usePoint; // 可用积分
    public String point; // 收入总积分
    public String area_id;
    public String area_name;
    public String city_id;
    public String city_name;
    public String province_id;
    public String provice_name;
    public String street;
    public String url;
    public String last_login;
    public String good_num;
    public String comment_num;
    public String nickName;
}
