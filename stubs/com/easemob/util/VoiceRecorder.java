// Stand-in for the chat SDK (com.easemob): the voice recorder. There is no microphone here: a recording
// is an empty .amr file, its length the whole seconds between start and stop, and no sound levels are
// sent to the handler.
package com.easemob.util;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.io.IOException;

public class VoiceRecorder {
	private File file;
	private long startTime;

	public VoiceRecorder(Handler levelHandler) {
	}

	/** Starts a recording in dir (the voice folder when null); returns its path. */
	public String startRecording(String dir, String toChatUsername, Context context) throws IOException {
		startTime = System.currentTimeMillis();
		file = new File(dir != null ? new File(dir) : PathUtil.getInstance().getVoicePath(), getVoiceFileName(toChatUsername));
		file.createNewFile();
		return file.getAbsolutePath();
	}

	/** The recording's length in seconds. */
	public int stopRecoding() {
		return (int) ((System.currentTimeMillis() - startTime) / 1000);
	}

	public void discardRecording() {
		if (file != null)
			file.delete();
		file = null;
	}

	public String getVoiceFilePath() {
		return file.getAbsolutePath();
	}

	public String getVoiceFileName(String toChatUsername) {
		return toChatUsername + startTime + ".amr";
	}
}
