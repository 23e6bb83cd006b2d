/*
 * Chat group bean with its names, pictures, notice, counts, owner and members. Member must be
 * Serializable as well, or writing the group as an extra fails.
 */
package com.zallenor.app.type;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A chat group. Serializable, because it is passed as the "groupinfo" extra.
 */
public class GroupType implements Serializable {
    public String group_id;
    public String group_name;
    public String group_desc;
    public String image;
    public String picture;
    public String notice;
    /**
     * Both this count and maxusers are text, so they must be parsed before they are compared.
     */
    public String affiliations_count;	// members now
    public String maxusers;
    public String is_join;	// "1": the user is a member
    public String u_uuid;	// the owner
    public String nick;
    public String avatar;
    public String created_at;
    public ArrayList<Member> members;

    /**
     * One member of the group; nickName sits beside nick, as it does on ChatNear.
     */
    public static class Member implements Serializable {
        public String u_uuid;
        public String nick;
        public String nickName;
        public String avatar;
        public String signed;
    }
}
