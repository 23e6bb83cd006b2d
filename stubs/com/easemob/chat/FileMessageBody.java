// Stand-in for the chat SDK (com.easemob): a message body that carries a file, with its local path and the url it is fetched from.
package com.easemob.chat;

import java.io.File;

public abstract class FileMessageBody extends MessageBody {
	private final String fileName;
	private final String localUrl;
	private String remoteUrl;

	FileMessageBody(File file) {
		fileName = file.getName();
		localUrl = file.getAbsolutePath();
	}

	public String getFileName() {
		return fileName;
	}

	public String getLocalUrl() {
		return localUrl;
	}

	public String getRemoteUrl() {
		return remoteUrl;
	}

	public void setRemoteUrl(String remoteUrl) {
		this.remoteUrl = remoteUrl;
	}
}
