/*
 * Lets a RequestHasSocialNetworkUser travel inside an Android Parcel. writeToParcel hands the
 * object to write, which puts an integer id and then providerName and providerKey.
 * CREATOR.createFromParcel hands the parcel to read, which takes the id and the two strings back
 * in that order. An IdentityCollection created for each top-level call maps ids to instances, so
 * an object met twice is written once and rebuilt as one instance.
 */
package com.prinotec.havucum.data.request;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class RequestHasSocialNetworkUser$$Parcelable
    implements Parcelable, ParcelWrapper<com.prinotec.havucum.data.request.RequestHasSocialNetworkUser>
{

    /**
     * Android finds this field by its exact name. Each rebuild starts with a new IdentityCollection.
     */
    public static final Parcelable.Creator<RequestHasSocialNetworkUser$$Parcelable> CREATOR = new Parcelable.Creator<RequestHasSocialNetworkUser$$Parcelable>() {


        public RequestHasSocialNetworkUser$$Parcelable createFromParcel(Parcel parcel$$3) {
            // A new collection per rebuild keeps ids from this parcel from matching objects of any
            // other.
            return new RequestHasSocialNetworkUser$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public RequestHasSocialNetworkUser$$Parcelable[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new RequestHasSocialNetworkUser$$Parcelable[size] ;
        }

    }
    ;
    private com.prinotec.havucum.data.request.RequestHasSocialNetworkUser requestHasSocialNetworkUser$$0;

    public RequestHasSocialNetworkUser$$Parcelable(com.prinotec.havucum.data.request.RequestHasSocialNetworkUser requestHasSocialNetworkUser$$2) {
        requestHasSocialNetworkUser$$0 = requestHasSocialNetworkUser$$2;
    }

    public int describeContents() {
        // 0 means the written data needs no special handling, such as a file descriptor.
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(requestHasSocialNetworkUser$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The parcel must be positioned at an id written by write, and the same map must be used for
     * the rest of this read.
     */
    public static com.prinotec.havucum.data.request.RequestHasSocialNetworkUser read(Parcel parcel$$1, IdentityCollection map$$1) {
        int id$$1 = parcel$$1 .readInt();
        // the id refers to an instance already known to the map
        if (map$$1 .containsKey(id$$1)) {
            // A reserved id belongs to an object that is not finished yet, so reading cannot
            // continue and an exception is thrown.
            if (map$$1 .isReserved(id$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.prinotec.havucum.data.request.RequestHasSocialNetworkUser) map$$1 .get(id$$1));
        }
        // Reserving an id and storing the new instance under it, before the strings are read,
        // marks the object as still being built.
        int id$$0 = map$$1 .reserve();
        com.prinotec.havucum.data.request.RequestHasSocialNetworkUser requestHasSocialNetworkUser$$0;
        requestHasSocialNetworkUser$$0 = new com.prinotec.havucum.data.request.RequestHasSocialNetworkUser();
        map$$1 .put(id$$0, requestHasSocialNetworkUser$$0);
        // providerName comes first and providerKey second, the same order write uses. Both are
        // Strings, so swapping one side would silently exchange the values rather than fail.
        requestHasSocialNetworkUser$$0 .providerName = parcel$$1 .readString();
        requestHasSocialNetworkUser$$0 .providerKey = parcel$$1 .readString();
        // Storing the finished object under the parcel's id lets a later occurrence of that id
        // return this same instance.
        map$$1 .put(id$$1, requestHasSocialNetworkUser$$0);
        return requestHasSocialNetworkUser$$0;
    }

    public static void write(com.prinotec.havucum.data.request.RequestHasSocialNetworkUser requestHasSocialNetworkUser$$1, Parcel parcel$$2, int flags$$0, IdentityCollection map$$0) {
        // an instance written before is stored only by its id
        int id$$2 = map$$0 .getKey(requestHasSocialNetworkUser$$1);
        // -1 means this instance has not been written yet in this call.
        if (id$$2 != -1) {
            parcel$$2 .writeInt(id$$2);
        } else {
            // The id is recorded before the strings, so any repeated reference to this instance is
            // written as the id alone.
            id$$2 = map$$0 .put(requestHasSocialNetworkUser$$1);
            parcel$$2 .writeInt(id$$2);
            parcel$$2 .writeString(requestHasSocialNetworkUser$$1 .providerName);
            parcel$$2 .writeString(requestHasSocialNetworkUser$$1 .providerKey);
        }
    }

    /**
     * Returns the wrapped instance as it is.
     */
    public com.prinotec.havucum.data.request.RequestHasSocialNetworkUser getParcel() {
        return requestHasSocialNetworkUser$$0;
    }

}
