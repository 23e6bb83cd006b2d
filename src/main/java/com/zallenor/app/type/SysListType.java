/*
 * Wraps a list of SysType messages under items.
 */
package com.zallenor.app.type;

import java.util.ArrayList;

public class SysListType {
    public ArrayList<SysType> items;
}
