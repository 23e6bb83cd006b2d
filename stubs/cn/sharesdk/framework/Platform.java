// Stand-in for ShareSDK's Platform: a share target, known by its name.
package cn.sharesdk.framework;

public class Platform {
	public static final int ACTION_SHARE = 9;

	private final String name;
	private final PlatformDb db = new PlatformDb();

	/**
	 * The constructor is public here, whereas ShareSDK's Platform is abstract and is obtained from
	 * ShareSDK.getPlatform.
	 */
	public Platform(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public PlatformDb getDb() {
		return db;
	}
}
