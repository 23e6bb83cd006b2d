/*
 * Bean for one phone contact, holding a name, a number and a photo bitmap.
 */
package com.zallenor.app.type;

import android.graphics.Bitmap;

/**
 * A contact read from the phone's address book.
 */
public class ContactPeson {
    private String contact_name;
    private String contact_number;
    /**
     * The bitmap lives in memory with the bean, so a list of contacts keeps all of their photos
     * alive.
     */
    private Bitmap contact_photo;

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_number() {
        return contact_number;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    public void setContact_photo(Bitmap contact_photo) {
        this.contact_photo = contact_photo;
    }
}
