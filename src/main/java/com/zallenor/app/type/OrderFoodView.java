package com.zallenor.app.type;

import java.util.ArrayList;

/**
 * Booking order detail. Every field is a String, including price and people_num, so parse them
 * before arithmetic and allow for null.
 */
public class OrderFoodView {
    public String order_sn;	//String	必须
    public String created_at;	//String	非必须
    public String status;    //String    非必须
    public String status_pay;	//String	非必须
    public String contact;	//String	非必须
    public String contact_tel;	//String	非必须
    public String pay_type; //String  非必须
    public String room_type; //String  非必须
    public String arrive_datetime;	//String	非必须
    public String people_num;	//String	非必须
    public String room_id;	//String	非必须
    public String room_no;	//String	非必须
    public String invoice_title;
    public String is_reply;
    public String price;
    public String type;
    public String room_name;
    public String seatingNum;
    public String nick;
    public String s_name;
    public String s_uuid;
    public String day;
    public String time;
    public String consume_code;
    public String address;
    public String remark;
    public ArrayList<Time> time_list;
    public ArrayList<Menu> menu;

    /**
     * Menu and Time are inner classes, so each instance holds a reference to an OrderFoodView and
     * cannot be created without one.
     */
    public class Menu {
        public String num;
        public String price;
        public String name;
        public String picture;
    }
    public class Time {
        public String type;
        public String order_sn;
        public String time;
    }
}
