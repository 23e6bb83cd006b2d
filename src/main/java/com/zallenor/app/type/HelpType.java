/*
 * Plain data holder for a help article's id, title and content.
 */
package com.zallenor.app.type;

/**
 * A help article.
 */
public class HelpType {
    public String id;
    public String title;
    public String content;
}
