/*
 * Passes a Town through an Android Parcel under the same identity scheme as the other wrappers.
 * The first time an instance is written, its new id comes before its two strings. Later writes of
 * the same instance within one IdentityCollection emit only that id. CREATOR and writeToParcel
 * each begin a fresh collection, so repeats are only detected within one parcel operation.
 */
package com.prinotec.havucum.data.entity.data;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Android Parcelable wrapper for Town. It writes townName then value as plain strings.
 */
public class Town$$Parcelable
    implements Parcelable, ParcelWrapper<com.prinotec.havucum.data.entity.data.Town>
{

    private com.prinotec.havucum.data.entity.data.Town wrapped;
    public final static android.os.Parcelable.Creator<com.prinotec.havucum.data.entity.data.Town$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.prinotec.havucum.data.entity.data.Town$$Parcelable>() {


        public com.prinotec.havucum.data.entity.data.Town$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new com.prinotec.havucum.data.entity.data.Town$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public com.prinotec.havucum.data.entity.data.Town$$Parcelable[] newArray(int size) {
            return new com.prinotec.havucum.data.entity.data.Town$$Parcelable[(size)] ;
        }
   };

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(wrapped, parcel, flags, new IdentityCollection());
    }

    public Town$$Parcelable(com.prinotec.havucum.data.entity.data.Town wrapped) {
        this.wrapped = wrapped;
    }

    public com.prinotec.havucum.data.entity.data.Town getParcel() {
        return wrapped;
    }

    /**
     * A known id that is still reserved aborts with ParcelerRuntimeException. A completed one
     * returns the earlier Town without reading any strings, since none were written for it.
     */
    public static com.prinotec.havucum.data.entity.data.Town read(android.os.Parcel parcel, IdentityCollection references) {
        int id = parcel .readInt();
        if (references .containsKey(id)) {
            if (references .isReserved(id)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.prinotec.havucum.data.entity.data.Town) references .get(id));
        }
        // The Town is registered under a reserved id before its fields are read, and under the
        // written id afterwards.
        int reservedId = references .reserve();
        com.prinotec.havucum.data.entity.data.Town instance = new com.prinotec.havucum.data.entity.data.Town();
        references .put(reservedId, instance);
        // townName is read before value, mirroring write. Either string may be null.
        instance .townName = parcel .readString();
        instance .value = parcel .readString();
        references .put(id, instance);
        return instance;
    }

    public static void write(com.prinotec.havucum.data.entity.data.Town instance, android.os.Parcel parcel, int flags, IdentityCollection references) {
        // -1 from getKey means this Town has not yet been written in this collection.
        int id = references .getKey(instance);
        if (id != -1) {
            parcel .writeInt(id);
        } else {
            parcel .writeInt(references .put(instance));
            parcel .writeString(instance .townName);
            parcel .writeString(instance .value);
        }
    }

}
