package com.zallenor.app.type;

import java.util.ArrayList;

public class ReplyType {
    public ArrayList<Reply> items;

    public class Reply{
        /**
         * Fields given "" stay non-null when unset; content, nick and reply start null.
         */
        public String created_at = "";//String	非必须	评价时间
        public String evaluate = "";	//String	非必须	评分
        public String total_evaluation = "";//String	非必须	总评分
        public String environment = "";//String	非必须	环境评分
        public String creator = ""; //String	非必须	评价人
        public String content; //String	非必须	评论
        public String nick; //String	非必须	昵称
        public String reply; //String	非必须	回复
    }
}
