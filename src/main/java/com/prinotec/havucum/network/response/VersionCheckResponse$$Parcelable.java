/*
 * Writes a VersionCheckResponse's store link, force flag and version into a Parcel and reads them
 * back in the same order. VersionCheckMainResponse$$Parcelable calls the static write and read
 * directly for its nested result and shares its own IdentityCollection with them. The class also
 * works on its own through CREATOR and writeToParcel.
 */
package com.prinotec.havucum.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class VersionCheckResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.prinotec.havucum.network.response.VersionCheckResponse>
{

  private com.prinotec.havucum.network.response.VersionCheckResponse versionCheckResponse$$0;

  public static final Parcelable.Creator<VersionCheckResponse$$Parcelable> CREATOR
      = new Parcelable.Creator<VersionCheckResponse$$Parcelable>()
  {


    public VersionCheckResponse$$Parcelable createFromParcel(Parcel parcel)
    {
      return new VersionCheckResponse$$Parcelable(read(parcel, new IdentityCollection()));
    }


    public VersionCheckResponse$$Parcelable[] newArray(int size)
    {
      return new VersionCheckResponse$$Parcelable[size];
    }

  };

  public VersionCheckResponse$$Parcelable(com.prinotec.havucum.network.response.VersionCheckResponse versionCheckResponse$$2) {
    versionCheckResponse$$0 = versionCheckResponse$$2;
  }


  public int describeContents()
  {
    return 0;
  }


  public void writeToParcel(Parcel parcel, int flags)
  {
    // A fresh identity map is used here, so a standalone write cannot refer back to objects from
    // another parcel.
    write(versionCheckResponse$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.prinotec.havucum.network.response.VersionCheckResponse versionCheckResponse$$1, Parcel parcel, int flags, IdentityCollection parcelReferenceMap)
  {
    // -1 means the object is unseen in this parcel; otherwise only its earlier key is written.
    int identity = parcelReferenceMap.getKey(versionCheckResponse$$1);

    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The fields go out in the order storeUrl, forceUpdate, version, and read takes them in that
      // order; changing one side alone shifts every later value.
      parcel.writeInt(parcelReferenceMap.put(versionCheckResponse$$1));
      parcel.writeString(versionCheckResponse$$1.storeUrl);
      // The boolean travels as an int: true is written as 1 and false as 0.
      parcel.writeInt(versionCheckResponse$$1.forceUpdate ?1 :0);
      parcel.writeString(versionCheckResponse$$1.version);

    }

  }


  public com.prinotec.havucum.network.response.VersionCheckResponse getParcel()
  {
    return versionCheckResponse$$0;
  }


  public static com.prinotec.havucum.network.response.VersionCheckResponse read(Parcel parcel, IdentityCollection parcelReferenceMap)
  {
    com.prinotec.havucum.network.response.VersionCheckResponse versionCheckResponse$$1;
    int assignedId = parcel.readInt();
    // A known id returns the shared instance, unless it is only reserved; that means the object is
    // still being built, and reading fails.
    if (parcelReferenceMap.containsKey(assignedId)) {

      if (parcelReferenceMap.isReserved(assignedId)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (com.prinotec.havucum.network.response.VersionCheckResponse)parcelReferenceMap.get(assignedId);
      }
    } else {
      // The empty instance is reserved and stored before its fields are read, the same pattern as
      // the main response's read.
      int parcelerId$$1 = parcelReferenceMap.reserve();
      versionCheckResponse$$1 = new com.prinotec.havucum.network.response.VersionCheckResponse();
      parcelReferenceMap.put(parcelerId$$1, versionCheckResponse$$1);
      versionCheckResponse$$1.storeUrl = parcel.readString();
      // Only exactly 1 reads back as true; 0 or any other value gives false.
      versionCheckResponse$$1.forceUpdate = (parcel.readInt() == 1);
      versionCheckResponse$$1.version = parcel.readString();

      // Registering under the parcel's id lets later back-references with that key resolve to this
      // instance.
      parcelReferenceMap.put(assignedId, versionCheckResponse$$1);

      return versionCheckResponse$$1;
    }

  }

}
