package com.zallenor.app.type;

import java.util.ArrayList;

/**
 * One shake prize record with delivery, courier, status and time fields. items nests further
 * ShakeRecord objects, so the same type serves both as a single record and as a list wrapper.
 */
public class ShakeRecord {
    public String type;
    public String get_time;
    public String day;
    public String send_time;
    public String contact;
    public String contact_tel;
    public String province;
    public String city;
    public String area;
    public String address;
    public String status;
    public String score;
    public String courier_name;
    public String courier_no;
    public String send_status;
    public String over_time;
    public String id;
    public String created_at;
    public String good_name;
    public ArrayList<ShakeRecord> items;
}
