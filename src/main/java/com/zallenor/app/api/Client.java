/*
 * Sends asynchronous GET and POST requests through one shared AsyncHttpClient, building the
 * address from a base plus the path. Replies go only to the given handler; nothing is returned.
 */
package com.zallenor.app.api;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

// 接口请求：BASE + path；系统属性 zallenor.server 可改指向别的服务器（测试、本地替身）
public class Client {

	private static final String BASE = "http://shop1.app.example/";

	private static final AsyncHttpClient client = new AsyncHttpClient();

	public static void get(String path, RequestParams params, ResponseHandlerInterface handler) {
		client.get(url(path), params, handler);
	}

	public static void post(String path, RequestParams params, ResponseHandlerInterface handler) {
		client.post(url(path), params, handler);
	}

	// read at each call, so a test may set the property late
	private static String url(String path) {
		String base = System.getProperty("zallenor.server", BASE);
		// Adds the slash a property value may lack, so a base without a trailing slash plus path
		// "user" still becomes base + "/user".
		if (!base.endsWith("/")) {
			base = base + "/";
		}
		return base + path;
	}
}
