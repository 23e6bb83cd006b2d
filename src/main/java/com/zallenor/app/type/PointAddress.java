/*
 * Read-only bean for the point-mall order form. Every field is private and has only a getter, so
 * the values come from the reply and nothing here changes them.
 */
package com.zallenor.app.type;

import java.util.ArrayList;

/**
 * What the point-mall order form needs: the user's points, the goods' buy type and pickup note,
 * and the user's addresses.
 */
public class PointAddress {
    private String user_integral;
    private String buy_type;
    private String get_info;
    private ArrayList<Address> address;

    public String getUser_integral() {
        return user_integral;
    }

    public String getBuy_type() {
        return buy_type;
    }

    public String getGet_info() {
        return get_info;
    }

    /**
     * Returns the list itself, so a change a caller makes to it shows in the bean.
     */
    public ArrayList<Address> getAddress() {
        return address;
    }

    /**
     * One saved address: an int id, the contact's name and phone, then the province, city, area
     * and street parts.
     */
    public static class Address {
        private int id;
        private String name;
        private String tel;
        private String province;
        private String city;
        private String area;
        private String address;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }
    }
}
