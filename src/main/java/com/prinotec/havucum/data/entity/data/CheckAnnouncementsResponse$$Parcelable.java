/*
 * Parcels a CheckAnnouncementsResponse as an identity key, the hasAnnouncement flag as an int, and
 * the announcements list as a length followed by one Announcement$$Parcelable record per item.
 * Read mirrors write step for step. The whole record tree shares one IdentityCollection, so an
 * Announcement that occurs twice in the list is written once in full and comes back as the same
 * object in both places.
 */
package com.prinotec.havucum.data.entity.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class CheckAnnouncementsResponse$$Parcelable
    implements Parcelable, ParcelWrapper<CheckAnnouncementsResponse>
{

    private CheckAnnouncementsResponse checkAnnouncementsResponse;
    public final static Parcelable.Creator<CheckAnnouncementsResponse$$Parcelable>CREATOR = new Parcelable.Creator<CheckAnnouncementsResponse$$Parcelable>() {


        @Override
        public CheckAnnouncementsResponse$$Parcelable createFromParcel(Parcel parcel$$8) {
            return new CheckAnnouncementsResponse$$Parcelable(read(parcel$$8, new IdentityCollection()));
        }

        @Override
        public CheckAnnouncementsResponse$$Parcelable[] newArray(int size) {
            return new CheckAnnouncementsResponse$$Parcelable[size] ;
        }

    }
    ;

    public CheckAnnouncementsResponse$$Parcelable(CheckAnnouncementsResponse checkAnnouncementsResponse$$2) {
        checkAnnouncementsResponse = checkAnnouncementsResponse$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$6, int flags) {
        write(checkAnnouncementsResponse, parcel$$6, flags, new IdentityCollection());
    }

    public static void write(CheckAnnouncementsResponse checkAnnouncementsResponse$$1, Parcel parcel$$1, int flags, IdentityCollection parcelableReferences$$1) {
        int identity$$0 = parcelableReferences$$1 .getKey(checkAnnouncementsResponse$$1);
        if ((identity$$0!= -1)) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(parcelableReferences$$1 .put(checkAnnouncementsResponse$$1));
            // The flag is written as 1 or 0, and read treats only 1 as true.
            parcel$$1 .writeInt((checkAnnouncementsResponse$$1 .hasAnnouncement?1 : 0));
            if ((checkAnnouncementsResponse$$1 .announcements == null)) {
                // -1 marks a null list, keeping it apart from an empty list, which writes 0 and
                // reads back as an empty ArrayList.
                parcel$$1 .writeInt(-1);
            } else {
                // For example, two announcements give size 2 followed by two announcement records
                // in list order.
                parcel$$1 .writeInt(checkAnnouncementsResponse$$1 .announcements.size());
                for (Announcement announcement$$0 : checkAnnouncementsResponse$$1 .announcements) {
                    Announcement$$Parcelable.write(announcement$$0, parcel$$1, flags, parcelableReferences$$1);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public CheckAnnouncementsResponse getParcel() {
        return checkAnnouncementsResponse;
    }

    public static CheckAnnouncementsResponse read(Parcel parcel$$7, IdentityCollection parcelableReferences$$7) {
        int id$$2 = parcel$$7 .readInt();
        if (parcelableReferences$$7 .containsKey(id$$2)) {
            if (parcelableReferences$$7 .isReserved(id$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((CheckAnnouncementsResponse) parcelableReferences$$7 .get(id$$2));
        } else {
            int localId$$121 = parcelableReferences$$7 .reserve();
            CheckAnnouncementsResponse checkAnnouncementsResponse$$3 = new CheckAnnouncementsResponse();
            parcelableReferences$$7 .put(localId$$121, checkAnnouncementsResponse$$3);
            // Reads must follow write's order exactly (key, flag, size, items), or every later
            // value is taken from the wrong position.
            int int$$0 = parcel$$7 .readInt();
            checkAnnouncementsResponse$$3 .hasAnnouncement = (int$$0 == 1);
            int size$$0 = parcel$$7 .readInt();
            List<Announcement> list$$0;
            // Any negative size, not only -1, reads back as a null list.
            if ((size$$0 < 0)) {
                list$$0 = null;
            } else {
                // The ArrayList is sized to the count up front and filled in parcel order, so item
                // order survives the round trip.
                list$$0 = new ArrayList<Announcement>(size$$0);
                for (int i$$2 = 0; (i$$2 < size$$0); i$$2++) {
                    list$$0 .add(Announcement$$Parcelable.read(parcel$$7, parcelableReferences$$7));
                }
            }
            checkAnnouncementsResponse$$3 .announcements = list$$0;
            CheckAnnouncementsResponse wrapped$$0 = checkAnnouncementsResponse$$3;
            // Stored under the key that write emitted, so a later record carrying this key returns
            // this object.
            parcelableReferences$$7 .put(id$$2, wrapped$$0);
            return wrapped$$0;
        }
    }

}
