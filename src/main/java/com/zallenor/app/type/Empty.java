/*
 * Reply holder with a single field, the message text.
 */
package com.zallenor.app.type;

/**
 * A reply that carries only a message.
 */
public class Empty {
    public String message;
}
