/*
 * Passes a TokenResponse through an Android Parcel. write emits its identity id and then delegates
 * the access token and the refresh token, in that order, to the token type's own wrapper with a
 * shared IdentityCollection. read rebuilds them in the same order. Because references are shared,
 * a response whose access and refresh fields point at the same token object gets one token object
 * back for both.
 */
package com.prinotec.havucum.data.entity.data;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class TokenResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.prinotec.havucum.data.entity.data.TokenResponse>
{

    private com.prinotec.havucum.data.entity.data.TokenResponse wrapped;
    public final static android.os.Parcelable.Creator<com.prinotec.havucum.data.entity.data.TokenResponse$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.prinotec.havucum.data.entity.data.TokenResponse$$Parcelable>() {


        public com.prinotec.havucum.data.entity.data.TokenResponse$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new com.prinotec.havucum.data.entity.data.TokenResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public com.prinotec.havucum.data.entity.data.TokenResponse$$Parcelable[] newArray(int size) {
            return new com.prinotec.havucum.data.entity.data.TokenResponse$$Parcelable[(size)] ;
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

    public TokenResponse$$Parcelable(com.prinotec.havucum.data.entity.data.TokenResponse wrapped) {
        this.wrapped = wrapped;
    }

    public com.prinotec.havucum.data.entity.data.TokenResponse getParcel() {
        return wrapped;
    }

    /**
     * Returns the earlier instance for a completed id. It throws for an id that is only reserved,
     * because that object is still being rebuilt further up the stack.
     */
    public static com.prinotec.havucum.data.entity.data.TokenResponse read(android.os.Parcel parcel, IdentityCollection references) {
        int id = parcel .readInt();
        if (references .containsKey(id)) {
            if (references .isReserved(id)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.prinotec.havucum.data.entity.data.TokenResponse) references .get(id));
        }
        int reservedId = references .reserve();
        com.prinotec.havucum.data.entity.data.TokenResponse instance = new com.prinotec.havucum.data.entity.data.TokenResponse();
        references .put(reservedId, instance);
        // The access token must be read before the refresh token because write emits them in that
        // order. The two are told apart only by position.
        instance .accessToken = com.prinotec.havucum.data.entity.data.HavucumToken$$Parcelable.read(parcel, references);
        instance .refreshToken = com.prinotec.havucum.data.entity.data.HavucumToken$$Parcelable.read(parcel, references);
        references .put(id, instance);
        return instance;
    }

    public static void write(com.prinotec.havucum.data.entity.data.TokenResponse instance, android.os.Parcel parcel, int flags, IdentityCollection references) {
        int id = references .getKey(instance);
        if (id != -1) {
            parcel .writeInt(id);
        } else {
            // Registers the response before its tokens, so the response id comes before both token
            // entries in the parcel.
            parcel .writeInt(references .put(instance));
            com.prinotec.havucum.data.entity.data.HavucumToken$$Parcelable.write(instance .accessToken, parcel, flags, references);
            com.prinotec.havucum.data.entity.data.HavucumToken$$Parcelable.write(instance .refreshToken, parcel, flags, references);
        }
    }

}
