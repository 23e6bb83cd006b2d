/*
 * Serializable detail of one points order: pay and status fields, delivery contact and courier
 * data, spec text, a nested MallInfo for the good and a list of Time entries.
 */
package com.zallenor.app.type;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderPointType implements Serializable {
    public String status;
    public String pay_integral;
    public String pay_status;
    public String pay_type;
    public String good_pic;
    public String pay_price;
    public String created_at;
    public String order_sn;
    public String courier_price;
    public String buy_type;
    public String num;
    public String type;
    public String good_name;
    public String integral;
    public String address;
    public String price;
    public String contact;
    public String contact_tel;
    public String courier_name;
    public String courier_no;
    public String area;
    public String province;
    public String city;
    public String remark;
    public String spec_detail;
    public String spec;
    /**
     * MallInfo is declared elsewhere in this package; writing this order needs it to be
     * Serializable when good_info is non-null.
     */
    public MallInfo good_info;
    public ArrayList<Time> times ;

    /**
     * An int, unlike the String status fields, so it reads 0 when unset.
     */
    public int is_reply;

    /**
     * Non-static, so each Time keeps a reference to its OrderPointType.
     */
    public class Time implements Serializable{
        public String type;
        public String time;
    }


}
