// Stand-in for the chat SDK (com.easemob): the error its blocking calls throw.
package com.easemob.exceptions;

public class EaseMobException extends Exception {
	public EaseMobException(String message) {
		super(message);
	}
}
