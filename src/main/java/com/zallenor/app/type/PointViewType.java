/*
 * Serializable detail of one points good: prices, integral, stock, limits, expiry times, spec
 * data, a comment count and the latest comment.
 */
package com.zallenor.app.type;

import java.io.Serializable;
import java.util.ArrayList;

public class PointViewType implements Serializable {
    /**
     * Reuses MallInfo.Specs from elsewhere in this package; writing this object needs those
     * entries to be Serializable when present.
     */
    public ArrayList<MallInfo.Specs> spec_detail;
    public String id;
    public String category_fid;
    public String name;
    public String old_price;
    public String pics;
    public String uuid;
    public String brand_uuid;
    public String desc;
    public String sales_num;
    public String buy_price;
    public String integral;
    public String stock;
    public String category_id;
    public String status;
    public String expire_time;
    /**
     * is_collect, comment_num, is_spec and category are ints that read 0 when unset; the other
     * scalar fields are strings.
     */
    public int is_collect;
    public String created_at;
    public String price;
    public String limit_num;
    public int comment_num;
    /**
     * A plain string, separate from new_comment, which holds a Comment object.
     */
    public String comment;
    public String use_expire_time;
    public String buy_type;
    public String type;
    public String is_international;
    public String parameter;
    public String activity_integral;
    public String activity_price;
    public Comment new_comment;//最新评论
    public String f_uuid;
    public int is_spec;
    /**
     * A plain string, separate from the spec_detail list above.
     */
    public String spec;
    public int category;
    public String courier_price;

    /**
     * Non-static and Serializable, so writing a Comment also writes its enclosing PointViewType.
     */
    public class Comment implements Serializable{
        public String id;
        public String good_uuid;	//String	必须	积分商品uuid
        public String u_uuid;	//String	必须	用户uuid
        public String order_sn;	//String	必须	订单号
        public String nick;	//String	非必须	昵称
        public String score;	//String	非必须	评分
        public String content;	//String	非必须	内容
        public String created_at;	//String	非必须	创建时间
        public String tag;	//String	非必须	卖家回复
        public String status;	//String	非必须	状态
    }
}
