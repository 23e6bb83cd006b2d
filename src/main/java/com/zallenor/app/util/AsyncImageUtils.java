/*
 * Static image helpers that hold no state of their own; the libraries keep their own caches. The
 * Picasso calls set the placeholder at once for an empty url and skip the network. readBitMap
 * decodes a raw resource stream, recycle frees the bitmap a view shows, and clearCache hands
 * cleanup to UrlImageViewHelper.
 */
package com.zallenor.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;
import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads pictures: network images into views with Picasso, network images handed to a callback with
 * UrlImageViewHelper, and local drawables as bitmaps.
 */
public class AsyncImageUtils {

	/**
	 * Shows the image at url in imageView, with placeholder while it loads, when it fails and when
	 * there is no url.
	 */
	public static void setImagePicasso(Context context, ImageView imageView, String url, int placeholder) {
		// An empty url never reaches Picasso; the placeholder is set directly instead.
		if (TextUtils.isEmpty(url)) {
			imageView.setImageResource(placeholder);
			return;
		}
		Picasso.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
	}

	/**
	 * Same, with the picture scaled and cropped to width x height pixels.
	 */
	public static void setImagePicasso(Context context, ImageView imageView, String url, int placeholder, int width, int height) {
		if (TextUtils.isEmpty(url)) {
			imageView.setImageResource(placeholder);
			return;
		}
		// resize has to come before centerCrop, because centerCrop needs a target size. For
		// example, 1000x500 into 200x200 is scaled to 400x200 and then the sides are cropped.
		Picasso.with(context).load(url).placeholder(placeholder).error(placeholder).resize(width, height).centerCrop().into(imageView);
	}

	/**
	 * Loads the image at url and hands the bitmap to callback (the view passed to it is null).
	 */
	public static void loadUrlDrawable(Context context, String url, UrlImageViewCallback callback) {
		UrlImageViewHelper.loadUrlDrawable(context, url, callback);
	}

	/**
	 * Decodes a drawable resource with 2 bytes a pixel; null when it is not a bitmap.
	 */
	public static Bitmap readBitMap(Context context, int resId) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		// RGB_565 drops alpha, so transparent parts of the picture are lost, but the bitmap uses
		// half the memory of ARGB_8888.
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		InputStream is = context.getResources().openRawResource(resId);
		try {
			return BitmapFactory.decodeStream(is, null, opt);
		} finally {
			// The stream is closed whether decoding returns or throws.
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Frees the bitmap the view shows, once the view is no longer drawn.
	 */
	public static void recycle(ImageView imageView) {
		if (imageView == null) {
			return;
		}
		Drawable drawable = imageView.getDrawable();
		// The view lets go of the drawable first, so it never tries to draw a recycled bitmap.
		imageView.setImageDrawable(null);
		if (drawable instanceof BitmapDrawable) {
			Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
			// A bitmap that is already recycled is skipped, so shared or earlier-freed bitmaps do
			// not matter here.
			if (bitmap != null && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
		}
	}

	/**
	 * Removes the old images UrlImageViewHelper keeps in the app's files.
	 */
	public static void clearCache(Context context) {
		UrlImageViewHelper.cleanup(context);
	}
}
