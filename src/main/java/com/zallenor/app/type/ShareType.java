package com.zallenor.app.type;

import java.util.ArrayList;

public class ShareType {
    public String title;	//String	非必须	标题
    public String text;	//String	非必须	内容
    public String image;//String	非必须	图片地址
    public String url;	//String	非必须	跳转链接地址
    /**
     * Null when not set; check before iterating.
     */
    public ArrayList<String> param;	//非必须	返回参数数组
}
