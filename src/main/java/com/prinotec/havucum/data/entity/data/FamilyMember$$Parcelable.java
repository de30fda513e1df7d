/*
 * Lets Android pass a FamilyMember through a Parcel. It covers the member's own fields and every
 * field the class inherits, written one by one in a fixed order. As in the other wrappers, an
 * IdentityCollection maps each instance to an int id. A repeated reference becomes its id alone,
 * and on reading it resolves to the already built object. read mirrors write line for line, so a
 * field added to, removed from or moved in one method must be changed the same way in the other.
 */
package com.prinotec.havucum.data.entity.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.prinotec.havucum.data.entity.enums.FamilyMemberState;

import java.util.Date;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class FamilyMember$$Parcelable
        implements Parcelable, ParcelWrapper<com.prinotec.havucum.data.entity.data.FamilyMember> {

    private com.prinotec.havucum.data.entity.data.FamilyMember familyMember;

    public FamilyMember$$Parcelable(com.prinotec.havucum.data.entity.data.FamilyMember familyMember) {
        this.familyMember = familyMember;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(familyMember, parcel, flags, new IdentityCollection());
    }

    /**
     * An existing key other than -1 means the member is already in this parcel, so only that id is
     * written. Otherwise put assigns a new id, and all fields follow it.
     */
    public static void write(com.prinotec.havucum.data.entity.data.FamilyMember member, Parcel parcel, int flags, IdentityCollection referenceMap) {
        int existingId;
        existingId = referenceMap.getKey(member);
        if (existingId != -1) {
            parcel.writeInt(existingId);
            return;
        }
        parcel.writeInt(referenceMap.put(member));
        // Values follow no declaration order: the member's own fields and inherited ones are
        // interleaved, and only the matching read sequence decides which value lands in which
        // field.
        parcel.writeInt(member.proximityId);
        parcel.writeString(member.proximity);
        parcel.writeString(member.parentUserGuid);
        // The enum travels by name(), with null written for a missing state so the reader can tell
        // the two apart.
        parcel.writeString(member.state == null ? null : member.state.name());
        // birthDate uses Java serialization, which allows a null Date and brings the value back as
        // a new Date object.
        parcel.writeSerializable(member.birthDate);
        parcel.writeString(member.familyMemberUserGuid);
        parcel.writeString(member.gender);
        // Booleans are encoded as 1 or 0. On reading, only 1 gives true.
        parcel.writeInt(member.phoneNumberConfirmed ? 1 : 0);
        parcel.writeString(member.cityValue);
        parcel.writeInt(member.hasEmailNotification ? 1 : 0);
        parcel.writeString(member.townKey);
        parcel.writeString(member.password);
        parcel.writeInt(member.hasPushNotification ? 1 : 0);
        parcel.writeString(member.surname);
        parcel.writeInt(member.tcknConfirmed ? 1 : 0);
        parcel.writeString(member.ininal);
        parcel.writeInt(member.hasActivePaymentRequest ? 1 : 0);
        parcel.writeString(member.email);
        parcel.writeString(member.hasActivePaymentRequestText);
        parcel.writeInt(member.birthDay);
        // Money-like amounts are written as doubles and read back with readDouble at the same
        // position.
        parcel.writeDouble(member.totalEarned);
        parcel.writeString(member.cityKey);
        parcel.writeString(member.tckn);
        parcel.writeDouble(member.totalPaid);
        parcel.writeInt(member.active ? 1 : 0);
        parcel.writeString(member.mhc);
        parcel.writeInt(member.birthMonth);
        parcel.writeString(member.profilePicture);
        parcel.writeInt(member.hasSmsNotification ? 1 : 0);
        parcel.writeDouble(member.minimumPrizeForPay);
        parcel.writeString(member.phoneNumber);
        parcel.writeInt(member.birthYear);
        parcel.writeString(member.townValue);
        parcel.writeString(member.iban);
        parcel.writeInt(member.hasWhatsappPermission ? 1 : 0);
        parcel.writeString(member.name);
        parcel.writeString(member.papara);
        parcel.writeString(member.referanceCode);
        parcel.writeString(member.username);
        parcel.writeInt(member.isEmailConfirmed ? 1 : 0);
    }

    @Override
    public com.prinotec.havucum.data.entity.data.FamilyMember getParcel() {
        return familyMember;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<com.prinotec.havucum.data.entity.data.FamilyMember$$Parcelable> CREATOR = new Parcelable.Creator<com.prinotec.havucum.data.entity.data.FamilyMember$$Parcelable>() {

        @Override
        public com.prinotec.havucum.data.entity.data.FamilyMember$$Parcelable createFromParcel(Parcel parcel) {
            return new com.prinotec.havucum.data.entity.data.FamilyMember$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.prinotec.havucum.data.entity.data.FamilyMember$$Parcelable[] newArray(int size) {
            return new com.prinotec.havucum.data.entity.data.FamilyMember$$Parcelable[size];
        }
    };

    /**
     * The id comes first. A known, completed id returns the cached member, and a reserved one
     * throws because that member is still under construction. An unknown id builds a new member
     * from the stream.
     */
    public static com.prinotec.havucum.data.entity.data.FamilyMember read(Parcel parcel, IdentityCollection referenceMap) {
        com.prinotec.havucum.data.entity.data.FamilyMember member;
        String stateName;
        int reservedId;
        int id = parcel.readInt();
        if (referenceMap.containsKey(id)) {
            if (referenceMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            member = (com.prinotec.havucum.data.entity.data.FamilyMember)referenceMap.get(id);
        } else {
            // The member is registered under a reserved slot before the many field reads, and
            // under the stream id once they finish.
            reservedId = referenceMap.reserve();
            member = new com.prinotec.havucum.data.entity.data.FamilyMember();
            referenceMap.put(reservedId, member);
            member.proximityId = parcel.readInt();
            member.proximity = parcel.readString();
            member.parentUserGuid = parcel.readString();
            stateName = parcel.readString();
            // Enum.valueOf throws IllegalArgumentException if the name written does not match a
            // current FamilyMemberState constant.
            member.state = stateName == null ? null : Enum.valueOf(FamilyMemberState.class, stateName);
            // The cast holds because position six always carries the Serializable written from
            // birthDate.
            member.birthDate = (Date)parcel.readSerializable();
            member.familyMemberUserGuid = parcel.readString();
            member.gender = parcel.readString();
            member.phoneNumberConfirmed = (parcel.readInt()) == 1;
            member.cityValue = parcel.readString();
            member.hasEmailNotification = (parcel.readInt()) == 1;
            member.townKey = parcel.readString();
            member.password = parcel.readString();
            member.hasPushNotification = (parcel.readInt()) == 1;
            member.surname = parcel.readString();
            member.tcknConfirmed = (parcel.readInt()) == 1;
            member.ininal = parcel.readString();
            member.hasActivePaymentRequest = (parcel.readInt()) == 1;
            member.email = parcel.readString();
            member.hasActivePaymentRequestText = parcel.readString();
            member.birthDay = parcel.readInt();
            member.totalEarned = parcel.readDouble();
            member.cityKey = parcel.readString();
            member.tckn = parcel.readString();
            member.totalPaid = parcel.readDouble();
            member.active = (parcel.readInt()) == 1;
            member.mhc = parcel.readString();
            member.birthMonth = parcel.readInt();
            member.profilePicture = parcel.readString();
            member.hasSmsNotification = (parcel.readInt()) == 1;
            member.minimumPrizeForPay = parcel.readDouble();
            member.phoneNumber = parcel.readString();
            member.birthYear = parcel.readInt();
            member.townValue = parcel.readString();
            member.iban = parcel.readString();
            member.hasWhatsappPermission = (parcel.readInt()) == 1;
            member.name = parcel.readString();
            member.papara = parcel.readString();
            member.referanceCode = parcel.readString();
            member.username = parcel.readString();
            member.isEmailConfirmed = (parcel.readInt()) == 1;
            referenceMap.put(id, member);
        }
        return member;
    }
}
