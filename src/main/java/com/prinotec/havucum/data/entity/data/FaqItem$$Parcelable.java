/*
 * Parceler wrapper that carries a FaqItem through an android.os.Parcel. Each record opens with an
 * int key handed out by an IdentityCollection; question and answer follow only when the instance
 * is new to that collection. A fresh collection is created for each CREATOR call and each
 * writeToParcel, while read and write take one, so an enclosing wrapper can share it.
 */
package com.prinotec.havucum.data.entity.data;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Android Parcelable wrapper for FaqItem. It writes question then answer.
 */
public class FaqItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.prinotec.havucum.data.entity.data.FaqItem>
{

    private com.prinotec.havucum.data.entity.data.FaqItem wrapped;
    public final static android.os.Parcelable.Creator<com.prinotec.havucum.data.entity.data.FaqItem$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.prinotec.havucum.data.entity.data.FaqItem$$Parcelable>() {

        public com.prinotec.havucum.data.entity.data.FaqItem$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new com.prinotec.havucum.data.entity.data.FaqItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public com.prinotec.havucum.data.entity.data.FaqItem$$Parcelable[] newArray(int size) {
            return new com.prinotec.havucum.data.entity.data.FaqItem$$Parcelable[(size)] ;
        }
   };

    @Override
    public int describeContents() {
        // 0 declares no file descriptors in the contents.
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(wrapped, parcel, flags, new IdentityCollection());
    }

    public FaqItem$$Parcelable(com.prinotec.havucum.data.entity.data.FaqItem wrapped) {
        this.wrapped = wrapped;
    }

    public com.prinotec.havucum.data.entity.data.FaqItem getParcel() {
        return wrapped;
    }

    /**
     * question is read before answer, matching write; swapping either side would swap the two
     * texts.
     */
    public static com.prinotec.havucum.data.entity.data.FaqItem read(android.os.Parcel parcel, IdentityCollection references) {
        int id = parcel .readInt();
        // A seen key returns the earlier instance; a key that is only reserved signals a loop, and
        // the read throws.
        if (references .containsKey(id)) {
            if (references .isReserved(id)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.prinotec.havucum.data.entity.data.FaqItem) references .get(id));
        }
        int reservedId = references .reserve();
        com.prinotec.havucum.data.entity.data.FaqItem instance = new com.prinotec.havucum.data.entity.data.FaqItem();
        references .put(reservedId, instance);
        instance .question = parcel .readString();
        instance .answer = parcel .readString();
        references .put(id, instance);
        return instance;
    }

    public static void write(com.prinotec.havucum.data.entity.data.FaqItem instance, android.os.Parcel parcel, int flags, IdentityCollection references) {
        // -1 means this collection has not met the item yet; put then assigns its key, which is
        // written ahead of the two strings.
        int id = references .getKey(instance);
        if (id != -1) {
            parcel .writeInt(id);
        } else {
            parcel .writeInt(references .put(instance));
            parcel .writeString(instance .question);
            parcel .writeString(instance .answer);
        }
    }

}
