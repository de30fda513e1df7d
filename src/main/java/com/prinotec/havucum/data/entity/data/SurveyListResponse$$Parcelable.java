/*
 * Carries a SurveyListResponse across an Android Parcel. write emits the response's identity id
 * and then hands its single nested SurveyResponse to that type's own static write, passing along
 * the same IdentityCollection. read mirrors this, so every Survey inside the nested lists is
 * tracked in one shared table for the whole parcel. The framework path goes through CREATOR and
 * writeToParcel, and each of them starts a fresh collection.
 */
package com.prinotec.havucum.data.entity.data;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class SurveyListResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.prinotec.havucum.data.entity.data.SurveyListResponse>
{

    private com.prinotec.havucum.data.entity.data.SurveyListResponse wrapped;
    public final static android.os.Parcelable.Creator<com.prinotec.havucum.data.entity.data.SurveyListResponse$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.prinotec.havucum.data.entity.data.SurveyListResponse$$Parcelable>() {


        public com.prinotec.havucum.data.entity.data.SurveyListResponse$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new com.prinotec.havucum.data.entity.data.SurveyListResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public com.prinotec.havucum.data.entity.data.SurveyListResponse$$Parcelable[] newArray(int size) {
            return new com.prinotec.havucum.data.entity.data.SurveyListResponse$$Parcelable[(size)] ;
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

    public SurveyListResponse$$Parcelable(com.prinotec.havucum.data.entity.data.SurveyListResponse wrapped) {
        this.wrapped = wrapped;
    }

    public com.prinotec.havucum.data.entity.data.SurveyListResponse getParcel() {
        return wrapped;
    }

    /**
     * Follows the same identity protocol as the other wrappers: a completed known id returns the
     * earlier object, and an id that is only reserved aborts with ParcelerRuntimeException.
     */
    public static com.prinotec.havucum.data.entity.data.SurveyListResponse read(android.os.Parcel parcel, IdentityCollection references) {
        int id = parcel .readInt();
        if (references .containsKey(id)) {
            if (references .isReserved(id)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.prinotec.havucum.data.entity.data.SurveyListResponse) references .get(id));
        }
        int reservedId = references .reserve();
        com.prinotec.havucum.data.entity.data.SurveyListResponse instance = new com.prinotec.havucum.data.entity.data.SurveyListResponse();
        references .put(reservedId, instance);
        // The nested response is read with the same references, so ids written by the nested call
        // resolve against the same table.
        instance .surveyResponse = com.prinotec.havucum.data.entity.data.SurveyResponse$$Parcelable.read(parcel, references);
        references .put(id, instance);
        return instance;
    }

    public static void write(com.prinotec.havucum.data.entity.data.SurveyListResponse instance, android.os.Parcel parcel, int flags, IdentityCollection references) {
        int id = references .getKey(instance);
        if (id != -1) {
            parcel .writeInt(id);
        } else {
            // The outer id is claimed before the nested write. This keeps the order read expects:
            // the outer id first, then the nested response's own id and contents.
            parcel .writeInt(references .put(instance));
            com.prinotec.havucum.data.entity.data.SurveyResponse$$Parcelable.write(instance .surveyResponse, parcel, flags, references);
        }
    }

}
