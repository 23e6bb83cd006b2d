/*
 * An AsyncTask that shows the progress bar and decodes the file off the UI thread with
 * ImageUtils.decodeScaleImage. Back on the UI thread, it hides the bar and sets the image.
 */
package com.zallenor.app.chat.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.easemob.util.ImageUtils;
import com.zallenor.app.R;
import com.zallenor.app.chat.utils.ImageCache;

/**
 * Decodes a local picture, scaled down to about width x height, in the background, shows it and
 * keeps it in the ImageCache under its path.
 */
public class LoadLocalBigImgTask extends AsyncTask<Void, Void, Bitmap> {
	private final String path;
	private final ImageView photoView;
	private final ProgressBar pb;
	private final int width;
	private final int height;

	public LoadLocalBigImgTask(Context context, String path, ImageView photoView, ProgressBar pb, int width,
			int height) {
		this.path = path;
		this.photoView = photoView;
		this.pb = pb;
		this.width = width;
		this.height = height;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// onPreExecute runs on the UI thread before the decode starts.
		pb.setVisibility(View.VISIBLE);
	}

	@Override
	protected Bitmap doInBackground(Void... params) {
		return ImageUtils.decodeScaleImage(path, width, height);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		super.onPostExecute(result);
		pb.setVisibility(View.GONE);
		// Only a decoded bitmap is cached; on a null result the default image is shown and nothing
		// is stored, so the next open decodes the file again.
		if (result != null) {
			ImageCache.getInstance().put(path, result);
			photoView.setImageBitmap(result);
		} else {
			photoView.setImageResource(R.drawable.default_image);
		}
	}
}
