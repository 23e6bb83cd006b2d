// Stand-in for the chat SDK (com.easemob): callback of an operation that reports done, failed or progress.
package com.easemob;

public interface EMCallBack {
	void onSuccess();

	void onError(int code, String message);

	void onProgress(int progress, String status);
}
