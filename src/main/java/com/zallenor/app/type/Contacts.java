/*
 * Plain data holder for a contact's name, number text and registration flag.
 */
package com.zallenor.app.type;

/**
 * An address-book contact; tel may hold several numbers separated by commas.
 */
public class Contacts {
    public String name;
    public String tel;
    public int isUser;	// 0: not registered, can be invited
}
