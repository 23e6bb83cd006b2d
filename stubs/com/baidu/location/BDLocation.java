// Stand-in for the Baidu location SDK's BDLocation: one fix, taken from the settings
// zallenor.lat / zallenor.lng / zallenor.addr / zallenor.street (system properties).
package com.baidu.location;

public class BDLocation {
	private final double latitude;
	private final double longitude;
	private final String addrStr;
	private final String street;

	/**
	 * Four fields only; Baidu's BDLocation carries more, such as getRadius, getTime and
	 * getLocType.
	 */
	BDLocation(double latitude, double longitude, String addrStr, String street) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.addrStr = addrStr;
		this.street = street;
	}

	// The place the settings give; unset, a spot in central Beijing.
	static BDLocation fromSettings() {
		return new BDLocation(Double.parseDouble(System.getProperty("zallenor.lat", "39.915")),
				Double.parseDouble(System.getProperty("zallenor.lng", "116.404")),
				System.getProperty("zallenor.addr", "北京市东城区东长安街"),
				System.getProperty("zallenor.street", "东长安街"));
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getAddrStr() {
		return addrStr;
	}

	public String getStreet() {
		return street;
	}
}
