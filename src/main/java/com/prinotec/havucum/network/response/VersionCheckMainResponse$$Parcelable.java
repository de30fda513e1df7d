/*
 * Flattens a VersionCheckMainResponse into an Android Parcel and rebuilds it from one.
 * writeToParcel passes the wrapped object to the static write, and CREATOR rebuilds it through the
 * static read. Both hand the nested result to VersionCheckResponse$$Parcelable and share one
 * IdentityCollection per parcel, so an object reached twice is written once and read back as the
 * same instance. Every step in read must mirror a step in write, in the same order.
 */
package com.prinotec.havucum.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class VersionCheckMainResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.prinotec.havucum.network.response.VersionCheckMainResponse>
{

  /**
   * The wrapped response; getParcel returns it as-is and writeToParcel writes it.
   */
  private com.prinotec.havucum.network.response.VersionCheckMainResponse versionCheckMainResponse$$0;

  /**
   * Android calls CREATOR to rebuild the wrapper from a parcel; each call starts a fresh
   * IdentityCollection, so identities never carry over from one parcel to another.
   */
  public static final Parcelable.Creator<VersionCheckMainResponse$$Parcelable> CREATOR
      = new Parcelable.Creator<VersionCheckMainResponse$$Parcelable>()
  {


    public VersionCheckMainResponse$$Parcelable createFromParcel(Parcel parcel)
    {
      return new VersionCheckMainResponse$$Parcelable(read(parcel, new IdentityCollection()));
    }


    public VersionCheckMainResponse$$Parcelable[] newArray(int size)
    {
      return new VersionCheckMainResponse$$Parcelable[size];
    }

  };

  public VersionCheckMainResponse$$Parcelable(com.prinotec.havucum.network.response.VersionCheckMainResponse versionCheckMainResponse$$2) {
    versionCheckMainResponse$$0 = versionCheckMainResponse$$2;
  }


  /**
   * Nothing special such as a file descriptor is written, so the content mask is 0.
   */
  public int describeContents()
  {
    return 0;
  }


  public void writeToParcel(Parcel parcel, int flags)
  {
    write(versionCheckMainResponse$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.prinotec.havucum.network.response.VersionCheckMainResponse versionCheckMainResponse$$1, Parcel parcel, int flags, IdentityCollection parcelReferenceMap)
  {
    // getKey gives -1 for an object not yet written to this parcel; any other value means it was
    // written earlier, so only that key goes out as a back-reference.
    int identity = parcelReferenceMap.getKey(versionCheckMainResponse$$1);

    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // On first sighting the object is recorded and its new key written before its fields, so a
      // path that leads back to it becomes a back-reference instead of endless recursion.
      parcel.writeInt(parcelReferenceMap.put(versionCheckMainResponse$$1));
      VersionCheckResponse$$Parcelable.write(versionCheckMainResponse$$1.result, parcel, flags, parcelReferenceMap);

    }

  }


  public com.prinotec.havucum.network.response.VersionCheckMainResponse getParcel()
  {
    return versionCheckMainResponse$$0;
  }


  public static com.prinotec.havucum.network.response.VersionCheckMainResponse read(Parcel parcel, IdentityCollection parcelReferenceMap)
  {
    com.prinotec.havucum.network.response.VersionCheckMainResponse versionCheckMainResponse$$1;
    int assignedId = parcel.readInt();
    // A known id is either a finished object, returned as the same instance, or one still being
    // built; reaching the latter means a cycle that cannot be resolved here, so reading fails.
    if (parcelReferenceMap.containsKey(assignedId)) {

      if (parcelReferenceMap.isReserved(assignedId)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (com.prinotec.havucum.network.response.VersionCheckMainResponse)parcelReferenceMap.get(assignedId);
      }
    } else {
      // A slot is reserved and the empty instance stored before the nested result is read,
      // mirroring write.
      int parcelerId$$1 = parcelReferenceMap.reserve();
      versionCheckMainResponse$$1 = new com.prinotec.havucum.network.response.VersionCheckMainResponse();
      parcelReferenceMap.put(parcelerId$$1, versionCheckMainResponse$$1);
      versionCheckMainResponse$$1.result = VersionCheckResponse$$Parcelable.read(parcel, parcelReferenceMap);



      // Registering under the id read from the parcel lets later back-references written with that
      // key find this object.
      parcelReferenceMap.put(assignedId, versionCheckMainResponse$$1);

      return versionCheckMainResponse$$1;
    }

  }

}
