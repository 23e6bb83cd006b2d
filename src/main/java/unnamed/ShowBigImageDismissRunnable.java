/*
 * Dismisses the loader's progress dialog and shows the default image resource in the image view;
 * it touches views, so it must run on the UI thread.
 */
package unnamed;

import com.zallenor.app.chat.ShowBigImageActivity;

final class ShowBigImageDismissRunnable implements Runnable {
	final ShowBigImageLoader loader;

ShowBigImageDismissRunnable(final ShowBigImageLoader loader) {
	this.loader = loader;
}

@Override
public final void run() {
	ShowBigImageActivity.getProgressDialog(loader.activity).dismiss();
	ShowBigImageActivity.getImageView(loader.activity).setImageResource(ShowBigImageActivity.getDefaultImageRes(loader.activity));
}
}
