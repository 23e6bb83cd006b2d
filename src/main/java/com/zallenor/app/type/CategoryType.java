/*
 * Plain data holder with a numeric id, a uuid, a name and a picture address.
 */
package com.zallenor.app.type;

/**
 * A category of shops, dishes or point-mall goods.
 */
public class CategoryType {
    public int id;
    public String uuid;
    public String name;
    public String picture;
}
