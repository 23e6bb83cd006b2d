package com.zallenor.app.type;

import java.util.ArrayList;

public class TakeoutTime {
    public String key; //String 商家UUID
    /**
     * Null when not set; each entry is a time choice as text.
     */
    public ArrayList<String> items;//String 时间选择
}
