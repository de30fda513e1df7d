/*
 * Parceler wrapper that carries a OneQuestionChoice through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and pass it to the static write
 * and read methods, and these two must stay symmetric. Each instance is written as an int id,
 * followed by its fields only the first time it appears. Passing one collection through nested
 * calls lets a repeated object be written once and rebuilt as the same instance.
 */
package com.prinotec.havucum.network.response;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Android Parcelable wrapper for OneQuestionChoice. It writes value then text.
 */
public class OneQuestionChoice$$Parcelable
    implements Parcelable, ParcelWrapper<com.prinotec.havucum.network.response.OneQuestionChoice>
{

    private com.prinotec.havucum.network.response.OneQuestionChoice wrapped;
    public final static android.os.Parcelable.Creator<com.prinotec.havucum.network.response.OneQuestionChoice$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.prinotec.havucum.network.response.OneQuestionChoice$$Parcelable>() {

        public com.prinotec.havucum.network.response.OneQuestionChoice$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new com.prinotec.havucum.network.response.OneQuestionChoice$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public com.prinotec.havucum.network.response.OneQuestionChoice$$Parcelable[] newArray(int size) {
            return new com.prinotec.havucum.network.response.OneQuestionChoice$$Parcelable[(size)] ;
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

    public OneQuestionChoice$$Parcelable(com.prinotec.havucum.network.response.OneQuestionChoice wrapped) {
        this.wrapped = wrapped;
    }

    public com.prinotec.havucum.network.response.OneQuestionChoice getParcel() {
        return wrapped;
    }

    /**
     * The id is read first. An id already in the collection means the object was rebuilt earlier,
     * and that instance is returned as is. The exception is a slot that is only reserved, which
     * marks an instance still under construction.
     */
    public static com.prinotec.havucum.network.response.OneQuestionChoice read(android.os.Parcel parcel, IdentityCollection references) {
        int id = parcel .readInt();
        if (references .containsKey(id)) {
            if (references .isReserved(id)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.prinotec.havucum.network.response.OneQuestionChoice) references .get(id));
        }
        // The reserved slot is filled before any field is read, so the two readString calls must
        // follow the write order exactly; swapping them would put each string into the other
        // field.
        int reservedId = references .reserve();
        com.prinotec.havucum.network.response.OneQuestionChoice instance = new com.prinotec.havucum.network.response.OneQuestionChoice();
        references .put(reservedId, instance);
        instance .value = parcel .readString();
        instance .text = parcel .readString();
        references .put(id, instance);
        return instance;
    }

    public static void write(com.prinotec.havucum.network.response.OneQuestionChoice instance, android.os.Parcel parcel, int flags, IdentityCollection references) {
        // getKey gives -1 for an object not yet written. For a known object only its id goes out,
        // so a second write of the same choice into one collection adds just one int.
        int id = references .getKey(instance);
        if (id != -1) {
            parcel .writeInt(id);
        } else {
            parcel .writeInt(references .put(instance));
            parcel .writeString(instance .value);
            parcel .writeString(instance .text);
        }
    }

}
