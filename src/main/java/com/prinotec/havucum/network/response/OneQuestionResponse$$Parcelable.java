/*
 * Flattens a OneQuestionResponse into an Android Parcel and back, wrapping one instance as a
 * Parcelable. The record is an int id, then the nested survey written by
 * OneQuestionSurvey$$Parcelable, then surveyGuid, and read consumes them in that order. The
 * IdentityCollection made by writeToParcel or CREATOR is passed down through the survey, its pages
 * and their questions, so the whole tree shares one id space.
 */
package com.prinotec.havucum.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class OneQuestionResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.prinotec.havucum.network.response.OneQuestionResponse>
{

    private com.prinotec.havucum.network.response.OneQuestionResponse oneQuestionResponse;
    /**
     * Each rebuild starts a fresh IdentityCollection, matching the one writeToParcel starts.
     */
    public final static Parcelable.Creator<OneQuestionResponse$$Parcelable> CREATOR = new Creator<OneQuestionResponse$$Parcelable>() {


        @Override
        public OneQuestionResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new OneQuestionResponse$$Parcelable(OneQuestionResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public OneQuestionResponse$$Parcelable[] newArray(int size) {
            return new OneQuestionResponse$$Parcelable[size] ;
        }

    }
    ;

    public OneQuestionResponse$$Parcelable(com.prinotec.havucum.network.response.OneQuestionResponse oneQuestionResponse) {
        this.oneQuestionResponse = oneQuestionResponse;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(oneQuestionResponse, parcel, flags, new IdentityCollection());
    }

    public static void write(com.prinotec.havucum.network.response.OneQuestionResponse oneQuestionResponse, Parcel parcel, int flags, IdentityCollection references) {
        // -1 means not yet written; any other key means only the id is emitted and the fields are
        // skipped.
        int identity = references.getKey(oneQuestionResponse);
        if (identity!= -1) {
            parcel .writeInt(identity);
            return;
        }
        parcel .writeInt(references.put(oneQuestionResponse));
        // The survey's records sit between the id and surveyGuid, so surveyGuid can be read only
        // after the whole survey tree.
        OneQuestionSurvey$$Parcelable.write(oneQuestionResponse.survey, parcel , flags, references);
        parcel .writeString(oneQuestionResponse.surveyGuid);
    }

    public static com.prinotec.havucum.network.response.OneQuestionResponse read(Parcel parcel, IdentityCollection references) {
        int identity = parcel .readInt();
        // An id already seen returns the shared instance; one still reserved signals an instance
        // loop and aborts with an exception.
        if (references.containsKey(identity)) {
            if (references.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.prinotec.havucum.network.response.OneQuestionResponse) references.get(identity));
        }
        com.prinotec.havucum.network.response.OneQuestionResponse oneQuestionResponse = null;
        // the instance is registered under a reserved id while its fields are read
        int reservedId = references.reserve();
        oneQuestionResponse = new com.prinotec.havucum.network.response.OneQuestionResponse();
        references.put(reservedId, oneQuestionResponse);
        oneQuestionResponse .survey = OneQuestionSurvey$$Parcelable.read(parcel, references);
        oneQuestionResponse .surveyGuid = parcel .readString();
        // Mapping the parcel's id to this instance lets later id-only records reuse it.
        references.put(identity, oneQuestionResponse);
        return oneQuestionResponse;
    }

    @Override
    public com.prinotec.havucum.network.response.OneQuestionResponse getParcel() {
        return oneQuestionResponse;
    }

}
