/*
 * Parceler wrapper that flattens an Announcement into an android.os.Parcel and back. write and
 * read share one layout: an int key from an IdentityCollection, then the three strings, but only
 * when the instance is new to that collection. CREATOR and writeToParcel each start a fresh
 * collection, while the static read and write take one, so an enclosing wrapper can share it.
 */
package com.prinotec.havucum.data.entity.data;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Android Parcelable wrapper for Announcement. It writes id, title, then text.
 */
public class Announcement$$Parcelable
    implements Parcelable, ParcelWrapper<com.prinotec.havucum.data.entity.data.Announcement>
{

    private com.prinotec.havucum.data.entity.data.Announcement wrapped;
    public final static android.os.Parcelable.Creator<com.prinotec.havucum.data.entity.data.Announcement$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.prinotec.havucum.data.entity.data.Announcement$$Parcelable>() {

        public com.prinotec.havucum.data.entity.data.Announcement$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new com.prinotec.havucum.data.entity.data.Announcement$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public com.prinotec.havucum.data.entity.data.Announcement$$Parcelable[] newArray(int size) {
            return new com.prinotec.havucum.data.entity.data.Announcement$$Parcelable[(size)] ;
        }
   };

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no file descriptors.
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(wrapped, parcel, flags, new IdentityCollection());
    }

    public Announcement$$Parcelable(com.prinotec.havucum.data.entity.data.Announcement wrapped) {
        this.wrapped = wrapped;
    }

    public com.prinotec.havucum.data.entity.data.Announcement getParcel() {
        return wrapped;
    }

    /**
     * Reads back what write produced; the strings must be read in write's order, id, title, text,
     * or they land in the wrong fields.
     */
    public static com.prinotec.havucum.data.entity.data.Announcement read(android.os.Parcel parcel, IdentityCollection references) {
        int id = parcel .readInt();
        // A key already seen means this object was read earlier from the same parcel, so that
        // instance is returned instead of a copy. A key that is only reserved means its own
        // construction is still running, and the read stops.
        if (references .containsKey(id)) {
            if (references .isReserved(id)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.prinotec.havucum.data.entity.data.Announcement) references .get(id));
        }
        int reservedId = references .reserve();
        com.prinotec.havucum.data.entity.data.Announcement instance = new com.prinotec.havucum.data.entity.data.Announcement();
        references .put(reservedId, instance);
        instance .id = parcel .readString();
        instance .title = parcel .readString();
        instance .text = parcel .readString();
        references .put(id, instance);
        return instance;
    }

    public static void write(com.prinotec.havucum.data.entity.data.Announcement instance, android.os.Parcel parcel, int flags, IdentityCollection references) {
        // getKey returns -1 for an object this collection hasn't seen; otherwise only the earlier
        // key is written, and read resolves it to the same instance.
        int id = references .getKey(instance);
        if (id != -1) {
            parcel .writeInt(id);
        } else {
            parcel .writeInt(references .put(instance));
            parcel .writeString(instance .id);
            parcel .writeString(instance .title);
            parcel .writeString(instance .text);
        }
    }

}
