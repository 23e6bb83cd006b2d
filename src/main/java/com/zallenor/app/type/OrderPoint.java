/*
 * Flat record of one points order: order number, integral paid, price paid, count and good name.
 */
package com.zallenor.app.type;

public class OrderPoint {
    public String order_sn;
    public String pay_integral;
    public String pay_price;
    public String num;
    public String good_name;
}
