/*
 * Checks what an Api call hands to its CallBack. A path with a registered answer reaches onSuccess
 * with that answer's data, and the request is recorded with its parameters. A path with no answer
 * reaches onFailure with a message naming the path. A signed-in user's request also carries the
 * token. The answer arrives off the calling thread, so each check first waits for a Result field
 * to fill.
 */
package com.zallenor.app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mslibs.api.CallBack;
import com.zallenor.app.AppTest;

import org.junit.Test;

/** Api through Client and BaseApi against the backend stand-in: the answer's data or its message. */
public class ApiTest extends AppTest {

	static class Result extends CallBack {
		String data;
		String failure;

		@Override
		public void onSuccess(String data) {
			this.data = data;
		}

		@Override
		public void onFailure(String message) {
			failure = message;
		}
	}

	@Test
	public void successHandsOnTheDataAndFailureTheMessage() throws Exception {
		data("api/common/version", "{\"version\":\"2.0\"}");
		Result ok = new Result();
		new Api(ok, app()).version(1);
		until(() -> ok.data != null);
		assertEquals("{\"version\":\"2.0\"}", ok.data);
		// The argument of version(1) goes out as the type parameter.
		assertEquals("api/common/version [type=1]", request("api/common/version"));

		Result missing = new Result();
		new Api(missing, app()).thirdUrl();
		until(() -> missing.failure != null);
		assertEquals("no data for api/common/thirdUrl", missing.failure);
		assertNull(missing.data);
	}

	@Test
	public void aSignedInUserSendsTheToken() throws Exception {
		signIn();
		data("api/common/version", "{}");
		Result ok = new Result();
		new Api(ok, app()).version(1);
		until(() -> ok.data != null);
		assertTrue(request("api/common/version").contains("token=t1"));
	}
}
