/*
 * Plain holder of a single field, content, which carries the page's HTML.
 */
package com.zallenor.app.type;

/**
 * An HTML text page from the server (agreement, process, feedback reply).
 */
public class AuthType {
    public String content;
}
