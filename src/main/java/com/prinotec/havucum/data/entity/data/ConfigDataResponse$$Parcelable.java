/*
 * Moves a ConfigDataResponse through a Parcel as an id followed by its two text strings.
 * writeToParcel and createFromParcel each create their own IdentityCollection. The static write
 * and read methods share that map, so a repeated instance is written as its id alone and read back
 * as the same object. Strings are written in the order veloxityDataAccessText, then
 * veloxityConfirmText. This is the reverse of their declaration order in the class, and read must
 * keep the write order.
 */
package com.prinotec.havucum.data.entity.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ConfigDataResponse$$Parcelable
        implements Parcelable, ParcelWrapper<com.prinotec.havucum.data.entity.data.ConfigDataResponse> {

    private com.prinotec.havucum.data.entity.data.ConfigDataResponse configDataResponse;

    public ConfigDataResponse$$Parcelable(com.prinotec.havucum.data.entity.data.ConfigDataResponse configDataResponse) {
        this.configDataResponse = configDataResponse;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(configDataResponse, parcel, flags, new IdentityCollection());
    }

    /**
     * A non -1 key means the response was already written, so only its id is written. Otherwise
     * the id from put comes first, then the fields.
     */
    public static void write(com.prinotec.havucum.data.entity.data.ConfigDataResponse response, Parcel parcel, int flags, IdentityCollection referenceMap) {
        int existingId;
        existingId = referenceMap.getKey(response);
        if (existingId != -1) {
            parcel.writeInt(existingId);
            return;
        }
        parcel.writeInt(referenceMap.put(response));
        // The access text goes before the confirm text; swapping these two lines without swapping
        // the reads would exchange the values.
        parcel.writeString(response.veloxityDataAccessText);
        parcel.writeString(response.veloxityConfirmText);
    }

    @Override
    public com.prinotec.havucum.data.entity.data.ConfigDataResponse getParcel() {
        return configDataResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<com.prinotec.havucum.data.entity.data.ConfigDataResponse$$Parcelable> CREATOR = new Parcelable.Creator<com.prinotec.havucum.data.entity.data.ConfigDataResponse$$Parcelable>() {

        @Override
        public com.prinotec.havucum.data.entity.data.ConfigDataResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new com.prinotec.havucum.data.entity.data.ConfigDataResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.prinotec.havucum.data.entity.data.ConfigDataResponse$$Parcelable[] newArray(int size) {
            return new com.prinotec.havucum.data.entity.data.ConfigDataResponse$$Parcelable[size];
        }
    };

    /**
     * The leading id is read first. A known id returns the cached response, and a reserved one
     * throws because the instance is still being built.
     */
    public static com.prinotec.havucum.data.entity.data.ConfigDataResponse read(Parcel parcel, IdentityCollection referenceMap) {
        com.prinotec.havucum.data.entity.data.ConfigDataResponse response;
        int reservedId;
        int id = parcel.readInt();
        if (referenceMap.containsKey(id)) {
            if (referenceMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            response = (com.prinotec.havucum.data.entity.data.ConfigDataResponse)referenceMap.get(id);
        } else {
            // The new response is stored under a reserved slot before its strings are read, then
            // stored under the stream id.
            reservedId = referenceMap.reserve();
            response = new com.prinotec.havucum.data.entity.data.ConfigDataResponse();
            referenceMap.put(reservedId, response);
            response.veloxityDataAccessText = parcel.readString();
            response.veloxityConfirmText = parcel.readString();
            referenceMap.put(id, response);
        }
        return response;
    }
}
