/*
 * One page of FavGoods2 entries, each with a good id, a name, a pics text and a price text.
 */
package com.zallenor.app.type;

import java.util.ArrayList;

/**
 * A page of the user's favourite point-mall goods.
 */
public class FavGoodsType2 {
    public ArrayList<FavGoods2> items;

    public static class FavGoods2 {
        public String good_id;
        public String name;
        public String pics;
        public String price;
    }
}
