/*
 * Flattens a SesSurveyUrlResponse into an Android Parcel and back, wrapping one instance as a
 * Parcelable. A record is an int id followed by surveyUrl as a string. writeToParcel and CREATOR
 * each start a fresh IdentityCollection. The static write and read also accept a collection from a
 * caller and then share its ids.
 */
package com.prinotec.havucum.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class SesSurveyUrlResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.prinotec.havucum.network.response.SesSurveyUrlResponse>
{

    private com.prinotec.havucum.network.response.SesSurveyUrlResponse sesSurveyUrlResponse;
    /**
     * Android needs this field to recreate the wrapper; each read starts its own
     * IdentityCollection.
     */
    public final static Parcelable.Creator<SesSurveyUrlResponse$$Parcelable> CREATOR = new Creator<SesSurveyUrlResponse$$Parcelable>() {


        @Override
        public SesSurveyUrlResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new SesSurveyUrlResponse$$Parcelable(SesSurveyUrlResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SesSurveyUrlResponse$$Parcelable[] newArray(int size) {
            return new SesSurveyUrlResponse$$Parcelable[size] ;
        }

    }
    ;

    public SesSurveyUrlResponse$$Parcelable(com.prinotec.havucum.network.response.SesSurveyUrlResponse sesSurveyUrlResponse) {
        this.sesSurveyUrlResponse = sesSurveyUrlResponse;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(sesSurveyUrlResponse, parcel, flags, new IdentityCollection());
    }

    public static void write(com.prinotec.havucum.network.response.SesSurveyUrlResponse sesSurveyUrlResponse, Parcel parcel, int flags, IdentityCollection references) {
        // -1 means the instance is new to the collection; otherwise only its id is written.
        int identity = references.getKey(sesSurveyUrlResponse);
        if (identity!= -1) {
            parcel .writeInt(identity);
            return;
        }
        // put records the instance and returns its new id, which read later uses as the key.
        parcel .writeInt(references.put(sesSurveyUrlResponse));
        parcel .writeString(sesSurveyUrlResponse.surveyUrl);
    }

    public static com.prinotec.havucum.network.response.SesSurveyUrlResponse read(Parcel parcel, IdentityCollection references) {
        int identity = parcel .readInt();
        // A known id returns the instance already rebuilt; a reserved one signals an instance loop
        // and aborts with an exception.
        if (references.containsKey(identity)) {
            if (references.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.prinotec.havucum.network.response.SesSurveyUrlResponse) references.get(identity));
        }
        com.prinotec.havucum.network.response.SesSurveyUrlResponse sesSurveyUrlResponse = null;
        // the instance is registered under a reserved id while its fields are read
        int reservedId = references.reserve();
        sesSurveyUrlResponse = new com.prinotec.havucum.network.response.SesSurveyUrlResponse();
        references.put(reservedId, sesSurveyUrlResponse);
        sesSurveyUrlResponse .surveyUrl = parcel .readString();
        // Storing under the parcel's id lets later id-only records return this object.
        references.put(identity, sesSurveyUrlResponse);
        return sesSurveyUrlResponse;
    }

    @Override
    public com.prinotec.havucum.network.response.SesSurveyUrlResponse getParcel() {
        return sesSurveyUrlResponse;
    }

}
