/*
 * Runs when the page-load timer fires. It sends empty message 3 through the handler from b.a
 * unless b.b returns true, then cancels and purges the timer from b.c so it does not fire again.
 */
package unnamed;

import com.unionpay.mobile.android.upviews.b;

import java.util.TimerTask;

final class PageTimeoutTask extends TimerTask {
	final PageWebViewClient owner;

	PageTimeoutTask(PageWebViewClient client) {
		owner = client;
	}

	@Override
	public final void run() {
		if (!b.b(this.owner.owner)) {
			b.a(this.owner.owner).sendEmptyMessage(3);
		}

		b.c(this.owner.owner).cancel();
		b.c(this.owner.owner).purge();
	}
}
