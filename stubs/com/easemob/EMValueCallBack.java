// Stand-in for the chat SDK (com.easemob): callback of an operation that hands back a value.
package com.easemob;

public interface EMValueCallBack<T> {
	void onSuccess(T value);

	void onError(int code, String message);
}
