/*
 * Plain data holder that pairs a bank's id with its display name.
 */
package com.zallenor.app.type;

/**
 * A bank that cards can be added for.
 */
public class BankType {
    public String id;
    public String bank_name;
}
