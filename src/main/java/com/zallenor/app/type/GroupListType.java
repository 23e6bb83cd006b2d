/*
 * One page of chat groups, reusing GroupType for each entry.
 */
package com.zallenor.app.type;

import java.util.ArrayList;

/**
 * A page of chat groups.
 */
public class GroupListType {
    public ArrayList<GroupType> items;
}
