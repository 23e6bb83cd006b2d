/*
 * WebViewClient for the b page view that starts a 15-second Timer on each page start and routes
 * link navigations. The timer is stored with b.a(owner, timer) and read back with b.c(owner).
 * onPageFinished cancels it, and otherwise PageTimeoutTask fires and reports the timeout. URLs
 * that begin with an entry from b.e are sent to the handler as messages, and the rest load in
 * place.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Message;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.unionpay.mobile.android.upviews.b;

import java.util.Timer;

public final class PageWebViewClient extends WebViewClient {
	final b owner;

	private PageWebViewClient(b view) {
		owner = view;
	}

	public PageWebViewClient(b view, byte marker) {
		this(view);
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		b.d(this.owner);
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);

		b.c(this.owner).cancel();
		b.c(this.owner).purge();
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);

		// A fresh Timer is stored on every start, because a java.util.Timer that has been
		// cancelled throws on any further schedule call.
		b.a(this.owner, new Timer());
		// The delay of 15000L below is in milliseconds, so the task fires 15 seconds after the
		// page starts unless onPageFinished cancels the timer first.
		PageTimeoutTask pageTimeoutTask = new PageTimeoutTask(this);

		// 启动定时
		b.c(this.owner).schedule(pageTimeoutTask, 15000L);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		String targetUrl = null;

		// 分析URL中是否存在目标
		if (b.e(this.owner) != null && b.e(this.owner).size() != 0 && url != null && url.length() > 0) {
			for (int i=0; b.e(this.owner) != null && i<b.e(this.owner).size(); i++) {
				String targar = (String) b.e(this.owner).get(i);

				if (url.startsWith(targar)) {
					targetUrl = (String) b.e(this.owner).get(i);
					break;
				}
			}
		}

		// A matched URL is not loaded; it is sent as message 4 with the full url as obj. Any other
		// URL is loaded in this same WebView.
		if (targetUrl != null) {
			Message message = b.a(this.owner).obtainMessage(4);
			message.obj = url;

			b.a(this.owner).sendMessage(message);
		} else {
			view.loadUrl(url);
		}

		// Returning true tells the WebView that this method has handled the navigation itself in
		// both branches.
		return true;
	}
}
