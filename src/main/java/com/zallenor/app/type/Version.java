package com.zallenor.app.type;

public class Version {
    public String version;	//String	非必须	版本
    public String url;	//String	非必须	下载地址
    public int id;	//number	非必须
    /**
     * An int, so 0 when not set; id likewise.
     */
    public int force;	//number	非必须	是否强制更新
}
