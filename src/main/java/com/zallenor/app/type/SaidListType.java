package com.zallenor.app.type;

import java.util.ArrayList;

public class SaidListType {
    public ArrayList<SaidType> items;

    /**
     * Flags such as is_address and is_good are Strings holding "0" or "1", not ints.
     */
    public class SaidType{
        public String uuid;
        public String u_uuid;
        public String content;	//String	非必须	内容
        public String address;	//String	非必须	地址
        public String is_address;//String	是否查询地址,0:不查询,1:查询
        public String distance;	//String	非必须	距离(是否查询地址为1才有值)
        public String nickName;	//String	非必须	名字
        public String created_at;	//String	非必须	时间
        public String avatar;	//String	非必须	头像
        public String nick;	//String	非必须	昵称
        public String is_good;// String 0未赞过，1已赞过
        public String good_num;	//String	非必须	赞数
        public String comment_num;	//String	非必须	评论数
        /**
         * picture_list and picture are separate fields; either may be null.
         */
        public ArrayList<String> picture_list;
        public String picture;
    }
}
