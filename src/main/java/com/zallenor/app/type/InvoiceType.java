/*
 * Plain data holder that pairs a numeric id with the invoice title.
 */
package com.zallenor.app.type;

/**
 * An invoice title of the user.
 */
public class InvoiceType {
    public int id;
    public String title;
}
