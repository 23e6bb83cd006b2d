/*
 * Holds the three parts of one reply: the current city as an id and a name, the hot cities as
 * CityType, and the OpenCitys groups.
 */
package com.zallenor.app.type;

import java.util.ArrayList;

/**
 * The city the user is in, the hot cities and the open cities grouped by initial.
 */
public class OpenCityType {
    public CurrentCity currentCity;
    public ArrayList<CityType> hotCity;
    public ArrayList<OpenCitys> openCity;

    public static class CurrentCity {
        public int id;	// 0: not open yet
        public String name;
    }
}
