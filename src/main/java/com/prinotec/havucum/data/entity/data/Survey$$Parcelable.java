/*
 * Converts a Survey to and from an Android Parcel so it can be passed between components.
 * writeToParcel and the CREATOR each start a fresh IdentityCollection and call the static write or
 * read. Other wrappers call write and read directly with a shared collection, so a Survey reached
 * twice in one graph is written once and read back as one object. write emits an id and then, only
 * the first time it sees an instance, every field in a fixed order. read consumes them in that
 * same order, so the two methods must change together.
 */
package com.prinotec.havucum.data.entity.data;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Survey$$Parcelable
    implements Parcelable, ParcelWrapper<com.prinotec.havucum.data.entity.data.Survey>
{

    private com.prinotec.havucum.data.entity.data.Survey wrapped;
    /**
     * Framework entry point for unparceling. Each call gets its own identity table, so references
     * are only shared within one parcel read.
     */
    public final static android.os.Parcelable.Creator<com.prinotec.havucum.data.entity.data.Survey$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.prinotec.havucum.data.entity.data.Survey$$Parcelable>() {


        public com.prinotec.havucum.data.entity.data.Survey$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new com.prinotec.havucum.data.entity.data.Survey$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public com.prinotec.havucum.data.entity.data.Survey$$Parcelable[] newArray(int size) {
            return new com.prinotec.havucum.data.entity.data.Survey$$Parcelable[(size)] ;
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

    public Survey$$Parcelable(com.prinotec.havucum.data.entity.data.Survey wrapped) {
        this.wrapped = wrapped;
    }

    public com.prinotec.havucum.data.entity.data.Survey getParcel() {
        return wrapped;
    }

    /**
     * Reads an id first. A known id that is still only reserved means the object is being built
     * further up the call stack, so the read aborts. A known, completed id returns the earlier
     * instance without reading any fields, because write emitted none for it.
     */
    public static com.prinotec.havucum.data.entity.data.Survey read(android.os.Parcel parcel, IdentityCollection references) {
        int id = parcel .readInt();
        if (references .containsKey(id)) {
            if (references .isReserved(id)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.prinotec.havucum.data.entity.data.Survey) references .get(id));
        }
        // The new instance is registered under a reserved id before its fields are read, and under
        // the written id once they are done.
        int reservedId = references .reserve();
        com.prinotec.havucum.data.entity.data.Survey instance = new com.prinotec.havucum.data.entity.data.Survey();
        references .put(reservedId, instance);
        instance .surveyUrl = parcel .readString();
        // Booleans travel as ints, and only exactly 1 reads back as true.
        instance .preInfo = (parcel .readInt() == 1);
        instance .dueDate = ((java.util.Date) parcel .readSerializable());
        instance .userSurveyGuid = parcel .readString();
        instance .preInfoText = parcel .readString();
        instance .description = parcel .readString();
        instance .surveyValueCurrency = parcel .readString();
        instance .shortDescription = parcel .readString();
        instance .imageUrl = parcel .readString();
        instance .userSurveyId = parcel .readString();
        instance .award = parcel .readInt();
        String providerName = parcel .readString();
        // Enums travel by constant name. A null name stays null, and a name with no matching
        // constant makes Enum.valueOf throw IllegalArgumentException.
        instance .providerId = ((providerName == null) ? null : ((com.prinotec.havucum.data.entity.enums.SurveyProvider) java.lang.Enum.valueOf(com.prinotec.havucum.data.entity.enums.SurveyProvider.class, providerName)));
        instance .isFrame = (parcel .readInt() == 1);
        instance .name = parcel .readString();
        instance .familyMemberUserGuid = parcel .readString();
        String statusName = parcel .readString();
        instance .status = ((statusName == null) ? null : ((com.prinotec.havucum.data.entity.enums.SurveyStatus) java.lang.Enum.valueOf(com.prinotec.havucum.data.entity.enums.SurveyStatus.class, statusName)));
        instance .isCompleted = (parcel .readInt() == 1);
        references .put(id, instance);
        return instance;
    }

    public static void write(com.prinotec.havucum.data.entity.data.Survey instance, android.os.Parcel parcel, int flags, IdentityCollection references) {
        // getKey yields -1 for an instance not yet in this collection. Any other value means it
        // was already written, so only its id is emitted.
        int id = references .getKey(instance);
        if (id != -1) {
            parcel .writeInt(id);
        } else {
            // put registers the instance and returns the id written ahead of the fields. read
            // later uses that id to spot repeats.
            parcel .writeInt(references .put(instance));
            parcel .writeString(instance .surveyUrl);
            parcel .writeInt(((instance .preInfo == true) ? 1 : 0));
            // dueDate goes through Java serialization, so both null and a Date survive the round
            // trip.
            parcel .writeSerializable(instance .dueDate);
            parcel .writeString(instance .userSurveyGuid);
            parcel .writeString(instance .preInfoText);
            parcel .writeString(instance .description);
            parcel .writeString(instance .surveyValueCurrency);
            parcel .writeString(instance .shortDescription);
            parcel .writeString(instance .imageUrl);
            parcel .writeString(instance .userSurveyId);
            parcel .writeInt(instance .award);
            parcel .writeString(((instance .providerId == null) ? null : instance .providerId.name()));
            parcel .writeInt(((instance .isFrame == true) ? 1 : 0));
            parcel .writeString(instance .name);
            parcel .writeString(instance .familyMemberUserGuid);
            parcel .writeString(((instance .status == null) ? null : instance .status.name()));
            parcel .writeInt(((instance .isCompleted == true) ? 1 : 0));
        }
    }

}
