/*
 * Flattens a OneQuestionSurvey into an Android Parcel and back, wrapping one instance as a
 * Parcelable. Each record is an int id, a page count (or -1 for a null list), one
 * OneQuestionSurveyDetail record per page, then title. The IdentityCollection is threaded into
 * every page write and read, so repeated objects share one id.
 */
package com.prinotec.havucum.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class OneQuestionSurvey$$Parcelable
    implements Parcelable, ParcelWrapper<com.prinotec.havucum.network.response.OneQuestionSurvey>
{

    private com.prinotec.havucum.network.response.OneQuestionSurvey oneQuestionSurvey;
    /**
     * Android uses this field to rebuild the wrapper; every top-level read begins with a new
     * IdentityCollection.
     */
    public final static Parcelable.Creator<OneQuestionSurvey$$Parcelable> CREATOR = new Creator<OneQuestionSurvey$$Parcelable>() {


        @Override
        public OneQuestionSurvey$$Parcelable createFromParcel(Parcel parcel) {
            return new OneQuestionSurvey$$Parcelable(OneQuestionSurvey$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public OneQuestionSurvey$$Parcelable[] newArray(int size) {
            return new OneQuestionSurvey$$Parcelable[size] ;
        }

    }
    ;

    public OneQuestionSurvey$$Parcelable(com.prinotec.havucum.network.response.OneQuestionSurvey oneQuestionSurvey) {
        this.oneQuestionSurvey = oneQuestionSurvey;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(oneQuestionSurvey, parcel, flags, new IdentityCollection());
    }

    public static void write(com.prinotec.havucum.network.response.OneQuestionSurvey oneQuestionSurvey, Parcel parcel, int flags, IdentityCollection references) {
        // A repeat of an instance already in the collection writes just its id and returns.
        int identity = references.getKey(oneQuestionSurvey);
        if (identity!= -1) {
            parcel .writeInt(identity);
            return;
        }
        parcel .writeInt(references.put(oneQuestionSurvey));
        // Null becomes -1 and an empty list becomes 0, so both survive the round trip; two pages
        // give the count 2 followed by two page records.
        if (oneQuestionSurvey.pages == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(oneQuestionSurvey.pages.size());
            for (com.prinotec.havucum.network.response.OneQuestionSurveyDetail detail : oneQuestionSurvey.pages) {
                OneQuestionSurveyDetail$$Parcelable.write(detail, parcel , flags, references);
            }
        }
        // title follows the pages, so read takes it only after the loop has consumed every page
        // record.
        parcel .writeString(oneQuestionSurvey.title);
    }

    public static com.prinotec.havucum.network.response.OneQuestionSurvey read(Parcel parcel, IdentityCollection references) {
        int identity = parcel .readInt();
        // Known ids give back the instance built earlier; a still-reserved id means the object is
        // needed before construction completes, so reading stops.
        if (references.containsKey(identity)) {
            if (references.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.prinotec.havucum.network.response.OneQuestionSurvey) references.get(identity));
        }
        com.prinotec.havucum.network.response.OneQuestionSurvey oneQuestionSurvey = null;
        // the instance is registered under a reserved id while its fields are read
        int reservedId = references.reserve();
        oneQuestionSurvey = new com.prinotec.havucum.network.response.OneQuestionSurvey();
        references.put(reservedId, oneQuestionSurvey);
        int size = parcel .readInt();
        java.util.ArrayList<com.prinotec.havucum.network.response.OneQuestionSurveyDetail> list = null;
        // Any negative count, not only -1, leaves pages null.
        if (size >= 0) {
            // Capacity is the exact count read, and a count of 0 yields an empty list rather than
            // null.
            list = new ArrayList<com.prinotec.havucum.network.response.OneQuestionSurveyDetail>(size);
            for (int index = 0; (index <size); index ++) {
                com.prinotec.havucum.network.response.OneQuestionSurveyDetail detail = null;
                detail = OneQuestionSurveyDetail$$Parcelable.read(parcel, references);
                list .add(detail);
            }
        }
        oneQuestionSurvey .pages = list;
        oneQuestionSurvey .title = parcel .readString();
        // Once this survey is recorded under the parcel's id, later back-references to it resolve
        // to this object.
        references.put(identity, oneQuestionSurvey);
        return oneQuestionSurvey;
    }

    @Override
    public com.prinotec.havucum.network.response.OneQuestionSurvey getParcel() {
        return oneQuestionSurvey;
    }

}
