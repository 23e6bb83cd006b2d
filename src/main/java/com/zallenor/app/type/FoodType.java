/*
 * Restaurant details from one reply: contact and location fields as text, the notices and tags, a
 * collect flag, the cuisines, the photo albums and the latest comment.
 */
package com.zallenor.app.type;

import java.util.ArrayList;

/**
 * A restaurant's details.
 */
public class FoodType {
    public String uuid;
    public String name;
    public String address;
    public String fixed_phone;
    /**
     * Latitude and longitude are text, so callers must parse them before any map or distance use.
     */
    public String lat;
    public String lng;
    public String cover_image;
    public String score;
    public String per_capita;
    public String comment_num;
    public String order_num;
    public String pic_num;
    public String can_book;
    public String can_takeout;
    public String bookingNotice;	// 预定须知
    public String tackoutNotice;	// 外卖须知
    public String deliverUp;	// 起送金额
    public String atmospheres;	// 氛围
    public String features;	// 服务
    public String bus_lines;	// 公交线路
    /**
     * An int flag, unlike can_book and can_takeout, which are text.
     */
    public int is_collect;
    public ArrayList<food> foods;
    public ArrayList<Picture> album;
    public Comment comment;	// the latest comment

    /**
     * A cuisine of the restaurant, shown by its name.
     */
    public static class food {
        public String name;

        public String toString() {
            return name;
        }
    }

    /**
     * The latest comment's author nick, creation time text and content.
     */
    public static class Comment {
        public String nick;
        public String created_at;
        public String content;
    }
}
