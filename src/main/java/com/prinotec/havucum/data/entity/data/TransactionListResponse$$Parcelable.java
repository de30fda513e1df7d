/*
 * Parceler wrapper that flattens a TransactionListResponse into a Parcel: an identity key, then a
 * list size, then each transaction through UserTransaction$$Parcelable. All entries share one
 * IdentityCollection with the response, so a transaction object that appears twice is written once
 * and read back as one shared instance.
 */
package com.prinotec.havucum.data.entity.data;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Android Parcelable wrapper for TransactionListResponse. It writes the transactions, each through UserTransaction$$Parcelable.
 */
public class TransactionListResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.prinotec.havucum.data.entity.data.TransactionListResponse>
{

    private com.prinotec.havucum.data.entity.data.TransactionListResponse wrapped;
    public final static android.os.Parcelable.Creator<com.prinotec.havucum.data.entity.data.TransactionListResponse$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.prinotec.havucum.data.entity.data.TransactionListResponse$$Parcelable>() {

        public com.prinotec.havucum.data.entity.data.TransactionListResponse$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new com.prinotec.havucum.data.entity.data.TransactionListResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public com.prinotec.havucum.data.entity.data.TransactionListResponse$$Parcelable[] newArray(int size) {
            return new com.prinotec.havucum.data.entity.data.TransactionListResponse$$Parcelable[(size)] ;
        }
   };

    @Override
    public int describeContents() {
        // 0: the parcel carries no file descriptors.
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(wrapped, parcel, flags, new IdentityCollection());
    }

    public TransactionListResponse$$Parcelable(com.prinotec.havucum.data.entity.data.TransactionListResponse wrapped) {
        this.wrapped = wrapped;
    }

    public com.prinotec.havucum.data.entity.data.TransactionListResponse getParcel() {
        return wrapped;
    }

    public static com.prinotec.havucum.data.entity.data.TransactionListResponse read(android.os.Parcel parcel, IdentityCollection references) {
        int id = parcel .readInt();
        // A seen key returns the earlier instance; a key that is still only reserved means a loop,
        // and the read throws.
        if (references .containsKey(id)) {
            if (references .isReserved(id)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.prinotec.havucum.data.entity.data.TransactionListResponse) references .get(id));
        }
        // The response is registered before its transactions are read, so a nested read that met
        // this key again would find it reserved, the case that throws above.
        int reservedId = references .reserve();
        com.prinotec.havucum.data.entity.data.TransactionListResponse instance = new com.prinotec.havucum.data.entity.data.TransactionListResponse();
        references .put(reservedId, instance);
        // The size also marks null: -1 restores a null list, and 0 an empty one. For two
        // transactions the parcel holds the key, then 2, then each transaction's own record.
        int size = parcel .readInt();
        java.util.ArrayList<com.prinotec.havucum.data.entity.data.UserTransaction> list = null;
        if (size >= 0) {
            list = new java.util.ArrayList<com.prinotec.havucum.data.entity.data.UserTransaction>(size);
            for (int i = 0; i < size; i++) {
                list.add(UserTransaction$$Parcelable.read(parcel, references));
            }
        }
        instance .userTransactions = list;
        references .put(id, instance);
        return instance;
    }

    public static void write(com.prinotec.havucum.data.entity.data.TransactionListResponse instance, android.os.Parcel parcel, int flags, IdentityCollection references) {
        // -1 from getKey means the response is unseen; then a fresh key follows, then the size or
        // -1 for a null list, then the items.
        int id = references .getKey(instance);
        if (id != -1) {
            parcel .writeInt(id);
        } else {
            parcel .writeInt(references .put(instance));
            if (instance .userTransactions == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(instance .userTransactions.size());
                for (com.prinotec.havucum.data.entity.data.UserTransaction item : instance .userTransactions) {
                    // Passing on the same references and flags keeps item keys unique across the
                    // whole write.
                    UserTransaction$$Parcelable.write(item, parcel, flags, references);
                }
            }
        }
    }

}
