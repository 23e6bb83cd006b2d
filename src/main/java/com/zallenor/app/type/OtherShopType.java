/*
 * Product bean that also serves as an order line. It has only the four-argument constructor, which
 * sets num, id, price and title and leaves every other field null.
 */
package com.zallenor.app.type;

import java.io.Serializable;

/**
 * A product of a shop other than a restaurant; num is how many are ordered. Serializable, because
 * it is passed as the "otherShopType" extra.
 */
public class OtherShopType implements Serializable {
    public String id;
    public String uuid;
    public String s_uuid;	// the shop
    public String title;
    public String subtitle;
    public String detail;
    public String notice;
    public String price;
    public String picture;
    public String order_num;
    /**
     * is_collect and num are ints; every other field is text.
     */
    public int is_collect;
    public int num;

    public OtherShopType(int num, String id, String price, String title) {
        this.num = num;
        this.id = id;
        this.price = price;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    /**
     * The getters expose only the four values that the constructor sets.
     */
    public String getTitle() {
        return title;
    }
}
