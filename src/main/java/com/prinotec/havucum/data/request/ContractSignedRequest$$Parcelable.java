/*
 * Wraps a ContractSignedRequest for an Android Parcel, writing an instance id followed by its
 * single userGuid string. The IdentityCollection passed between write and read maps ids to
 * instances. A repeated instance is therefore written as its id only and read back as the same
 * object. CREATOR rebuilds the wrapper through read.
 */
package com.prinotec.havucum.data.request;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ContractSignedRequest$$Parcelable implements Parcelable, ParcelWrapper<ContractSignedRequest>
{
  public static final Parcelable.Creator<ContractSignedRequest$$Parcelable> CREATOR = new Parcelable.Creator<ContractSignedRequest$$Parcelable>()
  {
    @Override
    public ContractSignedRequest$$Parcelable createFromParcel(Parcel parcel)
    {
      return new ContractSignedRequest$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ContractSignedRequest$$Parcelable[] newArray(int size)
    {
      return new ContractSignedRequest$$Parcelable[size];
    }
  };

  private ContractSignedRequest contractSignedRequest$$0;

  public ContractSignedRequest$$Parcelable(ContractSignedRequest request)
  {
    this.contractSignedRequest$$0 = request;
  }

  public static ContractSignedRequest read(Parcel parcel, IdentityCollection parcelReferenceMap)
  {
    // The leading int is the instance id. A known id returns the cached object, while a reserved
    // but unfilled id signals a self-reference during construction and throws.
    int key = parcel.readInt();
    if (parcelReferenceMap.containsKey(key))
    {
      if (parcelReferenceMap.isReserved(key))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ContractSignedRequest)parcelReferenceMap.get(key);
    }
    else
    {
      // Reserving and filling a slot first, then storing under the parcel's id after the field is
      // read, keeps both keys pointing at the same instance.
      int key$$0 = parcelReferenceMap.reserve();
      ContractSignedRequest requestInstance = new ContractSignedRequest();
      parcelReferenceMap.put(key$$0, requestInstance);
      // The only field. A null userGuid is written and read back as null by writeString and
      // readString.
      requestInstance.userGuid= parcel.readString();
      parcelReferenceMap.put(key, requestInstance);
      return requestInstance;
    }
  }

  public static void write(ContractSignedRequest request, Parcel parcel, int parcelFlags, IdentityCollection parcelReferenceMap)
  {
    // -1 means this instance has not been written yet. Otherwise only its id is emitted, and read
    // resolves it from its own map.
    int writeId = parcelReferenceMap.getKey(request);
    if (writeId != -1)
    {
      parcel.writeInt(writeId);
    }
    else
    {
      parcel.writeInt(parcelReferenceMap.put(request));
      parcel.writeString(request.userGuid);
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public ContractSignedRequest getParcel()
  {
    return this.contractSignedRequest$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // Uses a new IdentityCollection for each parcel, so ids never refer across separate parcels.
    write(this.contractSignedRequest$$0, parcel, flags, new IdentityCollection());
  }
}
