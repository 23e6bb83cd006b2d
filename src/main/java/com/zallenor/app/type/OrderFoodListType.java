/*
 * One page of OrderFoodType entries. Each order has its number, shop name, price, status, reply
 * flag, payment way, time and address parts, all as text.
 */
package com.zallenor.app.type;

import java.util.ArrayList;

/**
 * A page of the user's shop orders.
 */
public class OrderFoodListType {
    public ArrayList<OrderFoodType> items;

    public static class OrderFoodType {
        public String order_sn;
        public String s_name;
        public String price;
        public String status;
        public String is_reply;
        public String type;	// payment way, e.g. "在线支付"
        public String created_at;
        public String city;
        public String area;
        public String address;
    }
}
