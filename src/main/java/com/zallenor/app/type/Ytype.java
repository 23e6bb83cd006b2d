/*
 * Holds a balance string and a list of Y rows, each with time, type, value and detail.
 */
package com.zallenor.app.type;

import java.util.ArrayList;

public class Ytype {
    public ArrayList<Y> items;
    public String balance;

    public class Y {
        public String created_at;
        public String type;
        public String value;
        public String detail;
    }
}
