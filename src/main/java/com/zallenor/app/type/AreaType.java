/*
 * Plain data holder for one area: a numeric id and the name that toString returns.
 */
package com.zallenor.app.type;

/**
 * An area (district) of a city. toString gives the name, which the area spinners show.
 */
public class AreaType {
    public int id;
    public String name;

    public String toString() {
        return name;
    }
}
