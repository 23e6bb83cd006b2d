/*
 * One page of points goods: Category2 rows plus page and more ints, which stay 0 when unset.
 */
package com.zallenor.app.type;

import java.util.ArrayList;

public class PointGoodsListType {
    public ArrayList<Category2> items;
    public int page;
    public int more;

    public class Category2{
        public String id;
        public String uuid;
        public String old_price;
        public String price;
        public String integral;
        public String name;
        public String pics;
    }
}
