/*
 * Puts a StartFamilySurveyRequest into an Android Parcel and gets it back. write stores an
 * instance id followed by UserSurveyGuid and familyMemberUserGuid. read, reached through CREATOR,
 * expects the id and then the two strings in that same order. Each top-level call uses its own
 * IdentityCollection, so an instance seen twice is stored once and rebuilt as one object.
 */
package com.prinotec.havucum.data.request;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class StartFamilySurveyRequest$$Parcelable
    implements Parcelable, ParcelWrapper<com.prinotec.havucum.data.request.StartFamilySurveyRequest>
{

    /**
     * Android finds this field by its exact name. Each rebuild uses a new IdentityCollection.
     */
    public static final Parcelable.Creator<StartFamilySurveyRequest$$Parcelable> CREATOR = new Parcelable.Creator<StartFamilySurveyRequest$$Parcelable>() {


        public StartFamilySurveyRequest$$Parcelable createFromParcel(Parcel parcel$$3) {
            // A new collection per rebuild means ids are matched only within this parcel.
            return new StartFamilySurveyRequest$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public StartFamilySurveyRequest$$Parcelable[] newArray(int size) {
            return new StartFamilySurveyRequest$$Parcelable[size] ;
        }

    }
    ;
    private com.prinotec.havucum.data.request.StartFamilySurveyRequest startFamilySurveyRequest$$0;

    public StartFamilySurveyRequest$$Parcelable(com.prinotec.havucum.data.request.StartFamilySurveyRequest startFamilySurveyRequest$$2) {
        startFamilySurveyRequest$$0 = startFamilySurveyRequest$$2;
    }

    public int describeContents() {
        // 0 means the written data holds nothing that needs special handling, such as a file
        // descriptor.
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(startFamilySurveyRequest$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The parcel must be positioned at an id written by write. On return, the position is just
     * past familyMemberUserGuid.
     */
    public static com.prinotec.havucum.data.request.StartFamilySurveyRequest read(Parcel parcel$$1, IdentityCollection map$$1) {
        int id$$1 = parcel$$1 .readInt();
        // the id refers to an instance already known to the map
        if (map$$1 .containsKey(id$$1)) {
            // A reserved id refers to an object that is not finished yet, so read throws instead
            // of returning it.
            if (map$$1 .isReserved(id$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.prinotec.havucum.data.request.StartFamilySurveyRequest) map$$1 .get(id$$1));
        }
        // The new object is stored under a reserved id before its strings are read.
        int id$$0 = map$$1 .reserve();
        com.prinotec.havucum.data.request.StartFamilySurveyRequest startFamilySurveyRequest$$0;
        startFamilySurveyRequest$$0 = new com.prinotec.havucum.data.request.StartFamilySurveyRequest();
        map$$1 .put(id$$0, startFamilySurveyRequest$$0);
        // UserSurveyGuid comes first, then familyMemberUserGuid, matching write. Both are Strings,
        // so a swap in only one method would not fail but would silently exchange the values.
        startFamilySurveyRequest$$0 .UserSurveyGuid = parcel$$1 .readString();
        startFamilySurveyRequest$$0 .familyMemberUserGuid = parcel$$1 .readString();
        // Storing the object under the parcel's id lets a later occurrence of that id return the
        // same instance.
        map$$1 .put(id$$1, startFamilySurveyRequest$$0);
        return startFamilySurveyRequest$$0;
    }

    public static void write(com.prinotec.havucum.data.request.StartFamilySurveyRequest startFamilySurveyRequest$$1, Parcel parcel$$2, int flags$$0, IdentityCollection map$$0) {
        // an instance written before is stored only by its id
        int id$$2 = map$$0 .getKey(startFamilySurveyRequest$$1);
        // -1 means this instance has not been written yet in this call.
        if (id$$2 != -1) {
            parcel$$2 .writeInt(id$$2);
        } else {
            // The id is recorded before the strings, so repeats of this instance are written as
            // the id alone.
            id$$2 = map$$0 .put(startFamilySurveyRequest$$1);
            parcel$$2 .writeInt(id$$2);
            parcel$$2 .writeString(startFamilySurveyRequest$$1 .UserSurveyGuid);
            parcel$$2 .writeString(startFamilySurveyRequest$$1 .familyMemberUserGuid);
        }
    }

    public com.prinotec.havucum.data.request.StartFamilySurveyRequest getParcel() {
        return startFamilySurveyRequest$$0;
    }

}
