package com.zallenor.app.type;

/**
 * sum and avg are Strings and need parsing before arithmetic.
 */
public class ReplyNum {
    public String sum;	//String	非必须	评价数量
    public String avg;	//String	非必须	满意度
}
