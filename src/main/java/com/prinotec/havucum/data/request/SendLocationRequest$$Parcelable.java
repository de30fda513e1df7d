/*
 * Moves a SendLocationRequest through an Android Parcel. write stores an integer id and then
 * surveyId, androidDeviceId, latitude, userGuid, oneSignalId and longitude. read, reached through
 * CREATOR, takes them back in exactly that order and with matching types, because the parcel keeps
 * no names. The IdentityCollection passed between them links ids to instances within one call, so
 * an instance already seen is written as its id alone.
 */
package com.prinotec.havucum.data.request;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class SendLocationRequest$$Parcelable
    implements Parcelable, ParcelWrapper<com.prinotec.havucum.data.request.SendLocationRequest>
{

    /**
     * Android finds this field by its exact name. Each rebuild gets a fresh IdentityCollection.
     */
    public static final Parcelable.Creator<SendLocationRequest$$Parcelable> CREATOR = new Parcelable.Creator<SendLocationRequest$$Parcelable>() {


        public SendLocationRequest$$Parcelable createFromParcel(Parcel parcel$$3) {
            // A new collection per rebuild means ids are only resolved within this one parcel.
            return new SendLocationRequest$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public SendLocationRequest$$Parcelable[] newArray(int size) {
            // Only allocates the array; its slots start out null.
            return new SendLocationRequest$$Parcelable[size] ;
        }

    }
    ;
    private com.prinotec.havucum.data.request.SendLocationRequest sendLocationRequest$$0;

    public SendLocationRequest$$Parcelable(com.prinotec.havucum.data.request.SendLocationRequest sendLocationRequest$$2) {
        sendLocationRequest$$0 = sendLocationRequest$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(sendLocationRequest$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Leaves the parcel positioned after longitude, so whatever follows can be read next.
     */
    public static com.prinotec.havucum.data.request.SendLocationRequest read(Parcel parcel$$1, IdentityCollection map$$1) {
        int id$$1 = parcel$$1 .readInt();
        // the id refers to an instance already known to the map
        if (map$$1 .containsKey(id$$1)) {
            // An id that is still reserved points at an object that is not fully read, and such an
            // object cannot be returned, so read throws.
            if (map$$1 .isReserved(id$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.prinotec.havucum.data.request.SendLocationRequest) map$$1 .get(id$$1));
        }
        // The new instance is stored under a reserved id before any of its fields are read.
        int id$$0 = map$$1 .reserve();
        com.prinotec.havucum.data.request.SendLocationRequest sendLocationRequest$$0;
        sendLocationRequest$$0 = new com.prinotec.havucum.data.request.SendLocationRequest();
        map$$1 .put(id$$0, sendLocationRequest$$0);
        // ints and doubles must be read with readInt and readDouble in the same slots that write
        // used. A double takes more room in the parcel than an int, so mixing them up shifts every
        // later value.
        sendLocationRequest$$0 .surveyId = parcel$$1 .readInt();
        sendLocationRequest$$0 .androidDeviceId = parcel$$1 .readString();
        sendLocationRequest$$0 .latitude = parcel$$1 .readDouble();
        sendLocationRequest$$0 .userGuid = parcel$$1 .readString();
        sendLocationRequest$$0 .oneSignalId = parcel$$1 .readString();
        sendLocationRequest$$0 .longitude = parcel$$1 .readDouble();
        // The finished instance is stored under the parcel's id so later lookups of that id return
        // it.
        map$$1 .put(id$$1, sendLocationRequest$$0);
        return sendLocationRequest$$0;
    }

    public static void write(com.prinotec.havucum.data.request.SendLocationRequest sendLocationRequest$$1, Parcel parcel$$2, int flags$$0, IdentityCollection map$$0) {
        // an instance written before is stored only by its id
        int id$$2 = map$$0 .getKey(sendLocationRequest$$1);
        // -1 marks an instance that has not been written yet in this call.
        if (id$$2 != -1) {
            parcel$$2 .writeInt(id$$2);
        } else {
            // The id is recorded before the fields, so any repeated reference to this instance is
            // written as the id only.
            id$$2 = map$$0 .put(sendLocationRequest$$1);
            parcel$$2 .writeInt(id$$2);
            parcel$$2 .writeInt(sendLocationRequest$$1 .surveyId);
            parcel$$2 .writeString(sendLocationRequest$$1 .androidDeviceId);
            parcel$$2 .writeDouble(sendLocationRequest$$1 .latitude);
            parcel$$2 .writeString(sendLocationRequest$$1 .userGuid);
            parcel$$2 .writeString(sendLocationRequest$$1 .oneSignalId);
            parcel$$2 .writeDouble(sendLocationRequest$$1 .longitude);
        }
    }

    /**
     * Returns the wrapped instance itself.
     */
    public com.prinotec.havucum.data.request.SendLocationRequest getParcel() {
        return sendLocationRequest$$0;
    }

}
