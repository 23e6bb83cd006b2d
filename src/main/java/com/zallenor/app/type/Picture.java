/*
 * Album bean with a uuid, a name, two picture addresses and a photo count text.
 */
package com.zallenor.app.type;

import java.io.Serializable;

/**
 * An album of a shop's photos. Serializable, because lists of them go as the "pictures" extra.
 */
public class Picture implements Serializable {
    public String uuid;
    public String name;
    public String picture;
    public String picture_m;
    public String img_num;
}
