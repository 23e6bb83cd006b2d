/*
 * Holds a group name and its cities, each an int id with a name.
 */
package com.zallenor.app.type;

import java.util.ArrayList;

/**
 * The open cities under one initial.
 */
public class OpenCitys {
    public String name;
    public ArrayList<Items> items;

    public static class Items {
        public int id;
        public String name;
    }
}
