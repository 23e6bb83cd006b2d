// Stand-in for the Baidu map SDK's MapPoi (a tapped point of interest; never produced here).
package com.baidu.mapapi.map;

public final class MapPoi {
}
