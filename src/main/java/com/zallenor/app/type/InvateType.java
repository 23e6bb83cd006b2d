/*
 * Holds a count text, num, and one page of Invate entries, each naming an invited person with
 * their value total and account.
 */
package com.zallenor.app.type;

import java.util.ArrayList;

/**
 * A page of the people the user invited, with what each brought in.
 */
public class InvateType {
    public String num;
    public ArrayList<Invate> items;

    public static class Invate {
        public String nick;
        public String name;
        public String avatar;
        public String valueTotal;
        public String account;
    }
}
