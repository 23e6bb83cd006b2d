/*
 * Plain data holder for a city's numeric id and name.
 */
package com.zallenor.app.type;

/**
 * A city. toString gives the name, which the city spinners show.
 */
public class CityType {
    public int id;
    public String name;

    public String toString() {
        return name;
    }
}
