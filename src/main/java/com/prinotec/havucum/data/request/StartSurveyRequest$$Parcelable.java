/*
 * Carries a StartSurveyRequest through an Android Parcel. write stores an instance id and then
 * UserSurveyGuid and userGuid. read, called from CREATOR, takes the id and the two strings back in
 * that same order. An IdentityCollection created per top-level call links ids to instances, so an
 * instance seen again is written and rebuilt only once.
 */
package com.prinotec.havucum.data.request;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class StartSurveyRequest$$Parcelable
    implements Parcelable, ParcelWrapper<com.prinotec.havucum.data.request.StartSurveyRequest>
{

    /**
     * Android finds this field by its exact name. Each rebuild gets a new IdentityCollection.
     */
    public static final Parcelable.Creator<StartSurveyRequest$$Parcelable> CREATOR = new Parcelable.Creator<StartSurveyRequest$$Parcelable>() {


        public StartSurveyRequest$$Parcelable createFromParcel(Parcel parcel$$3) {
            // A fresh collection per rebuild keeps ids local to this one parcel.
            return new StartSurveyRequest$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public StartSurveyRequest$$Parcelable[] newArray(int size) {
            return new StartSurveyRequest$$Parcelable[size] ;
        }

    }
    ;
    private com.prinotec.havucum.data.request.StartSurveyRequest startSurveyRequest$$0;

    public StartSurveyRequest$$Parcelable(com.prinotec.havucum.data.request.StartSurveyRequest startSurveyRequest$$2) {
        startSurveyRequest$$0 = startSurveyRequest$$2;
    }

    public int describeContents() {
        // 0 means the written data holds no file descriptors or other special content.
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(startSurveyRequest$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Expects the parcel at an id written by write, and leaves it just past userGuid.
     */
    public static com.prinotec.havucum.data.request.StartSurveyRequest read(Parcel parcel$$1, IdentityCollection map$$1) {
        int id$$1 = parcel$$1 .readInt();
        // the id refers to an instance already known to the map
        if (map$$1 .containsKey(id$$1)) {
            // A reserved id has no finished object yet, so read throws.
            if (map$$1 .isReserved(id$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.prinotec.havucum.data.request.StartSurveyRequest) map$$1 .get(id$$1));
        }
        // The new object is stored under a reserved id before its fields are read.
        int id$$0 = map$$1 .reserve();
        com.prinotec.havucum.data.request.StartSurveyRequest startSurveyRequest$$0;
        startSurveyRequest$$0 = new com.prinotec.havucum.data.request.StartSurveyRequest();
        map$$1 .put(id$$0, startSurveyRequest$$0);
        // UserSurveyGuid is read before userGuid, matching write. Since both are Strings, a
        // mismatch would silently swap them.
        startSurveyRequest$$0 .UserSurveyGuid = parcel$$1 .readString();
        startSurveyRequest$$0 .userGuid = parcel$$1 .readString();
        // The finished object is stored under the parcel's id so later lookups of that id return
        // it.
        map$$1 .put(id$$1, startSurveyRequest$$0);
        return startSurveyRequest$$0;
    }

    public static void write(com.prinotec.havucum.data.request.StartSurveyRequest startSurveyRequest$$1, Parcel parcel$$2, int flags$$0, IdentityCollection map$$0) {
        // an instance written before is stored only by its id
        int id$$2 = map$$0 .getKey(startSurveyRequest$$1);
        // -1 means this instance has not been written yet in this call.
        if (id$$2 != -1) {
            parcel$$2 .writeInt(id$$2);
        } else {
            // The id is recorded before the strings, so repeats of this instance are written as
            // the id alone.
            id$$2 = map$$0 .put(startSurveyRequest$$1);
            parcel$$2 .writeInt(id$$2);
            parcel$$2 .writeString(startSurveyRequest$$1 .UserSurveyGuid);
            parcel$$2 .writeString(startSurveyRequest$$1 .userGuid);
        }
    }

    public com.prinotec.havucum.data.request.StartSurveyRequest getParcel() {
        return startSurveyRequest$$0;
    }

}
