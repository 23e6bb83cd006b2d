// Stand-in for com.mslibs.api.CallBack (the mslibs base library, served nowhere): what a request
// (or a picked image) reports to; every method is a no-op until a subclass overrides it.
package com.mslibs.api;

import android.os.Message;

public abstract class CallBack {

	private Object extra;

	/** The request's data (the "data" of the server's reply), on the main thread. */
	public void onSuccess(String data) {
	}

	/** The server's message, or a network / parse failure message, on the main thread. */
	public void onFailure(String message) {
	}

	public void success(Object obj, String action, Message msg) {
	}

	public void setExtra(Object extra) {
		this.extra = extra;
	}

	public Object getExtra() {
		return extra;
	}
}
