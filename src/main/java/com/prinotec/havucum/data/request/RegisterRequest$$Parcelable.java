/*
 * Wraps a RegisterRequest so Android can pass it inside a Parcel. writeToParcel hands the object
 * to write, which puts an integer id and then every field in a fixed order.
 * CREATOR.createFromParcel hands the parcel to read, which takes the id and the fields back in
 * that same order. A Parcel stores no field names, so both methods must list the fields
 * identically: adding, dropping or reordering a field in only one of them shifts every later
 * value. An IdentityCollection shared by one call maps ids to instances, and the boolean field
 * travels as an int.
 */
package com.prinotec.havucum.data.request;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Holds exactly one RegisterRequest, which getParcel hands back unchanged.
 */
public class RegisterRequest$$Parcelable
    implements Parcelable, ParcelWrapper<com.prinotec.havucum.data.request.RegisterRequest>
{

    /**
     * Android looks for a public static field with exactly this name when it rebuilds the object.
     * Each rebuild gets its own new IdentityCollection.
     */
    public static final Parcelable.Creator<RegisterRequest$$Parcelable> CREATOR = new Parcelable.Creator<RegisterRequest$$Parcelable>() {


        public RegisterRequest$$Parcelable createFromParcel(Parcel parcel$$3) {
            // A new collection per rebuild means ids are only matched against objects seen in this
            // one parcel.
            return new RegisterRequest$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public RegisterRequest$$Parcelable[] newArray(int size) {
            // Only allocates the array; its slots stay null until the caller fills them.
            return new RegisterRequest$$Parcelable[size] ;
        }

    }
    ;
    private com.prinotec.havucum.data.request.RegisterRequest registerRequest$$0;

    public RegisterRequest$$Parcelable(com.prinotec.havucum.data.request.RegisterRequest register$$2) {
        registerRequest$$0 = register$$2;
    }

    public int describeContents() {
        // 0 means the written data holds nothing that needs special handling, such as a file
        // descriptor.
        return  0;
    }

    /**
     * Each call passes its own new IdentityCollection to write.
     */
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(registerRequest$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Reads one RegisterRequest starting at the parcel's current position and leaves the position
     * just after providerKey, so any following data can be read next. The same map must be used
     * for the whole read so that a repeated id resolves to one object.
     */
    public static com.prinotec.havucum.data.request.RegisterRequest read(Parcel parcel$$1, IdentityCollection map$$1) {
        int id$$1 = parcel$$1 .readInt();
        // the id refers to an instance already known to the map
        if (map$$1 .containsKey(id$$1)) {
            // An id that is still reserved has no finished object behind it, so read throws
            // instead of returning one.
            if (map$$1 .isReserved(id$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.prinotec.havucum.data.request.RegisterRequest) map$$1 .get(id$$1));
        }
        // The new instance goes into the map before any field is read. It goes in again under the
        // parcel's id once all fields are set.
        int id$$0 = map$$1 .reserve();
        com.prinotec.havucum.data.request.RegisterRequest register$$0;
        // The no-argument constructor gives an empty object that the reads below fill in.
        register$$0 = new com.prinotec.havucum.data.request.RegisterRequest();
        map$$1 .put(id$$0, register$$0);
        // Each read must match the type write used in the same slot: reading an int slot with
        // readString misaligns every field after it.
        register$$0 .lastName = parcel$$1 .readString();
        register$$0 .birthDay = parcel$$1 .readInt();
        register$$0 .gender = parcel$$1 .readString();
        register$$0 .city = parcel$$1 .readString();
        register$$0 .toslaCode = parcel$$1 .readString();
        register$$0 .userName = parcel$$1 .readString();
        register$$0 .loginProvider = parcel$$1 .readString();
        register$$0 .oneSignalId = parcel$$1 .readString();
        register$$0 .birthMonth = parcel$$1 .readInt();
        register$$0 .password = parcel$$1 .readString();
        register$$0 .phoneNumber = parcel$$1 .readString();
        register$$0 .birthYear = parcel$$1 .readInt();
        register$$0 .androidDeviceId = parcel$$1 .readString();
        register$$0 .name = parcel$$1 .readString();
        register$$0 .lang = parcel$$1 .readString();
        register$$0 .referanceCode = parcel$$1 .readString();
        // Any stored int other than 1 gives false. For example, 0 gives false.
        register$$0 .providerEmailMatchesRegisteredEMail = (parcel$$1 .readInt() == 1);
        register$$0 .email = parcel$$1 .readString();
        register$$0 .providerKey = parcel$$1 .readString();
        map$$1 .put(id$$1, register$$0);
        return register$$0;
    }

    /**
     * Writes the object at the parcel's current position. The map lets an instance that appears
     * more than once be written in full only the first time.
     */
    public static void write(com.prinotec.havucum.data.request.RegisterRequest register$$1, Parcel parcel$$2, int flags$$0, IdentityCollection map$$0) {
        // an instance written before is stored only by its id
        int id$$2 = map$$0 .getKey(register$$1);
        // -1 marks an instance that has not been written yet in this call.
        if (id$$2 != -1) {
            parcel$$2 .writeInt(id$$2);
        } else {
            // The id is recorded before the fields are written, so any later reference to this
            // instance in the same call is written as the id alone.
            id$$2 = map$$0 .put(register$$1);
            parcel$$2 .writeInt(id$$2);
            parcel$$2 .writeString(register$$1 .lastName);
            parcel$$2 .writeInt(register$$1 .birthDay);
            parcel$$2 .writeString(register$$1 .gender);
            parcel$$2 .writeString(register$$1 .city);
            parcel$$2 .writeString(register$$1 .toslaCode);
            parcel$$2 .writeString(register$$1 .userName);
            parcel$$2 .writeString(register$$1 .loginProvider);
            parcel$$2 .writeString(register$$1 .oneSignalId);
            parcel$$2 .writeInt(register$$1 .birthMonth);
            parcel$$2 .writeString(register$$1 .password);
            parcel$$2 .writeString(register$$1 .phoneNumber);
            parcel$$2 .writeInt(register$$1 .birthYear);
            parcel$$2 .writeString(register$$1 .androidDeviceId);
            parcel$$2 .writeString(register$$1 .name);
            parcel$$2 .writeString(register$$1 .lang);
            parcel$$2 .writeString(register$$1 .referanceCode);
            // true is stored as 1 and false as 0, which read turns back into a boolean with == 1.
            parcel$$2 .writeInt(((register$$1 .providerEmailMatchesRegisteredEMail)?1 : 0));
            parcel$$2 .writeString(register$$1 .email);
            parcel$$2 .writeString(register$$1 .providerKey);
        }
    }

    /**
     * Returns the object given to the constructor or built by CREATOR, not a copy.
     */
    public com.prinotec.havucum.data.request.RegisterRequest getParcel() {
        return registerRequest$$0;
    }

}
