/*
 * Web view client for WebviewActivity: decides where clicked links open and hides the loading
 * layout once a page finishes.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zallenor.app.WebviewActivity;

public final class WebviewUrlClient extends WebViewClient {
	
	final WebviewActivity activity;

	public WebviewUrlClient(WebviewActivity activity){
		super();
		this.activity = activity;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView w, String loadurl) {
		// Type 5 sends every link to an external app via ACTION_VIEW, catching the failure when
		// none can handle it; any other type loads the link in the same web view.
		if (activity.type == 5) {
			Uri uri = Uri.parse(loadurl);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			try {
				activity.mActivity.startActivity(intent);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}else{
			activity.webView.loadUrl(loadurl);
		}
		// Returning true in both cases tells WebView the navigation was handled here, so it never
		// loads the link on its own.
		return true;
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// Hidden on every page finish, including pages reached through later link clicks.
		activity.dismissLoadingLayout();
	}
}
