/*
 * Holds a points balance and a list of pointItem history rows, each with id, time, detail, type,
 * user uuid and integral.
 */
package com.zallenor.app.type;

import java.util.ArrayList;

public class Point {
    public String integral;
    public ArrayList<pointItem> items;

    /**
     * Non-static, unlike UserPoint, so a pointItem needs an enclosing Point instance.
     */
    public class pointItem{
        public String id;
        public String create_datetime;
        public String detail;
        public String type;
        public String u_uuid;
        public String integral;
    }

    /** The user's point balance, shown above the list. */
    public static class UserPoint {
        public String integral;
    }

}
