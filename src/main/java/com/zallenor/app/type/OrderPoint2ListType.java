/*
 * Serializable list of points orders. Each PointList row holds status, pay, goods and spec fields
 * as strings, except is_reply, which is an int.
 */
package com.zallenor.app.type;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderPoint2ListType implements Serializable {
    public ArrayList<PointList> items;

    /**
     * A non-static inner class that is Serializable, so writing a row also writes its enclosing
     * OrderPoint2ListType, which is Serializable too.
     */
    public class PointList implements Serializable{
        public String id;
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
        public int is_reply;
        public String price;

        public String spec;
        public String spec_detail;

        /**
         * Starts spec and spec_detail as empty strings; the other String fields stay null until
         * set.
         */
        public PointList() {
            spec_detail = "";
            spec = "";
        }
    }
}
