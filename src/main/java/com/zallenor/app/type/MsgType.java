/*
 * Reply holder. bitmap is transient, so Java serialization never writes it.
 */
package com.zallenor.app.type;

import android.graphics.Bitmap;

/**
 * A reply with a message, or an uploaded photo's address together with its local bitmap.
 */
public class MsgType {
    public String message;
    public String photo;
    public transient Bitmap bitmap;
}
