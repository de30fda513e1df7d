/*
 * Parcels a CheckAnnouncementsMainResponse, whose one field, response, is handed to
 * CheckAnnouncementsResponse$$Parcelable with the same IdentityCollection, so keys stay consistent
 * through the nested object and its announcements. A record is the identity key followed by the
 * nested record, and read must take them in that order.
 */
package com.prinotec.havucum.data.entity.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class CheckAnnouncementsMainResponse$$Parcelable
    implements Parcelable, ParcelWrapper<CheckAnnouncementsMainResponse>
{

    private CheckAnnouncementsMainResponse checkAnnouncementsMainResponse;
    /**
     * Android finds this creator through the static CREATOR field when unparceling; it rebuilds
     * the wrapper around a freshly read object.
     */
    public final static Parcelable.Creator<CheckAnnouncementsMainResponse$$Parcelable>CREATOR = new Parcelable.Creator<CheckAnnouncementsMainResponse$$Parcelable>() {


        @Override
        public CheckAnnouncementsMainResponse$$Parcelable createFromParcel(Parcel parcel$$6) {
            return new CheckAnnouncementsMainResponse$$Parcelable(read(parcel$$6, new IdentityCollection()));
        }

        @Override
        public CheckAnnouncementsMainResponse$$Parcelable[] newArray(int size) {
            return new CheckAnnouncementsMainResponse$$Parcelable[size] ;
        }

    }
    ;

    public CheckAnnouncementsMainResponse$$Parcelable(CheckAnnouncementsMainResponse checkAnnouncementsMainResponse$$2) {
        checkAnnouncementsMainResponse = checkAnnouncementsMainResponse$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$4, int flags) {
        // A new IdentityCollection for each top-level write matches the fresh one that
        // createFromParcel uses for reading.
        write(checkAnnouncementsMainResponse, parcel$$4, flags, new IdentityCollection());
    }

    public static void write(CheckAnnouncementsMainResponse checkAnnouncementsMainResponse$$1, Parcel parcel$$1, int flags, IdentityCollection parcelableReferences$$1) {
        int identity$$0 = parcelableReferences$$1 .getKey(checkAnnouncementsMainResponse$$1);
        if ((identity$$0!= -1)) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put registers the instance and returns its key, which is written before the fields
            // so that read can register the copy under the same number.
            parcel$$1 .writeInt(parcelableReferences$$1 .put(checkAnnouncementsMainResponse$$1));
            CheckAnnouncementsResponse$$Parcelable.write(checkAnnouncementsMainResponse$$1 .response, parcel$$1, flags, parcelableReferences$$1);
        }
    }

    @Override
    public int describeContents() {
        // Zero, because the record holds no file descriptors.
        return  0;
    }

    @Override
    public CheckAnnouncementsMainResponse getParcel() {
        return checkAnnouncementsMainResponse;
    }

    public static CheckAnnouncementsMainResponse read(Parcel parcel$$5, IdentityCollection parcelableReferences$$5) {
        int id$$2 = parcel$$5 .readInt();
        if (parcelableReferences$$5 .containsKey(id$$2)) {
            if (parcelableReferences$$5 .isReserved(id$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((CheckAnnouncementsMainResponse) parcelableReferences$$5 .get(id$$2));
        } else {
            // A reserved key and a placeholder come first, then the nested read, then registration
            // under the key taken from the parcel; this mirrors write, where put came before the
            // nested write.
            int localId$$121 = parcelableReferences$$5 .reserve();
            CheckAnnouncementsMainResponse checkAnnouncementsMainResponse$$3 = new CheckAnnouncementsMainResponse();
            parcelableReferences$$5 .put(localId$$121, checkAnnouncementsMainResponse$$3);
            checkAnnouncementsMainResponse$$3 .response = CheckAnnouncementsResponse$$Parcelable.read(parcel$$5, parcelableReferences$$5);
            CheckAnnouncementsMainResponse wrapped$$0 = checkAnnouncementsMainResponse$$3;
            // Stored under the parcel's key so that later references carrying this key resolve to
            // this same object.
            parcelableReferences$$5 .put(id$$2, wrapped$$0);
            return wrapped$$0;
        }
    }

}
