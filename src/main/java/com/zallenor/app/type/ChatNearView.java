/*
 * Keeps the other user's profile fields in info and puts relation data beside them: follow and
 * friend flags as ints, the follower count and the name the current user gave them.
 */
package com.zallenor.app.type;

/**
 * Another user's profile as seen by the current user.
 */
public class ChatNearView {
    public ChatNear info;
    public int is_attention;
    public int is_friend;
    public int attention_num;
    public String nickName;	// the name the current user gave this friend

    /**
     * Profile fields of the other user; every value, age included, is text.
     */
    public static class ChatNear {
        public String uuid;
        public String nick;
        public String image;
        public String gender;
        public String age;
        public String emotion;
        public String hobby;
        public String city_name;
        public String signed;
    }
}
