/*
 * Home data for the points shop: an ad list, four category lists and a Setting holding start
 * fields, an end time and a second count.
 */
package com.zallenor.app.type;

import java.util.ArrayList;

public class PointHomeType {
    /**
     * HomeBanner is declared elsewhere in this package.
     */
    public ArrayList<HomeBanner> adList;
    public ArrayList<Category1> category1;
    public ArrayList<Category2> category2;
    /**
     * category3 and category4 hold Category2 rows, the same row type as category2.
     */
    public ArrayList<Category2> category3;
    public ArrayList<Category2> category4;

    public Setting setting;

    /**
     * Only Category1 carries activity_price and activity_integral, in addition to the price,
     * old_price and integral fields.
     */
    public class Category1{
        public String id;
        public String uuid;
        public String name;
        public String pics;
        public String activity_price;
        public String activity_integral;
        public String price;
        public String old_price;
        public String integral;
    }
    public class Category2{
        public String id;
        public String uuid;
        public String old_price;
        public String price;
        public String integral;
        public String name;
        public String pics;
    }
    /**
     * Category3 and Category4 have the same fields as Category2; Category4 lists them in a
     * different order.
     */
    public class Category3{
        public String id;
        public String uuid;
        public String old_price;
        public String price;
        public String integral;
        public String name;
        public String pics;
    }
    public class Category4{
        public String id;
        public String uuid;
        public String name;
        public String pics;
        public String old_price;
        public String price;
        public String integral;
    }

    public class Setting{
        public String start;
        public String start_time;
        public String end_time;
        /**
         * A long, unlike the String time fields above, and 0 when unset.
         */
        public long second;
    }
}
