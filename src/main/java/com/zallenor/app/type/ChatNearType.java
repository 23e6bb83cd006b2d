/*
 * Holds a count text, num, and one page of ChatNear entries, each with a person's ids, names,
 * picture, signature, distance and show time.
 */
package com.zallenor.app.type;

import java.util.ArrayList;

/**
 * A page of people (nearby, friends, followers, group members).
 */
public class ChatNearType {
    public String num;
    public ArrayList<ChatNear> items;

    /**
     * One person in the page; every field is text, distance included.
     */
    public static class ChatNear {
        public String uuid;
        public String nick;
        public String nickName;	// the name the user gave this friend
        public String image;
        public String signed;
        public String distance;	// km
        public String show_time;
    }
}
