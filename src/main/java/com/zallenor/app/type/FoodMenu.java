/*
 * Dish bean that also serves as a cart line. The no-argument constructor leaves every field at its
 * default. The three-argument constructor builds a picked line with only num, id and price set.
 */
package com.zallenor.app.type;

import java.io.Serializable;

/**
 * A dish of a restaurant's menu; num is how many of it are picked. Serializable, because the
 * picked dishes go between screens as the "foodselect" extra.
 */
public class FoodMenu implements Serializable {
    public String id;
    public String category_id;
    public String name;
    public String price;
    public String old_price;
    public String picture;
    public String picture_m;
    public int num;

    public FoodMenu() {
    }

    /**
     * Every other field stays null, so a dish built here has no name, category or picture.
     */
    public FoodMenu(int num, String id, String price) {
        this.num = num;
        this.id = id;
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getPrice() {
        return price;
    }

    public int getNum() {
        return num;
    }

    /**
     * num is the only field with a setter, so callers change the picked count through it.
     */
    public void setNum(int num) {
        this.num = num;
    }
}
