/*
 * Each voice bubble gets its own listener holding one file path, while the two static fields are
 * shared by all listeners, so a click on any bubble can stop whichever one is playing. A click
 * toggles: it stops the current player and, unless that player was this listener's, starts this
 * file.
 */
package com.zallenor.app.chat.adapter;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;

import java.io.File;

/**
 * Plays a voice message's file on a click, and stops it on a second click. One voice plays at a
 * time: starting one stops the one playing (currentPlayListener).
 */
public class VoicePlayClickListener implements View.OnClickListener {
	public static boolean isPlaying = false;
	public static VoicePlayClickListener currentPlayListener = null;

	private final String voiceFilePath;
	private MediaPlayer mediaPlayer = null;

	/**
	 * @param voiceFilePath the voice message's local file
	 */
	public VoicePlayClickListener(String voiceFilePath) {
		this.voiceFilePath = voiceFilePath;
	}

	@Override
	public void onClick(View v) {
		if (isPlaying) {
			boolean same = currentPlayListener == this;
			currentPlayListener.stopPlayVoice();
			if (same) {
				return;
			}
		}
		playVoice();
	}

	private void playVoice() {
		if (!new File(voiceFilePath).exists()) {
			return;
		}
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		try {
			mediaPlayer.setDataSource(voiceFilePath);
			mediaPlayer.prepare();
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					stopPlayVoice();
				}
			});
			isPlaying = true;
			currentPlayListener = this;
			mediaPlayer.start();
		} catch (Exception e) {
			// On a failed setDataSource or prepare the player is freed and the static state is
			// left as onClick set it, so nothing counts as playing.
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	public void stopPlayVoice() {
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		isPlaying = false;
		if (currentPlayListener == this) {
			currentPlayListener = null;
		}
	}
}
