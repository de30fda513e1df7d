/*
 * Lets a FamilySurvey travel in an Android Parcel, using Parceler's IdentityCollection so that
 * each instance is written once. writeToParcel and CREATOR.createFromParcel each start a fresh
 * IdentityCollection and pass it to the static write and read methods. Other wrappers, such as
 * FamilySurveyResponse$$Parcelable, call those same methods with their own map, so a survey
 * reached twice in one tree is stored once and read back as a single object. write stores an id
 * and then every field: booleans as 1 or 0, the due date as a Serializable and enums by constant
 * name. read must take them back in exactly that order.
 */
package com.prinotec.havucum.data.entity.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class FamilySurvey$$Parcelable implements Parcelable, ParcelWrapper<com.prinotec.havucum.data.entity.data.FamilySurvey> {

    private com.prinotec.havucum.data.entity.data.FamilySurvey familySurvey;

    public FamilySurvey$$Parcelable(com.prinotec.havucum.data.entity.data.FamilySurvey survey) {
        familySurvey = survey;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        FamilySurvey$$Parcelable.write(familySurvey, parcel, flags, new IdentityCollection());
    }

    /**
     * When identityMap already knows survey, only an int is emitted. Otherwise the survey is
     * registered, its new id is written, and its fields follow. Parcel keeps no field tags, so
     * adding, removing or reordering a field here without making the same change in read shifts
     * every later value.
     */
    public static void write(com.prinotec.havucum.data.entity.data.FamilySurvey survey, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(survey);
        if (identity != -1) {
            // Already written: only the reference id is stored
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(survey));
            parcel.writeString(survey.familyMemberPhoneNumber);
            parcel.writeString(survey.proximity);
            parcel.writeString(survey.surname);
            parcel.writeString(survey.memberName);
            parcel.writeString(survey.surveyUrl);
            // Booleans travel as ints; read treats exactly 1 as true and any other value as false.
            parcel.writeInt(survey.preInfo ? 1 : 0);
            // Java serialization carries the Date, and a null dueDate comes back as null.
            parcel.writeSerializable(survey.dueDate);
            parcel.writeString(survey.userSurveyGuid);
            parcel.writeString(survey.preInfoText);
            parcel.writeString(survey.description);
            parcel.writeString(survey.surveyValueCurrency);
            parcel.writeString(survey.shortDescription);
            parcel.writeString(survey.imageUrl);
            parcel.writeString(survey.userSurveyId);
            parcel.writeInt(survey.award);
            // Enums are stored by constant name, with null kept as a null string. A stored name
            // that the enum no longer has makes Enum.valueOf throw IllegalArgumentException in
            // read.
            com.prinotec.havucum.data.entity.enums.SurveyProvider provider = survey.providerId;
            parcel.writeString(provider == null ? null : provider.name());
            parcel.writeInt(survey.isFrame ? 1 : 0);
            parcel.writeString(survey.name);
            parcel.writeString(survey.familyMemberUserGuid);
            com.prinotec.havucum.data.entity.enums.SurveyStatus status = survey.status;
            parcel.writeString(status == null ? null : status.name());
            parcel.writeInt(survey.isCompleted ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        // 0 declares that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public com.prinotec.havucum.data.entity.data.FamilySurvey getParcel() {
        return familySurvey;
    }

    /**
     * Android finds this static CREATOR by name to rebuild the wrapper. Each call starts a new
     * IdentityCollection, so ids only mean something within one parcel.
     */
    public static final Parcelable.Creator<FamilySurvey$$Parcelable> CREATOR = new Parcelable.Creator<FamilySurvey$$Parcelable>() {
        @Override
        public FamilySurvey$$Parcelable createFromParcel(Parcel parcel) {
            return new FamilySurvey$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FamilySurvey$$Parcelable[] newArray(int size) {
            return new FamilySurvey$$Parcelable[size];
        }
    };

    /**
     * Reads the id first. A known id returns the instance already rebuilt and reads no fields,
     * which matches write emitting only the id for a repeat. A new id leads to an empty
     * FamilySurvey filled in write's order.
     */
    public static com.prinotec.havucum.data.entity.data.FamilySurvey read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A known id that is still marked reserved has no instance stored for it yet, so there
            // is nothing to return and decoding stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.prinotec.havucum.data.entity.data.FamilySurvey) identityMap.get(identity);
            }
        } else {
            // Reserve an id so nested references resolve to this instance
            int reservedIdentity = identityMap.reserve();
            com.prinotec.havucum.data.entity.data.FamilySurvey survey = new com.prinotec.havucum.data.entity.data.FamilySurvey();
            identityMap.put(reservedIdentity, survey);
            survey.familyMemberPhoneNumber = parcel.readString();
            survey.proximity = parcel.readString();
            survey.surname = parcel.readString();
            survey.memberName = parcel.readString();
            survey.surveyUrl = parcel.readString();
            survey.preInfo = parcel.readInt() == 1;
            survey.dueDate = (Date) parcel.readSerializable();
            survey.userSurveyGuid = parcel.readString();
            survey.preInfoText = parcel.readString();
            survey.description = parcel.readString();
            survey.surveyValueCurrency = parcel.readString();
            survey.shortDescription = parcel.readString();
            survey.imageUrl = parcel.readString();
            survey.userSurveyId = parcel.readString();
            survey.award = parcel.readInt();
            java.lang.String providerName = parcel.readString();
            // A null name stays null; any other name must match a SurveyProvider constant exactly,
            // or Enum.valueOf throws.
            survey.providerId = providerName == null ? null : (com.prinotec.havucum.data.entity.enums.SurveyProvider) Enum.valueOf(com.prinotec.havucum.data.entity.enums.SurveyProvider.class, providerName);
            survey.isFrame = parcel.readInt() == 1;
            survey.name = parcel.readString();
            survey.familyMemberUserGuid = parcel.readString();
            java.lang.String statusName = parcel.readString();
            survey.status = statusName == null ? null : (com.prinotec.havucum.data.entity.enums.SurveyStatus) Enum.valueOf(com.prinotec.havucum.data.entity.enums.SurveyStatus.class, statusName);
            survey.isCompleted = parcel.readInt() == 1;
            // Stores the finished object under the id read from the parcel, so later repeats of
            // that id in the same read return this instance.
            identityMap.put(identity, survey);
            return survey;
        }
    }
}
