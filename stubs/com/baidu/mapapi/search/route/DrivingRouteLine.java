// Stand-in for the Baidu map SDK's DrivingRouteLine (a found route; never produced here).
package com.baidu.mapapi.search.route;

public class DrivingRouteLine {
}
