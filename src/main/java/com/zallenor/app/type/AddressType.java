/*
 * Holds one delivery address and writes it into a Parcel field by field so it can be passed
 * between screens. writeToParcel and CREATOR.createFromParcel must keep the same field order,
 * since a Parcel is read back strictly in sequence.
 */
package com.zallenor.app.type;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A delivery address. Parcelable, because screens pass it as the "addressType" and "address"
 * extras and read it back with getParcelableExtra.
 */
public class AddressType implements Parcelable {
    public int id;
    public String name;
    public String tel;
    public String province;
    public String city;
    public String area;
    public String address;
    public int is_default;	// 1: default address

    public AddressType() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(tel);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeString(address);
        dest.writeInt(is_default);
    }

    /**
     * Android finds this field by name when reading the object back, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<AddressType> CREATOR = new Parcelable.Creator<AddressType>() {
        @Override
        public AddressType createFromParcel(Parcel in) {
            AddressType a = new AddressType();
            a.id = in.readInt();
            a.name = in.readString();
            a.tel = in.readString();
            a.province = in.readString();
            a.city = in.readString();
            a.area = in.readString();
            a.address = in.readString();
            // Read last, matching the last write; a new field must be added at the same position
            // on both sides.
            a.is_default = in.readInt();
            return a;
        }

        @Override
        public AddressType[] newArray(int size) {
            return new AddressType[size];
        }
    };
}
