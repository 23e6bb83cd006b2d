/*
 * One page of FavGoods entries. Each entry has two ids, the good's title, picture, price and shop
 * name, and an int type.
 */
package com.zallenor.app.type;

import java.util.ArrayList;

/**
 * A page of the user's favourite shop goods.
 */
public class FavGoodsType {
    public ArrayList<FavGoods> items;

    public static class FavGoods {
        public String id;	// the favourite record, sent back to delCollect
        public String product_id;
        public String title;
        public String picture;
        public String price;
        public String shop_name;
        public int type;	// the shop's category id
    }
}
