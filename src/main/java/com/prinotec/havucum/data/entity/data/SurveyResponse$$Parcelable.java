/*
 * Moves a SurveyResponse, which holds two lists of Survey, through an Android Parcel. write emits
 * the response id, then, for each list, a size followed by each Survey through the Survey wrapper,
 * active list first and missed list second. read consumes the same sequence. One
 * IdentityCollection runs through all of it, so a Survey object that appears in both lists is
 * written in full once and comes back as a single shared instance.
 */
package com.prinotec.havucum.data.entity.data;

import android.os.Parcelable;

import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class SurveyResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.prinotec.havucum.data.entity.data.SurveyResponse>
{

    private com.prinotec.havucum.data.entity.data.SurveyResponse wrapped;
    public final static android.os.Parcelable.Creator<com.prinotec.havucum.data.entity.data.SurveyResponse$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.prinotec.havucum.data.entity.data.SurveyResponse$$Parcelable>() {


        public com.prinotec.havucum.data.entity.data.SurveyResponse$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new com.prinotec.havucum.data.entity.data.SurveyResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public com.prinotec.havucum.data.entity.data.SurveyResponse$$Parcelable[] newArray(int size) {
            return new com.prinotec.havucum.data.entity.data.SurveyResponse$$Parcelable[(size)] ;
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

    public SurveyResponse$$Parcelable(com.prinotec.havucum.data.entity.data.SurveyResponse wrapped) {
        this.wrapped = wrapped;
    }

    public com.prinotec.havucum.data.entity.data.SurveyResponse getParcel() {
        return wrapped;
    }

    public static com.prinotec.havucum.data.entity.data.SurveyResponse read(android.os.Parcel parcel, IdentityCollection references) {
        int id = parcel .readInt();
        if (references .containsKey(id)) {
            if (references .isReserved(id)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.prinotec.havucum.data.entity.data.SurveyResponse) references .get(id));
        }
        int reservedId = references .reserve();
        com.prinotec.havucum.data.entity.data.SurveyResponse instance = new com.prinotec.havucum.data.entity.data.SurveyResponse();
        references .put(reservedId, instance);
        {
            // A negative size marks a null list.
            int activeSize = parcel .readInt();
            // A size of 0 yields an empty list rather than null, so empty and null lists stay
            // distinct after the round trip. With a size of -1 the list is null and the loop below
            // does not run.
            List<com.prinotec.havucum.data.entity.data.Survey> activeList = (((activeSize < 0)?null:new java.util.ArrayList<com.prinotec.havucum.data.entity.data.Survey>(activeSize)));
            for (int i = 0; i < activeSize; i++) {
                // Each element goes through the Survey wrapper with the shared references. For
                // example, if the third active item is the same object as the first, only its id
                // was written, and read returns the first instance again.
                activeList .add(com.prinotec.havucum.data.entity.data.Survey$$Parcelable.read(parcel, references));
            }
            instance .activeSurveyList = activeList;
        }
        {
            // The missed list follows the active one with the same size convention. Reordering one
            // side without the other would attach the active entries to the missed list.
            int missedSize = parcel .readInt();
            List<com.prinotec.havucum.data.entity.data.Survey> missedList = (((missedSize < 0)?null:new java.util.ArrayList<com.prinotec.havucum.data.entity.data.Survey>(missedSize)));
            for (int i = 0; i < missedSize; i++) {
                missedList .add(com.prinotec.havucum.data.entity.data.Survey$$Parcelable.read(parcel, references));
            }
            instance .missedSurveyList = missedList;
        }
        // The response becomes resolvable under its written id only after both lists are complete.
        references .put(id, instance);
        return instance;
    }

    public static void write(com.prinotec.havucum.data.entity.data.SurveyResponse instance, android.os.Parcel parcel, int flags, IdentityCollection references) {
        int id = references .getKey(instance);
        if (id != -1) {
            parcel .writeInt(id);
        } else {
            parcel .writeInt(references .put(instance));
            // -1 stands for a null list, and read turns any negative size back into null.
            if (instance .activeSurveyList == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(instance .activeSurveyList.size());
                for (com.prinotec.havucum.data.entity.data.Survey item : instance .activeSurveyList) {
                    com.prinotec.havucum.data.entity.data.Survey$$Parcelable.write(item, parcel, flags, references);
                }
            }
            if (instance .missedSurveyList == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(instance .missedSurveyList.size());
                for (com.prinotec.havucum.data.entity.data.Survey item : instance .missedSurveyList) {
                    com.prinotec.havucum.data.entity.data.Survey$$Parcelable.write(item, parcel, flags, references);
                }
            }
        }
    }

}
