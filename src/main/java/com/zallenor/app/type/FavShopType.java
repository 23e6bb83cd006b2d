/*
 * One page of FavShop entries. Each entry holds a favourite record id, the shop's id and display
 * fields, all as text, plus a local check flag.
 */
package com.zallenor.app.type;

import java.util.ArrayList;

/**
 * A page of the user's favourite shops.
 */
public class FavShopType {
    public ArrayList<FavShop> items;

    public static class FavShop {
        public String id;	// the favourite record, sent back to delCollect
        public String shop_id;
        public String name;
        public String picture;
        public String score;
        public String order_count;
        public String category_fid;
        public String category_name;
        public String per_capita;
        public String address;
        public String distance;
        public String vip;
        public String can_book;
        public String can_takeout;
        /**
         * Like any boolean field, this starts false when an entry is made, so nothing is ticked
         * when a page arrives.
         */
        public boolean check;	// ticked in the list for removal; not from the server
    }
}
