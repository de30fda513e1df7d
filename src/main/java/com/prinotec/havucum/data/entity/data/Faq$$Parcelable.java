/*
 * Lets a Faq, made of FaqItem entries plus a text, travel in an Android Parcel. write stores an
 * id, then the item count (-1 for a null list) with each item written by FaqItem$$Parcelable on
 * the same IdentityCollection, and then the text. read takes the values back in that order. A Faq
 * or FaqItem met twice in one parcel is written the second time as its id alone.
 */
package com.prinotec.havucum.data.entity.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Faq$$Parcelable implements Parcelable, ParcelWrapper<com.prinotec.havucum.data.entity.data.Faq> {

    private com.prinotec.havucum.data.entity.data.Faq faq;

    public Faq$$Parcelable(com.prinotec.havucum.data.entity.data.Faq faq) {
        this.faq = faq;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Faq$$Parcelable.write(faq, parcel, flags, new IdentityCollection());
    }

    public static void write(com.prinotec.havucum.data.entity.data.Faq faq, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(faq);
        if (identity != -1) {
            // Already written: only the reference id is stored
            parcel.writeInt(identity);
        } else {
            // Items come before text, so read must consume every item before it reads the string.
            parcel.writeInt(identityMap.put(faq));
            // A null list is stored as size -1
            if (faq.itemList == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(faq.itemList.size());
                for (com.prinotec.havucum.data.entity.data.FaqItem item : faq.itemList) {
                    FaqItem$$Parcelable.write(item, parcel, flags, identityMap);
                }
            }
            parcel.writeString(faq.text);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.prinotec.havucum.data.entity.data.Faq getParcel() {
        return faq;
    }

    public static final Parcelable.Creator<Faq$$Parcelable> CREATOR = new Parcelable.Creator<Faq$$Parcelable>() {
        @Override
        public Faq$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection for each parcel keeps ids local to that parcel.
            return new Faq$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Faq$$Parcelable[] newArray(int size) {
            return new Faq$$Parcelable[size];
        }
    };

    public static com.prinotec.havucum.data.entity.data.Faq read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A known id still marked reserved has no instance stored yet, so decoding stops with
            // an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.prinotec.havucum.data.entity.data.Faq) identityMap.get(identity);
            }
        } else {
            // Reserve an id so nested references resolve to this instance
            int reservedIdentity = identityMap.reserve();
            com.prinotec.havucum.data.entity.data.Faq faq = new com.prinotec.havucum.data.entity.data.Faq();
            identityMap.put(reservedIdentity, faq);
            int itemCount = parcel.readInt();
            // A negative count leaves itemList null, and the loop below then runs zero times, so
            // add is never called on null. For example, -1 gives null, 0 an empty list and 2 a
            // list of two items.
            ArrayList<com.prinotec.havucum.data.entity.data.FaqItem> itemList = itemCount < 0 ? null : new ArrayList<com.prinotec.havucum.data.entity.data.FaqItem>(itemCount);
            for (int i = 0; i < itemCount; i++) {
                com.prinotec.havucum.data.entity.data.FaqItem item;
                item = FaqItem$$Parcelable.read(parcel, identityMap);
                itemList.add(item);
            }
            faq.itemList = itemList;
            faq.text = parcel.readString();
            // Registers the Faq under the id read from the stream, so a repeat of that id in this
            // read returns it.
            identityMap.put(identity, faq);
            return faq;
        }
    }
}
