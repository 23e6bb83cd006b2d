// Stand-in for the chat SDK (com.easemob): the folders chat files are kept in, under the temp folder.
package com.easemob.util;

import java.io.File;

public class PathUtil {
	private static final PathUtil instance = new PathUtil();

	public static PathUtil getInstance() {
		return instance;
	}

	public File getImagePath() {
		return folder("image");
	}

	public File getVoicePath() {
		return folder("voice");
	}

	private File folder(String name) {
		File folder = new File(System.getProperty("java.io.tmpdir"), "chat/" + name);
		folder.mkdirs();
		return folder;
	}
}
