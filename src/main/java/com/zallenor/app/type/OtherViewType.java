/*
 * Detail record of one place: name, address, phones, lat and lng as strings, rating strings,
 * album, picture and product lists, one nested comment and an int is_collect.
 */
package com.zallenor.app.type;

import java.util.ArrayList;

public class OtherViewType {
    public String notice;
    public String address;
    public String features;
    public String fixed_phone;
    public String id;
    /**
     * lat and lng are kept as strings and need parsing before any numeric use.
     */
    public String lat;
    public String lng;
    public String name;
    public String phone;
    public String score;
    public String cover_image;
    public String pic_num;
    public ArrayList<Picture> album;
    public String order_num;
    public String comment_num;
    public String service;	//服务态度
    public String environment;	//环境
    public String taste;	//口味
    public String atmospheres;	//气氛
    public ArrayList<String> pictures;
    /**
     * Declared as java.lang.String, the same type as the other String fields.
     */
    public java.lang.String bookingNotice;	//预定须知
    public java.lang.String bus_lines;	//公交线路
    public java.lang.String uuid;
    public ArrayList<Product> product_list;
    public String open_24_hours;
    /**
     * Starts as "0" rather than null when nothing else assigns it.
     */
    public String total_comment = "0";
    /**
     * An int, so it reads 0 when unset.
     */
    public int is_collect;
    public String firstPic;
    public String cover;
    public String per_capita;
    public String hours_between;
    public comment comment;
    /**
     * Product and comment are non-static inner classes, so each needs an enclosing OtherViewType
     * instance.
     */
    public class Product {
        public String id;
        public String title;
        public String sales_num;
        public String old_price;
        public String price;
        public String picture;
    }
    public class comment {
        public String content;
        /**
         * Every comment field except content and nick starts as an empty string, so only those two
         * stay null when unset.
         */
        public String created_at = "";
        public String evaluate = "";
        public String total_evaluation = "";
        public String environment = "";
        public String creator = "";
        public String nick;
    }
}
