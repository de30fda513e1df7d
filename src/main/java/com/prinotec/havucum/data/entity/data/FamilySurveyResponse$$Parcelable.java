/*
 * Lets a FamilySurveyResponse travel in an Android Parcel by writing each of its two survey lists
 * as a count followed by the elements. Active entries go through FamilySurvey$$Parcelable and
 * missed entries through Survey$$Parcelable, all sharing the caller's IdentityCollection. A survey
 * written twice, in either list, is therefore stored once and comes back as the same object. A
 * null list stays apart from an empty one: -1 versus 0.
 */
package com.prinotec.havucum.data.entity.data;

import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class FamilySurveyResponse$$Parcelable implements Parcelable, ParcelWrapper<com.prinotec.havucum.data.entity.data.FamilySurveyResponse> {

    public static final Parcelable.Creator<FamilySurveyResponse$$Parcelable> CREATOR = new Parcelable.Creator<FamilySurveyResponse$$Parcelable>() {
        @Override
        public FamilySurveyResponse$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // A new IdentityCollection per parcel keeps ids from one parcel from resolving in
            // another.
            return new FamilySurveyResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FamilySurveyResponse$$Parcelable[] newArray(int size) {
            return new FamilySurveyResponse$$Parcelable[size];
        }
    };

    private com.prinotec.havucum.data.entity.data.FamilySurveyResponse familySurveyResponse;

    public FamilySurveyResponse$$Parcelable(com.prinotec.havucum.data.entity.data.FamilySurveyResponse response) {
        familySurveyResponse = response;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        FamilySurveyResponse$$Parcelable.write(familySurveyResponse, parcel, flags, new IdentityCollection());
    }

    /**
     * Elements are written in iteration order and read back by appending, so list order survives.
     * The active list must come before the missed list on both sides.
     */
    public static void write(com.prinotec.havucum.data.entity.data.FamilySurveyResponse response, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(response);
        if (identity != -1) {
            // Already written: only the reference id is stored
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(response));
            // A null list is stored as size -1
            if (response.activeSurveyList == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(response.activeSurveyList.size());
                for (com.prinotec.havucum.data.entity.data.FamilySurvey survey : response.activeSurveyList) {
                    // A survey already written earlier in this parcel, in either list, becomes
                    // just its id here.
                    FamilySurvey$$Parcelable.write(survey, parcel, flags, identityMap);
                }
            }
            if (response.missedSurveyList == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(response.missedSurveyList.size());
                for (com.prinotec.havucum.data.entity.data.Survey survey : response.missedSurveyList) {
                    Survey$$Parcelable.write(survey, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.prinotec.havucum.data.entity.data.FamilySurveyResponse getParcel() {
        return familySurveyResponse;
    }

    public static com.prinotec.havucum.data.entity.data.FamilySurveyResponse read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.prinotec.havucum.data.entity.data.FamilySurveyResponse) identityMap.get(identity);
            }
        } else {
            // Reserve an id so nested references resolve to this instance
            int reservedIdentity = identityMap.reserve();
            com.prinotec.havucum.data.entity.data.FamilySurveyResponse response = new com.prinotec.havucum.data.entity.data.FamilySurveyResponse();
            identityMap.put(reservedIdentity, response);
            // The count decides the list. -1 gives null, 0 gives an empty list, and 3 reads three
            // surveys in turn, so null and empty stay distinct after the round trip.
            int activeCount = parcel.readInt();
            ArrayList<com.prinotec.havucum.data.entity.data.FamilySurvey> activeSurveyList = null;
            if (activeCount >= 0) {
                activeSurveyList = new ArrayList<com.prinotec.havucum.data.entity.data.FamilySurvey>(activeCount);
                for (int i = 0; i < activeCount; i++) {
                    com.prinotec.havucum.data.entity.data.FamilySurvey survey;
                    survey = FamilySurvey$$Parcelable.read(parcel, identityMap);
                    activeSurveyList.add(survey);
                }
            }
            // Whatever List implementation was written, the rebuilt field is an ArrayList.
            response.activeSurveyList = activeSurveyList;
            int missedCount = parcel.readInt();
            ArrayList<com.prinotec.havucum.data.entity.data.Survey> missedSurveyList = null;
            if (missedCount >= 0) {
                missedSurveyList = new ArrayList<com.prinotec.havucum.data.entity.data.Survey>(missedCount);
                for (int i = 0; i < missedCount; i++) {
                    com.prinotec.havucum.data.entity.data.Survey survey = null;
                    survey = Survey$$Parcelable.read(parcel, identityMap);
                    missedSurveyList.add(survey);
                }
            }
            response.missedSurveyList = missedSurveyList;
            // Registers the finished response under the id read from the stream, for later repeats
            // in this read.
            identityMap.put(identity, response);
            return response;
        }
    }
}
