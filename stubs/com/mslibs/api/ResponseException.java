// Stand-in for com.mslibs.api.ResponseException (the mslibs base library, served nowhere):
// the server's refusal ("success" not 1), carrying its message.
package com.mslibs.api;

public class ResponseException extends Exception {

	public ResponseException(String message) {
		super(message);
	}
}
