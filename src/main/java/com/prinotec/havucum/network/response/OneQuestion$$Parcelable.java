/*
 * Flattens a OneQuestion into an Android Parcel and rebuilds it, and serves as the Parcelable
 * wrapper around one instance. writeToParcel and CREATOR each start a fresh IdentityCollection and
 * hand it to the static write and read. Those methods pass the same collection down to
 * OneQuestionChoice$$Parcelable for every choice. Each record opens with an int id, then name,
 * title, a choice count (or -1 for a null list) and the choice records, and read must consume them
 * in exactly that order.
 */
package com.prinotec.havucum.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class OneQuestion$$Parcelable
    implements Parcelable, ParcelWrapper<com.prinotec.havucum.network.response.OneQuestion>
{

    private com.prinotec.havucum.network.response.OneQuestion oneQuestion;
    /**
     * Android looks up this static field to rebuild the wrapper; each top-level read gets its own
     * IdentityCollection, mirroring the one writeToParcel creates.
     */
    public final static Parcelable.Creator<OneQuestion$$Parcelable> CREATOR = new Creator<OneQuestion$$Parcelable>() {


        @Override
        public OneQuestion$$Parcelable createFromParcel(Parcel parcel) {
            return new OneQuestion$$Parcelable(OneQuestion$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public OneQuestion$$Parcelable[] newArray(int size) {
            return new OneQuestion$$Parcelable[size] ;
        }

    }
    ;

    public OneQuestion$$Parcelable(com.prinotec.havucum.network.response.OneQuestion oneQuestion) {
        this.oneQuestion = oneQuestion;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(oneQuestion, parcel, flags, new IdentityCollection());
    }

    public static void write(com.prinotec.havucum.network.response.OneQuestion oneQuestion, Parcel parcel, int flags, IdentityCollection references) {
        // getKey returns -1 for an instance not yet written with this collection; otherwise only
        // its id is written, so an object reachable twice is stored once.
        int identity = references.getKey(oneQuestion);
        if (identity!= -1) {
            parcel .writeInt(identity);
            return;
        }
        parcel .writeInt(references.put(oneQuestion));
        parcel .writeString(oneQuestion.name);
        parcel .writeString(oneQuestion.title);
        // A null list is written as -1 and an empty one as 0, so read can restore null and empty
        // separately; for three choices the count 3 is followed by three choice records.
        if (oneQuestion.choices == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(oneQuestion.choices.size());
            for (com.prinotec.havucum.network.response.OneQuestionChoice choice : oneQuestion.choices) {
                OneQuestionChoice$$Parcelable.write(choice, parcel , flags, references);
            }
        }
    }

    public static com.prinotec.havucum.network.response.OneQuestion read(Parcel parcel, IdentityCollection references) {
        int identity = parcel .readInt();
        // A known id means the instance was already rebuilt, so that same object is returned; if
        // the id is still only reserved, the object is needed before it exists and reading stops
        // with an exception.
        if (references.containsKey(identity)) {
            if (references.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.prinotec.havucum.network.response.OneQuestion) references.get(identity));
        }
        com.prinotec.havucum.network.response.OneQuestion oneQuestion = null;
        // the instance is registered under a reserved id while its fields are read
        int reservedId = references.reserve();
        oneQuestion = new com.prinotec.havucum.network.response.OneQuestion();
        references.put(reservedId, oneQuestion);
        oneQuestion .name = parcel .readString();
        oneQuestion .title = parcel .readString();
        int size = parcel .readInt();
        java.util.ArrayList<com.prinotec.havucum.network.response.OneQuestionChoice> list = null;
        if (size >= 0) {
            list = new ArrayList<com.prinotec.havucum.network.response.OneQuestionChoice>(size);
            for (int index = 0; (index <size); index ++) {
                com.prinotec.havucum.network.response.OneQuestionChoice choice = null;
                choice = OneQuestionChoice$$Parcelable.read(parcel, references);
                list .add(choice);
            }
        }
        oneQuestion .choices = list;
        // Registering under the id read from the parcel lets later id-only records resolve to this
        // instance.
        references.put(identity, oneQuestion);
        return oneQuestion;
    }

    @Override
    public com.prinotec.havucum.network.response.OneQuestion getParcel() {
        return oneQuestion;
    }

}
