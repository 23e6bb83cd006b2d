// Stand-in for the chat SDK (com.easemob): the picture of an IMAGE message.
package com.easemob.chat;

import java.io.File;

public class ImageMessageBody extends FileMessageBody {
	public ImageMessageBody(File image) {
		super(image);
	}
}
