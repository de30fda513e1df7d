/*
 * Lets Android carry a CheckUserContractResponse inside a Parcel by writing and reading its two
 * flags. writeToParcel and CREATOR.createFromParcel each start with a fresh IdentityCollection and
 * pass it to the static write and read methods. Those methods take the map as a parameter, so
 * several objects written into one parcel can share it. Each object goes out as an id followed by
 * its fields, or as the id alone if the map has already seen it. read must consume values in
 * exactly the order write produced them: id, then isforced, then hasContract.
 */
package com.prinotec.havucum.data.entity.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class CheckUserContractResponse$$Parcelable
        implements Parcelable, ParcelWrapper<com.prinotec.havucum.data.entity.data.CheckUserContractResponse> {

    /**
     * The wrapped instance: getParcel hands it back as is, and writeToParcel serializes it.
     */
    private com.prinotec.havucum.data.entity.data.CheckUserContractResponse checkUserContractResponse;

    public CheckUserContractResponse$$Parcelable(com.prinotec.havucum.data.entity.data.CheckUserContractResponse checkUserContractResponse) {
        this.checkUserContractResponse = checkUserContractResponse;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(checkUserContractResponse, parcel, flags, new IdentityCollection());
    }

    /**
     * The instance is looked up by identity first. A key other than -1 means it was already
     * written into this parcel, so only that id goes out. Otherwise put assigns a new id, which is
     * written before the fields.
     */
    public static void write(com.prinotec.havucum.data.entity.data.CheckUserContractResponse response, Parcel parcel, int flags, IdentityCollection referenceMap) {
        int existingId;
        existingId = referenceMap.getKey(response);
        if (existingId != -1) {
            parcel.writeInt(existingId);
            return;
        }
        parcel.writeInt(referenceMap.put(response));
        // Booleans travel as ints, 1 for true and 0 for false; read treats only 1 as true, so any
        // other int comes back false.
        parcel.writeInt(response.isforced ? 1 : 0);
        parcel.writeInt(response.hasContract ? 1 : 0);
    }

    @Override
    public com.prinotec.havucum.data.entity.data.CheckUserContractResponse getParcel() {
        return checkUserContractResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR by name when it rebuilds the wrapper on the receiving
     * side.
     */
    public static final Parcelable.Creator<com.prinotec.havucum.data.entity.data.CheckUserContractResponse$$Parcelable> CREATOR = new Parcelable.Creator<com.prinotec.havucum.data.entity.data.CheckUserContractResponse$$Parcelable>() {

        @Override
        public com.prinotec.havucum.data.entity.data.CheckUserContractResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new com.prinotec.havucum.data.entity.data.CheckUserContractResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.prinotec.havucum.data.entity.data.CheckUserContractResponse$$Parcelable[] newArray(int size) {
            return new com.prinotec.havucum.data.entity.data.CheckUserContractResponse$$Parcelable[size];
        }
    };

    /**
     * The leading id is read first. If the map already holds that id, the instance stored under it
     * is returned and no field values are read.
     */
    public static com.prinotec.havucum.data.entity.data.CheckUserContractResponse read(Parcel parcel, IdentityCollection referenceMap) {
        com.prinotec.havucum.data.entity.data.CheckUserContractResponse response;
        int reservedId;
        int id = parcel.readInt();
        if (referenceMap.containsKey(id)) {
            // A reserved id belongs to an instance that is still being built, so meeting it again
            // counts as a loop and stops the read.
            if (referenceMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            response = (com.prinotec.havucum.data.entity.data.CheckUserContractResponse)referenceMap.get(id);
        } else {
            // The instance is stored under a reserved slot before its fields are read, then stored
            // again under the stream id so later references resolve to it.
            reservedId = referenceMap.reserve();
            response = new com.prinotec.havucum.data.entity.data.CheckUserContractResponse();
            referenceMap.put(reservedId, response);
            response.isforced = (parcel.readInt()) == 1;
            response.hasContract = (parcel.readInt()) == 1;
            referenceMap.put(id, response);
        }
        return response;
    }
}
