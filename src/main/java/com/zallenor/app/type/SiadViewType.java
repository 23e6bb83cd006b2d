/*
 * Detail of one post: author, text, address, like and comment counts, pictures, a wrapped comment
 * list and a list of members who liked it.
 */
package com.zallenor.app.type;

import java.util.ArrayList;

public class SiadViewType {
    public String uuid;
    public String u_uuid;
    public String address;
    public String is_address ;
    public String distance ;
    public String nickName;
    public String created_at;
    public String nick;
    public String avatar;
    public String content;
    public String is_good;// String 0未赞过，1已赞过
    public String good_num;
    public String comment_num;
    public String picture;
    /**
     * A Comments object rather than a list, so its rows are read through comment_list.items.
     */
    public Comments comment_list;
    public ArrayList<GoodMember> good_list;
    public ArrayList<String> picture_list;

    /**
     * Comments, Comment and GoodMember are non-static inner classes, each needing an enclosing
     * SiadViewType.
     */
    public class Comments {
        public ArrayList<Comment> items;
    }

    public class Comment {
        public String s_uuid;
        public String u_uuid;
        public String nickName;
        public String nick;
        public String avatar;
        public String content;
        public String created_at;
    }

    public class GoodMember {
        public String s_uuid;
        public String u_uuid;
        public String avatar;
    }
}
