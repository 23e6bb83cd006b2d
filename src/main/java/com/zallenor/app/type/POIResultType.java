/*
 * Holds the name and address of one place found by a POI search.
 */
package com.zallenor.app.type;

/**
 * poi搜索返回的结果封装
 *
 */
public class POIResultType {
    public String address;

    public String name;
}
