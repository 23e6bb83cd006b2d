/*
 * Plain data with public fields and no logic; each field is filled and read directly.
 */
package com.zallenor.app.chat.domain;

/**
 * One video of the device's media store, as the video picker grid lists it.
 */
public class VideoEntity {
	public int ID;
	public String title;
	public String filePath;
	// milliseconds
	public int duration;
	// bytes
	public int size;
}
