/*
 * Lets Android pass a City through a Parcel. The static write and read methods share an
 * IdentityCollection, so an instance already seen in the same parcel is written only as its id. On
 * reading, that id resolves to the same object. The field order is id, cityName, value, and read
 * must follow it exactly.
 */
package com.prinotec.havucum.data.entity.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class City$$Parcelable
        implements Parcelable, ParcelWrapper<com.prinotec.havucum.data.entity.data.City> {

    private com.prinotec.havucum.data.entity.data.City city;

    public City$$Parcelable(com.prinotec.havucum.data.entity.data.City city) {
        this.city = city;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(city, parcel, flags, new IdentityCollection());
    }

    /**
     * An instance already in the map produces only its existing id. A new one is given an id by
     * put, which is written ahead of the two strings.
     */
    public static void write(com.prinotec.havucum.data.entity.data.City city, Parcel parcel, int flags, IdentityCollection referenceMap) {
        int existingId;
        existingId = referenceMap.getKey(city);
        if (existingId != -1) {
            parcel.writeInt(existingId);
            return;
        }
        parcel.writeInt(referenceMap.put(city));
        // writeString and readString keep a null cityName or value as null.
        parcel.writeString(city.cityName);
        parcel.writeString(city.value);
    }

    @Override
    public com.prinotec.havucum.data.entity.data.City getParcel() {
        return city;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<com.prinotec.havucum.data.entity.data.City$$Parcelable> CREATOR = new Parcelable.Creator<com.prinotec.havucum.data.entity.data.City$$Parcelable>() {

        @Override
        public com.prinotec.havucum.data.entity.data.City$$Parcelable createFromParcel(Parcel parcel) {
            return new com.prinotec.havucum.data.entity.data.City$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.prinotec.havucum.data.entity.data.City$$Parcelable[] newArray(int size) {
            return new com.prinotec.havucum.data.entity.data.City$$Parcelable[size];
        }
    };

    /**
     * A known id returns the cached City. An unknown id creates a City with the no-argument
     * constructor, fills both strings in write order and registers the City under that id.
     */
    public static com.prinotec.havucum.data.entity.data.City read(Parcel parcel, IdentityCollection referenceMap) {
        com.prinotec.havucum.data.entity.data.City city;
        int reservedId;
        int id = parcel.readInt();
        if (referenceMap.containsKey(id)) {
            // A reserved id means the instance is still being built, so the read throws
            // ParcelerRuntimeException.
            if (referenceMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            city = (com.prinotec.havucum.data.entity.data.City)referenceMap.get(id);
        } else {
            reservedId = referenceMap.reserve();
            city = new com.prinotec.havucum.data.entity.data.City();
            referenceMap.put(reservedId, city);
            city.cityName = parcel.readString();
            city.value = parcel.readString();
            referenceMap.put(id, city);
        }
        return city;
    }
}
