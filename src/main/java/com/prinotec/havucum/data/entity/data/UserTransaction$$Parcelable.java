/*
 * Wraps a UserTransaction so it can travel in an Android Parcel, and rebuilds it on the other
 * side. writeToParcel hands the held object to write, which emits an identity number followed by
 * the fields; CREATOR calls read, which consumes the same sequence in the same order. Both sides
 * share an IdentityCollection, so an instance already seen is written or read as just its identity
 * number. Any field added to UserTransaction must be added to write and read at the same position.
 */
package com.prinotec.havucum.data.entity.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.prinotec.havucum.data.entity.enums.TransactionType;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class UserTransaction$$Parcelable implements Parcelable, ParcelWrapper<UserTransaction> {

    /**
     * Android finds this static field by name to rebuild the wrapper; each call starts a fresh
     * IdentityCollection, so identities only have meaning within one parcel.
     */
    public static final Creator<UserTransaction$$Parcelable> CREATOR = new Creator<UserTransaction$$Parcelable>() {
        @Override
        public UserTransaction$$Parcelable createFromParcel(Parcel parcel) {
            return new UserTransaction$$Parcelable(UserTransaction$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public UserTransaction$$Parcelable[] newArray(int size) {
            return new UserTransaction$$Parcelable[size];
        }
    };
    /**
     * The wrapped transaction; getParcel returns this same reference, not a copy.
     */
    private UserTransaction userTransaction$$0;

    public UserTransaction$$Parcelable(UserTransaction userTransaction) {
        userTransaction$$0 = userTransaction;
    }

    /**
     * Returns the cached instance when the identity was already read; otherwise it builds a new
     * one from the fields that follow.
     */
    public static UserTransaction read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // An identity that is present but still reserved belongs to an object whose
            // construction has not finished, so returning it would hand out a half-built instance.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UserTransaction) identityMap.get(identity);
        }

        int reservation = identityMap.reserve();
        UserTransaction userTransaction = new UserTransaction();
        // The empty instance is registered before its fields are read, so a reference back to it
        // found during reading can resolve to this object.
        identityMap.put(reservation, userTransaction);
        userTransaction.insertTime = (Date) parcel.readSerializable();

        String eventIdName = parcel.readString();
        // The enum travels by constant name, so renaming a TransactionType constant breaks older
        // parcels, and a name with no matching constant makes valueOf throw
        // IllegalArgumentException; null is kept as null.
        userTransaction.eventId = eventIdName == null ? null : Enum.valueOf(TransactionType.class, eventIdName);

        // The six strings must be read in exactly the order write emits them, or values land in
        // the wrong fields.
        userTransaction.trnId = parcel.readString();
        userTransaction.friendlyText = parcel.readString();
        userTransaction.name = parcel.readString();
        userTransaction.userGuid = parcel.readString();
        userTransaction.currencyCode = parcel.readString();
        userTransaction.prize = parcel.readString();
        identityMap.put(identity, userTransaction);
        return userTransaction;
    }

    /**
     * The first time an object is written, this emits a new identity plus all fields; after that
     * it emits only the identity, which read turns back into the cached instance.
     */
    public static void write(UserTransaction userTransaction, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an object not yet written in this parcel.
        int identity = identityMap.getKey(userTransaction);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(userTransaction));
            // The Date is written through Java serialization, and a null Date is written and read
            // back as null.
            parcel.writeSerializable(userTransaction.insertTime);
            TransactionType eventId = userTransaction.eventId;
            parcel.writeString(eventId == null ? null : eventId.name());
            parcel.writeString(userTransaction.trnId);
            parcel.writeString(userTransaction.friendlyText);
            parcel.writeString(userTransaction.name);
            parcel.writeString(userTransaction.userGuid);
            parcel.writeString(userTransaction.currencyCode);
            parcel.writeString(userTransaction.prize);
        }
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(userTransaction$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public UserTransaction getParcel() {
        return userTransaction$$0;
    }
}
