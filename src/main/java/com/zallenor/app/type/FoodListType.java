/*
 * One page of Foodtype entries. Each shop's id, name, cover image, score, counts, category, price
 * per person, building, distance and service fields are all text.
 */
package com.zallenor.app.type;

import java.util.ArrayList;

/**
 * A page of shops (restaurants and other shops).
 */
public class FoodListType {
    public ArrayList<Foodtype> items;

    /**
     * vip, can_book and can_takeout are kept as text, so callers compare them as strings.
     */
    public static class Foodtype {
        public String id;
        public String name;
        public String cover_image;
        public String score;
        public String order_count;
        public String category_fid;
        public String category_name;
        public String per_capita;
        public String building;
        public String distance;
        public String vip;
        public String can_book;
        public String can_takeout;
    }
}
