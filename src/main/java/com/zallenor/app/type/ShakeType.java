/*
 * Result of one shake: id, good type and name, score, integral and point.
 */
package com.zallenor.app.type;

public class ShakeType {
    public String shake_id;
    public String good_type;
    public String score;
    public String good_name;
    public String integral;
    public String point;
}
