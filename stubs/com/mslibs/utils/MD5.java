// Stand-in for com.mslibs.utils.MD5 (the mslibs base library, served nowhere): MD5 of a string's
// UTF-8 bytes as 32 lowercase hex digits.
package com.mslibs.utils;

import java.security.MessageDigest;

public class MD5 {

	public static String MD5Encode(String s) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
