/*
 * Flattens a OneQuestionSurveyAnswer into an Android Parcel and back, wrapping one instance as a
 * Parcelable. A record is an int id followed by userGuid, surveyGuid and userSurveryGuid as
 * strings. read takes them back in that same order, so swapping two writes would silently swap the
 * values. writeToParcel and CREATOR each begin a new IdentityCollection for the static write and
 * read.
 */
package com.prinotec.havucum.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class OneQuestionSurveyAnswer$$Parcelable
    implements Parcelable, ParcelWrapper<com.prinotec.havucum.network.response.OneQuestionSurveyAnswer>
{

    private com.prinotec.havucum.network.response.OneQuestionSurveyAnswer oneQuestionSurveyAnswer;
    /**
     * Android needs this public static field to recreate the wrapper from a parcel.
     */
    public final static Parcelable.Creator<OneQuestionSurveyAnswer$$Parcelable> CREATOR = new Creator<OneQuestionSurveyAnswer$$Parcelable>() {


        @Override
        public OneQuestionSurveyAnswer$$Parcelable createFromParcel(Parcel parcel) {
            return new OneQuestionSurveyAnswer$$Parcelable(OneQuestionSurveyAnswer$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public OneQuestionSurveyAnswer$$Parcelable[] newArray(int size) {
            return new OneQuestionSurveyAnswer$$Parcelable[size] ;
        }

    }
    ;

    public OneQuestionSurveyAnswer$$Parcelable(com.prinotec.havucum.network.response.OneQuestionSurveyAnswer oneQuestionSurveyAnswer) {
        this.oneQuestionSurveyAnswer = oneQuestionSurveyAnswer;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(oneQuestionSurveyAnswer, parcel, flags, new IdentityCollection());
    }

    public static void write(com.prinotec.havucum.network.response.OneQuestionSurveyAnswer oneQuestionSurveyAnswer, Parcel parcel, int flags, IdentityCollection references) {
        // An instance already written with this collection is stored only as its id.
        int identity = references.getKey(oneQuestionSurveyAnswer);
        if (identity!= -1) {
            parcel .writeInt(identity);
            return;
        }
        // put assigns the next id and records it, so a later write of the same object takes the
        // branch above.
        parcel .writeInt(references.put(oneQuestionSurveyAnswer));
        parcel .writeString(oneQuestionSurveyAnswer.userGuid);
        parcel .writeString(oneQuestionSurveyAnswer.surveyGuid);
        parcel .writeString(oneQuestionSurveyAnswer.userSurveryGuid);
    }

    public static com.prinotec.havucum.network.response.OneQuestionSurveyAnswer read(Parcel parcel, IdentityCollection references) {
        int identity = parcel .readInt();
        // A seen id returns the instance already rebuilt; a reserved one means an instance loop,
        // which aborts with an exception.
        if (references.containsKey(identity)) {
            if (references.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.prinotec.havucum.network.response.OneQuestionSurveyAnswer) references.get(identity));
        }
        com.prinotec.havucum.network.response.OneQuestionSurveyAnswer oneQuestionSurveyAnswer = null;
        // the instance is registered under a reserved id while its fields are read
        int reservedId = references.reserve();
        oneQuestionSurveyAnswer = new com.prinotec.havucum.network.response.OneQuestionSurveyAnswer();
        references.put(reservedId, oneQuestionSurveyAnswer);
        // Same order as write: userGuid, then surveyGuid, then userSurveryGuid.
        oneQuestionSurveyAnswer .userGuid = parcel .readString();
        oneQuestionSurveyAnswer .surveyGuid = parcel .readString();
        oneQuestionSurveyAnswer .userSurveryGuid = parcel .readString();
        // Registering under the parcel's id lets later id-only records map to this object.
        references.put(identity, oneQuestionSurveyAnswer);
        return oneQuestionSurveyAnswer;
    }

    @Override
    public com.prinotec.havucum.network.response.OneQuestionSurveyAnswer getParcel() {
        return oneQuestionSurveyAnswer;
    }

}
