/*
 * Holds four strings, one each for train, scenery, flights and hotel.
 */
package com.zallenor.app.type;

public class ThirdUrl {
    public String train;
    public String scenery;
    public String flights;
    public String hotel;
}
