/*
 * List of points orders with a smaller row than OrderPoint2ListType: each row keeps only ids,
 * status, pay fields, buy type, time, order number and good name.
 */
package com.zallenor.app.type;

import java.util.ArrayList;

public class OrderPointList {
    public ArrayList<PointList> items;

    public class PointList{
        public String id;
        public String status;
        public String pay_integral;
        public String pay_status;
        public String pay_type;
        public String pay_price;
        public String buy_type;
        public String created_at;
        public String order_sn;
        public String good_name;
    }
}
