/*
 * Plain data holder for a card: its id, bank name, number and holder's name.
 */
package com.zallenor.app.type;

/**
 * A bank card of the user.
 */
public class Card {
    public String id;
    public String bank_name;
    public String no;
    public String real_name;
}
