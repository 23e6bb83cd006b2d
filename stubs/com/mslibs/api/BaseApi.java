// Stand-in for com.mslibs.api.BaseApi (the mslibs base library, served nowhere): holds the
// response handler that a subclass hands to its HTTP client, runs parse() on a 2xx body and
// reports the result to the CallBack on the main thread.
package com.mslibs.api;

import android.os.Looper;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

public abstract class BaseApi {

	protected CallBack mCallBack;

	protected AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler(Looper.getMainLooper()) {

		@Override
		public void onStart() {
			BaseApi.this.onStart();
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] body) {
			String data;
			try {
				data = parse(body == null ? "" : new String(body, getCharset()));
			} catch (ResponseException e) {
				fail(e.getMessage(), statusCode);
				return;
			} catch (Exception e) {
				fail("数据解析失败", statusCode);
				return;
			}
			BaseApi.this.onSuccess();
			if (mCallBack != null) {
				mCallBack.onSuccess(data);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
			fail("网络连接失败", statusCode);
		}
	};

	public BaseApi() {
	}

	public BaseApi(CallBack callBack) {
		mCallBack = callBack;
	}

	private void fail(String message, int code) {
		onFailure(message, code);
		if (mCallBack != null) {
			mCallBack.onFailure(message);
		}
	}

	/** The "data" part of a reply body; throws ResponseException when the server refuses. */
	public String parse(String result) throws Exception {
		return result;
	}

	public void onStart() {
	}

	public void onSuccess() {
	}

	public void onFailure(String msg, int code) {
	}

	public void start() {
	}

	public void retry() {
	}
}
