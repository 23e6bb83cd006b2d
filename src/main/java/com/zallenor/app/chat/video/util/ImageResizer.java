/*
 * Produces grid-sized thumbnails for video files as ImageWorker's background step. The data is
 * turned into a file path, a mini frame is taken from the video, and that frame is centre-cropped
 * to a square of the set size.
 */
package com.zallenor.app.chat.video.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

/**
 * Makes the square thumbnail of a video file (the data is the file's path) at the grid's cell
 * size.
 */
public class ImageResizer extends ImageWorker {
	protected int imageWidth;
	protected int imageHeight;

	public ImageResizer(Context context, int imageSize) {
		super(context);
		setImageSize(imageSize);
	}

	public void setImageSize(int size) {
		imageWidth = size;
		imageHeight = size;
	}

	@Override
	protected Bitmap processBitmap(Object data) {
		// String.valueOf turns the data into the file path. The call returns null when no frame
		// can be taken, and that null then means no picture.
		Bitmap frame = ThumbnailUtils.createVideoThumbnail(String.valueOf(data),
				MediaStore.Images.Thumbnails.MINI_KIND);
		if (frame == null) {
			return null;
		}
		// Scales and centre-crops the frame to imageWidth x imageHeight; OPTIONS_RECYCLE_INPUT
		// frees the full frame once the thumbnail is made.
		return ThumbnailUtils.extractThumbnail(frame, imageWidth, imageHeight,
				ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
	}
}
