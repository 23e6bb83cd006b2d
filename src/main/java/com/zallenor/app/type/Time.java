/*
 * Holds either the server time or one group of times. Only curTime has a setter; key and items can
 * only be read.
 */
package com.zallenor.app.type;

import java.util.ArrayList;

/**
 * The server's time (curTime, in milliseconds) or one group of bookable times of day (key and its
 * items, "HH:mm").
 */
public class Time {
    private long curTime;
    private String key;
    private ArrayList<String> items;

    public long getCurTime() {
        return curTime;
    }

    public void setCurTime(long curTime) {
        this.curTime = curTime;
    }

    public String getKey() {
        return key;
    }

    /**
     * Returns the list itself, not a copy.
     */
    public ArrayList<String> getItems() {
        return items;
    }
}
