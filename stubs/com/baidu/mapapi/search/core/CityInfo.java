// Stand-in for the Baidu map SDK's CityInfo (a suggested city; never produced here).
package com.baidu.mapapi.search.core;

public class CityInfo {
	public String city;
}
