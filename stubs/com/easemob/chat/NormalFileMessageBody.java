// Stand-in for the chat SDK (com.easemob): the file of a FILE message and its size in bytes.
package com.easemob.chat;

import java.io.File;

public class NormalFileMessageBody extends FileMessageBody {
	private final long fileSize;

	public NormalFileMessageBody(File file) {
		super(file);
		fileSize = file.length();
	}

	public long getFileSize() {
		return fileSize;
	}
}
