/*
 * Receipt fields for a WeChat pay order; each string starts null and timestamp starts at 0.
 */
package com.zallenor.app.type;

/**
 * 微信支付订单回执
 *
 */
public class OrderWechatPayResponse {

    public String noncestr = null;

    public String partnerid = null;

    public String prepayid = null;

    public int timestamp = 0;

    public String sign = null;

    public String packageValue = null;

}
