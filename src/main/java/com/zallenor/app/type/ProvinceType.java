/*
 * Province record holding two pairs of id and name fields.
 */
package com.zallenor.app.type;

/**
 * 省数据格式封装
 *
 */
public class ProvinceType {
    public int id;

    public String name;

    /**
     * Returns name, so printing the object shows it.
     */
    public String toString() {
        return this.name.toString();
    }

    public String ProvinceID;

    public String ProvinceName;
}
