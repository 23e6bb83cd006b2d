/*
 * Category record with an int id and a name; its only constructor takes both.
 */
package com.zallenor.app.type;

/**
 * 分类封装
 *
 */
public class SortType {
    public int id;
    public String name;

    public SortType(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
