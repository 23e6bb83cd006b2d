/*
 * Holds one int, status, which is the state of the identity check.
 */
package com.zallenor.app.type;

/**
 * The user's identity check state.
 */
public class IsAuthType {
    public int status;
}
