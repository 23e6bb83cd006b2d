// Stand-in for com.mslibs.utils.MsStringUtils (the mslibs base library, served nowhere): number
// parsing that gives 0 for null or unparsable text.
package com.mslibs.utils;

public class MsStringUtils {

	public static double str2double(String s) {
		try {
			return Double.parseDouble(s.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	public static int str2int(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (Exception e) {
			return 0;
		}
	}
}
