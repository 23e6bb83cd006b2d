// Stand-in for com.mslibs.utils.ImageUtils (the mslibs base library, served nowhere): scales a
// picked image down (longest side at most 1024 px) and saves it as JPEG for upload; saves a
// bitmap as JPEG.
package com.mslibs.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

	private static final int MAX_SIDE = 1024;

	public static void resampleImageAndSaveToNewLocation(String pathInput, String pathOutput) throws IOException {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(pathInput, bounds);
		int sample = 1;
		while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
			sample *= 2;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = sample;
		Bitmap bitmap = BitmapFactory.decodeFile(pathInput, options);
		if (bitmap == null) {
			throw new IOException("cannot decode " + pathInput);
		}
		FileOutputStream out = new FileOutputStream(pathOutput);
		try {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
		} finally {
			out.close();
			bitmap.recycle();
		}
	}

	public static void compressAndSaveBitmap(Bitmap bitmap, String path) {
		try {
			FileOutputStream out = new FileOutputStream(path);
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
			} finally {
				out.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
