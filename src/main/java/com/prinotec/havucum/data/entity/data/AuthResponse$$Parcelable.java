/*
 * Wraps an AuthResponse as an Android Parcelable. write puts an identity key and then the fields
 * in a fixed order, token response then user GUID, and read takes them back in that same order.
 * One IdentityCollection is shared across nested objects, so an instance met twice is written in
 * full once and read back as one shared object.
 */
package com.prinotec.havucum.data.entity.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class AuthResponse$$Parcelable
    implements Parcelable, ParcelWrapper<AuthResponse>
{

    private AuthResponse authResponse;
    public final static Parcelable.Creator<AuthResponse$$Parcelable>CREATOR = new Parcelable.Creator<AuthResponse$$Parcelable>() {


        @Override
        public AuthResponse$$Parcelable createFromParcel(Parcel parcel$$6) {
            // Each top-level unparcel starts a fresh IdentityCollection, so sharing holds only
            // within one parcel.
            return new AuthResponse$$Parcelable(read(parcel$$6, new IdentityCollection()));
        }

        @Override
        public AuthResponse$$Parcelable[] newArray(int size) {
            return new AuthResponse$$Parcelable[size] ;
        }

    }
    ;

    public AuthResponse$$Parcelable(AuthResponse authResponse$$2) {
        authResponse = authResponse$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$4, int flags) {
        write(authResponse, parcel$$4, flags, new IdentityCollection());
    }

    public static void write(AuthResponse authResponse$$1, Parcel parcel$$1, int flags, IdentityCollection parcelableReferences$$1) {
        // The code treats -1 from getKey as meaning the instance has not yet been written in this
        // collection.
        int identity$$0 = parcelableReferences$$1 .getKey(authResponse$$1);
        // For example, writing the same AuthResponse twice into one collection gives one full
        // record and then a bare key, which read maps back to the first instance.
        if ((identity$$0!= -1)) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(parcelableReferences$$1 .put(authResponse$$1));
            TokenResponse$$Parcelable.write(authResponse$$1 .tokenResponse, parcel$$1, flags, parcelableReferences$$1);
            parcel$$1 .writeString(authResponse$$1 .userGuid);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public AuthResponse getParcel() {
        return authResponse;
    }

    public static AuthResponse read(Parcel parcel$$5, IdentityCollection parcelableReferences$$5) {
        int id$$2 = parcel$$5 .readInt();
        if (parcelableReferences$$5 .containsKey(id$$2)) {
            // A key that is still only reserved belongs to an object whose fields are being read,
            // so the read stops with the loop error rather than return a half-built instance.
            if (parcelableReferences$$5 .isReserved(id$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((AuthResponse) parcelableReferences$$5 .get(id$$2));
        } else {
            // The new object is stored under a reserved local key before its fields are read, and
            // under the parcel's own key once they are done.
            int localId$$121 = parcelableReferences$$5 .reserve();
            AuthResponse authResponse$$3 = new AuthResponse();
            parcelableReferences$$5 .put(localId$$121, authResponse$$3);
            authResponse$$3 .tokenResponse = TokenResponse$$Parcelable.read(parcel$$5, parcelableReferences$$5);
            authResponse$$3 .userGuid = parcel$$5 .readString();
            AuthResponse wrapped$$0 = authResponse$$3;
            parcelableReferences$$5 .put(id$$2, wrapped$$0);
            return wrapped$$0;
        }
    }

}
