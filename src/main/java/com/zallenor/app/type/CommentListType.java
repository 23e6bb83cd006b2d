/*
 * Holds the two parts of one reply: comment wraps the comment items, reusing
 * PointViewType.Comment, and statistics holds the total and three tag counts, all as text.
 */
package com.zallenor.app.type;

import java.util.ArrayList;

/**
 * A page of point-goods comments with the comment counts.
 */
public class CommentListType {
    public Comments comment;
    public Statistics statistics;

    public static class Comments {
        public ArrayList<PointViewType.Comment> items;
    }

    public static class Statistics {
        public String total;
        public String tag1;
        public String tag2;
        public String tag3;
    }
}
