package com.zallenor.app.type;

import java.util.ArrayList;

/**
 * List of points goods rows whose type is the inner Point: ids, activity price and integral,
 * regular prices, name, pictures, category, type and buy type, all as strings.
 */
public class PointListType {
    public ArrayList<Point> items;

    /**
     * Inside PointListType this name means this inner class, not com.zallenor.app.type.Point.
     */
    public class Point{
        public String id;
        public String uuid;
        public String activity_price;
        public String activity_integral;
        public String old_price;
        public String price;
        public String integral;
        public String name;
        public String pics;
        public String category;
        public String type;
        public String buy_type;
    }
}
