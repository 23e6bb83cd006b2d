/*
 * Watches page load progress and sends empty message 1 through the handler from b.a only when
 * progress reaches exactly 100; lower values are ignored.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.unionpay.mobile.android.upviews.b;

public final class ProgressChromeClient extends WebChromeClient {
	final b owner;

	private ProgressChromeClient(b view) {
		owner = view;
	}

	public ProgressChromeClient(b view, byte marker) {
		this(view);
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		if (newProgress == 100) {
			b.a(this.owner).sendEmptyMessage(1);
		}
	}
}
