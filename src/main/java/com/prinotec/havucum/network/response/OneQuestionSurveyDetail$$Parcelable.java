/*
 * Flattens a OneQuestionSurveyDetail into an Android Parcel and back, wrapping one instance as a
 * Parcelable. A record is an int id, an element count (or -1 for a null list), one
 * OneQuestion$$Parcelable record per element, then name. The IdentityCollection is passed into
 * each question and, through it, into each choice, so one id space covers the whole page.
 */
package com.prinotec.havucum.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class OneQuestionSurveyDetail$$Parcelable
    implements Parcelable, ParcelWrapper<com.prinotec.havucum.network.response.OneQuestionSurveyDetail>
{

    private com.prinotec.havucum.network.response.OneQuestionSurveyDetail oneQuestionSurveyDetail;
    /**
     * Android uses this field to rebuild the wrapper; a fresh IdentityCollection per top-level
     * read mirrors writeToParcel.
     */
    public final static Parcelable.Creator<OneQuestionSurveyDetail$$Parcelable> CREATOR = new Creator<OneQuestionSurveyDetail$$Parcelable>() {


        @Override
        public OneQuestionSurveyDetail$$Parcelable createFromParcel(Parcel parcel) {
            return new OneQuestionSurveyDetail$$Parcelable(OneQuestionSurveyDetail$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public OneQuestionSurveyDetail$$Parcelable[] newArray(int size) {
            return new OneQuestionSurveyDetail$$Parcelable[size] ;
        }

    }
    ;

    public OneQuestionSurveyDetail$$Parcelable(com.prinotec.havucum.network.response.OneQuestionSurveyDetail oneQuestionSurveyDetail) {
        this.oneQuestionSurveyDetail = oneQuestionSurveyDetail;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(oneQuestionSurveyDetail, parcel, flags, new IdentityCollection());
    }

    public static void write(com.prinotec.havucum.network.response.OneQuestionSurveyDetail oneQuestionSurveyDetail, Parcel parcel, int flags, IdentityCollection references) {
        // A page already present in the collection is written as its id alone.
        int identity = references.getKey(oneQuestionSurveyDetail);
        if (identity!= -1) {
            parcel .writeInt(identity);
            return;
        }
        parcel .writeInt(references.put(oneQuestionSurveyDetail));
        // -1 stands for a null list and 0 for an empty one; for four questions the count 4
        // precedes four question records.
        if (oneQuestionSurveyDetail.elements == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(oneQuestionSurveyDetail.elements.size());
            for (com.prinotec.havucum.network.response.OneQuestion question : oneQuestionSurveyDetail.elements) {
                OneQuestion$$Parcelable.write(question, parcel , flags, references);
            }
        }
        // name is written after all the questions, so read picks it up only once the element loop
        // has finished.
        parcel .writeString(oneQuestionSurveyDetail.name);
    }

    public static com.prinotec.havucum.network.response.OneQuestionSurveyDetail read(Parcel parcel, IdentityCollection references) {
        int identity = parcel .readInt();
        // An id seen before gives back the earlier instance; a reserved one signals an instance
        // loop and stops reading with an exception.
        if (references.containsKey(identity)) {
            if (references.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.prinotec.havucum.network.response.OneQuestionSurveyDetail) references.get(identity));
        }
        com.prinotec.havucum.network.response.OneQuestionSurveyDetail oneQuestionSurveyDetail = null;
        // the instance is registered under a reserved id while its fields are read
        int reservedId = references.reserve();
        oneQuestionSurveyDetail = new com.prinotec.havucum.network.response.OneQuestionSurveyDetail();
        references.put(reservedId, oneQuestionSurveyDetail);
        int size = parcel .readInt();
        java.util.ArrayList<com.prinotec.havucum.network.response.OneQuestion> list = null;
        // A negative count leaves elements null and 0 gives an empty list, so the writer's
        // null-versus-empty distinction is kept.
        if (size >= 0) {
            list = new ArrayList<com.prinotec.havucum.network.response.OneQuestion>(size);
            for (int index = 0; (index <size); index ++) {
                com.prinotec.havucum.network.response.OneQuestion question = null;
                // If the same OneQuestion instance appears twice, its second record is only an id
                // and this returns the object already built, so the list holds that one instance
                // twice.
                question = OneQuestion$$Parcelable.read(parcel, references);
                list .add(question);
            }
        }
        oneQuestionSurveyDetail .elements = list;
        oneQuestionSurveyDetail .name = parcel .readString();
        // Recording the parcel's id makes later back-references resolve to this page.
        references.put(identity, oneQuestionSurveyDetail);
        return oneQuestionSurveyDetail;
    }

    @Override
    public com.prinotec.havucum.network.response.OneQuestionSurveyDetail getParcel() {
        return oneQuestionSurveyDetail;
    }

}
