/*
 * Point-mall product bean. The core fields are private with getters, and price and integral also
 * have setters. Prices, params and the spec groups are public fields. Every nested type must be
 * Serializable too, because Specs and Spec are written along with the product.
 */
package com.zallenor.app.type;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A point-mall product. Serializable, because it is passed as the "MallInfo" extra and is part of
 * OrderPointType.
 */
public class MallInfo implements Serializable {
    private String id;
    private String name;
    private String pics;	// picture addresses separated by commas
    private String desc;
    private String old_price;
    private String buy_type;
    /**
     * integral and price are the only values of the product that can be set after it is built.
     */
    private String integral;
    public String price;
    public String courier_price;
    public String param1;
    public String param2;
    /**
     * An int flag, kept beside spec_detail, which lists the choice groups.
     */
    public int is_spec;
    public ArrayList<Specs> spec_detail;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPics() {
        return pics;
    }

    public String getDesc() {
        return desc;
    }

    public String getOld_price() {
        return old_price;
    }

    public String getBuy_type() {
        return buy_type;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * A group of choices, such as colour or size.
     */
    public static class Specs implements Serializable {
        public String name;
        public int spec_type;	// 1: the buyer picks one of spec
        public ArrayList<Spec> spec;
    }

    /**
     * One choice inside a group, with a numeric id, a name and a type flag.
     */
    public static class Spec implements Serializable {
        public int id;
        public String name;
        public int type;	// 0: not offered
    }
}
