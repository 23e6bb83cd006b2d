/*
 * Data holder for an order's pay fields, with a nested orders object holding IsCanPay and Message
 * strings.
 */
package com.zallenor.app.type;

public class OrderIsPay {
    public String service;
    public String order_sn;
    public String price;
    public String payinfo;
    public String order_id;
    public orders orders;

    public class orders{
        public String IsCanPay;
        public String Message;
    }
}
