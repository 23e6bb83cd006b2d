// Stand-in for ShareSDK's PlatformDb: the login kept for a platform (none here).
package cn.sharesdk.framework;

public class PlatformDb {
	/**
	 * Always null here; ShareSDK's gives the id of the authorized account.
	 */
	public String getUserId() {
		return null;
	}
}
