/*
 * Lets a FamilySurveyListResponse travel in an Android Parcel, built on Parceler's
 * IdentityCollection. write stores an id and the member fields, and hands the nested
 * surveyResponse to FamilySurveyResponse$$Parcelable.write with the same identity map. That writer
 * in turn writes its FamilySurvey and Survey lists, and read walks the same chain in the same
 * order. Because one map is shared across the whole tree, an object met twice is written once and
 * rebuilt as one instance.
 */
package com.prinotec.havucum.data.entity.data;

import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class FamilySurveyListResponse$$Parcelable implements Parcelable, ParcelWrapper<com.prinotec.havucum.data.entity.data.FamilySurveyListResponse> {

    public static final Parcelable.Creator<FamilySurveyListResponse$$Parcelable> CREATOR = new Parcelable.Creator<FamilySurveyListResponse$$Parcelable>() {
        @Override
        public FamilySurveyListResponse$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // Each parcel read starts with a new IdentityCollection, so ids from another parcel
            // never match.
            return new FamilySurveyListResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FamilySurveyListResponse$$Parcelable[] newArray(int size) {
            return new FamilySurveyListResponse$$Parcelable[size];
        }
    };

    private com.prinotec.havucum.data.entity.data.FamilySurveyListResponse familySurveyListResponse;

    public FamilySurveyListResponse$$Parcelable(com.prinotec.havucum.data.entity.data.FamilySurveyListResponse response) {
        familySurveyListResponse = response;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        FamilySurveyListResponse$$Parcelable.write(familySurveyListResponse, parcel, flags, new IdentityCollection());
    }

    /**
     * The nested response sits between surname and name in the stream, so read must take it at
     * that exact point; moving it on only one side shifts every later field.
     */
    public static void write(com.prinotec.havucum.data.entity.data.FamilySurveyListResponse response, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(response);
        if (identity != -1) {
            // Already written: only the reference id is stored
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(response));
            parcel.writeString(response.familyMemberPhoneNumber);
            parcel.writeString(response.proximity);
            parcel.writeString(response.surname);
            // Passing identityMap on keeps ids unique across the whole tree rather than per
            // object, so repeated surveys inside become bare ids.
            FamilySurveyResponse$$Parcelable.write(response.surveyResponse, parcel, flags, identityMap);
            parcel.writeString(response.name);
            parcel.writeString(response.familyMemberUserGuid);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.prinotec.havucum.data.entity.data.FamilySurveyListResponse getParcel() {
        return familySurveyListResponse;
    }

    public static com.prinotec.havucum.data.entity.data.FamilySurveyListResponse read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved id that is known but has no stored instance cannot be returned, so
            // decoding stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.prinotec.havucum.data.entity.data.FamilySurveyListResponse) identityMap.get(identity);
            }
        } else {
            // Reserve an id so nested references resolve to this instance
            int reservedIdentity = identityMap.reserve();
            com.prinotec.havucum.data.entity.data.FamilySurveyListResponse response = new com.prinotec.havucum.data.entity.data.FamilySurveyListResponse();
            identityMap.put(reservedIdentity, response);
            response.familyMemberPhoneNumber = parcel.readString();
            response.proximity = parcel.readString();
            response.surname = parcel.readString();
            // The nested reader consumes its id, both list counts and every survey before control
            // returns here to read name.
            response.surveyResponse = FamilySurveyResponse$$Parcelable.read(parcel, identityMap);
            response.name = parcel.readString();
            response.familyMemberUserGuid = parcel.readString();
            // Registers the result under the id taken from the stream, so a repeat of that id
            // later in the same read returns this object.
            identityMap.put(identity, response);
            return response;
        }
    }
}
