/*
 * One system message with title, content, creation time, a data string and two int type fields.
 */
package com.zallenor.app.type;

public class SysType {
    public int activity_type;
    public String content;
    public String create_time;
    public String title;
    public int type;
    public String data;
}
