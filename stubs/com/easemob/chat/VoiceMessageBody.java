// Stand-in for the chat SDK (com.easemob): the recording of a VOICE message and its length in seconds.
package com.easemob.chat;

import java.io.File;

public class VoiceMessageBody extends FileMessageBody {
	private final int length;

	public VoiceMessageBody(File voice, int length) {
		super(voice);
		this.length = length;
	}

	public int getLength() {
		return length;
	}
}
