/*
 * Decodes an image from a content Uri at reduced size. loadScaledBitmap first reads only the
 * dimensions, picks a power-of-two sample size and then decodes the pixels through loadBitmap,
 * which opens the stream and closes it afterwards. The decode options are published in
 * decodeOptions under lock while the decode runs and are cleared afterwards. getScaleMatrix is a
 * separate static helper that maps an image of a given size into bounds.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 从Uri读取图片，按2的幂缩小取样，使最长边不超过3500像素。
 */
final class ScaledBitmapLoader
{

  /**
   * Guards every read and write of decodeOptions in this class.
   */
  final Object lock = new Object();
  final Context context;
  /**
   * Non-null only while a scaled decode is in progress.
   */
  BitmapFactory.Options decodeOptions = null;
  int sampleMode = 2;
  int fitMode = 2;
  int rotation = 1;

  // Scales a width x height image into the bounds and centres it;
  // mode 2 fills the bounds, any other mode fits inside them.
  static Matrix getScaleMatrix(int width, int height, RectF bounds, int mode)
  {
    Matrix matrix = new Matrix();
    // For example, a 200x100 image in 100x100 bounds gives scales 0.5 and 1. Fill mode picks 1 and
    // shifts x by -50, while fit mode picks 0.5 and shifts y by 25.
    float widthScale = bounds.width() / width;
    float scale;
    if (mode == 2)
    {
      scale = Math.max(widthScale, bounds.height() / height);
    }
    else
    {
      scale = Math.min(widthScale, bounds.height() / height);
    }
    // The scale is applied before the translation because the offsets are computed from the scaled
    // size.
    matrix.postScale(scale, scale);
    matrix.postTranslate((bounds.width() - width * scale) / 2.0F, (bounds.height() - scale * height) / 2.0F);
    return matrix;
  }

  ScaledBitmapLoader(Context context) {
    this.context = context;
  }

  final Bitmap loadScaledBitmap(Uri data) throws FileNotFoundException
  {
    if (data == null || context == null)
    {
      throw new IllegalArgumentException("bad argument to getScaledBitmap");
    }

    // This only decodes the bounds and not the actual bitmap.
    BitmapFactory.Options justBounds = new BitmapFactory.Options();
    justBounds.inJustDecodeBounds = true;
    // With inJustDecodeBounds set, the decode returns no bitmap and only fills outWidth and
    // outHeight.
    loadBitmap(data, justBounds);

    int sampleSize = 1;
    int origWidth = justBounds.outWidth;
    int origHeight = justBounds.outHeight;
    // If the bounds could not be read, these values are not positive and the method falls through
    // to return null.
    if (origWidth > 0 && origHeight > 0)
    {
      int size1 = Math.max(origWidth, origHeight);
      // The loop halves the longest side and doubles the sample size until the side fits. For
      // 8000x6000 the side goes 8000, 4000, 2000, so sampleSize is 4 and the decode is 2000x1500.
      while (size1 > 3500)
      {
        size1 >>>= 1;
        sampleSize <<= 1;
      }

      // Rejects a sample that would shrink the shorter side to zero: 8000x2 gives sampleSize 4 and
      // 2/4 = 0, so null is returned.
      if (sampleSize > 0 && Math.min(origWidth, origHeight) / sampleSize > 0)
      {
        Bitmap bitmap;
        BitmapFactory.Options options;
        synchronized (lock)
        {
          decodeOptions = new BitmapFactory.Options();
          // inMutable requests a bitmap that can be edited after decoding.
          decodeOptions.inMutable = true;
          // Do the decode, then clear the shared options afterward
          decodeOptions.inSampleSize = sampleSize;
          options = decodeOptions;
        }
        try
        {
        // The decode uses the local reference outside the lock, so other threads wait only for the
        // short field updates and not for the decode itself.
        bitmap = loadBitmap(data, options);
        }
        finally
        {
        synchronized (lock)
        {
          // Clearing the field in finally means a failed decode does not leave the options set.
          decodeOptions = null;
        }
        }
        return bitmap;
      }
    }

    // null means the bounds were unreadable or the scaled size would be empty.
    return null;
  }

    private Bitmap loadBitmap(Uri data, BitmapFactory.Options options)
      throws FileNotFoundException
    {
      if (data == null || context == null)
      {
        throw new IllegalArgumentException("bad argument to loadBitmap");
      }

      InputStream is = null;
      // openInputStream throws FileNotFoundException for a Uri it cannot open, and that exception
      // propagates to the caller.
      try
      {
        is = context.getContentResolver().openInputStream(data);
        return BitmapFactory.decodeStream(is, null, options);
      }
      finally
      {
        // Close errors are swallowed so they do not replace the decode result or an exception
        // already thrown.
        if (is != null)
        {
          try
          {
            is.close();
          }
          catch (IOException e)
          {
            // Ignore
          }
        }
      }
    }
}
