/*
 * Moves a LoginRequest through an Android Parcel by writing an instance id and then its seven
 * string fields in a fixed order, and rebuilds it the same way. write and read share an
 * IdentityCollection, so an instance met again is written as its id and read back as the same
 * object. The password goes into the parcel like every other field.
 */
package com.prinotec.havucum.data.request;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class LoginRequest$$Parcelable implements Parcelable, ParcelWrapper<LoginRequest>
{
  public static final Parcelable.Creator<LoginRequest$$Parcelable> CREATOR = new Parcelable.Creator<LoginRequest$$Parcelable>()
  {
    @Override
    public LoginRequest$$Parcelable createFromParcel(Parcel parcel)
    {
      return new LoginRequest$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public LoginRequest$$Parcelable[] newArray(int size)
    {
      return new LoginRequest$$Parcelable[size];
    }
  };

  private LoginRequest loginRequest$$0;

  public LoginRequest$$Parcelable(LoginRequest request)
  {
    this.loginRequest$$0 = request;
  }

  public static LoginRequest read(Parcel parcel, IdentityCollection parcelReferenceMap)
  {
    // The leading int is the instance id. A known id returns the cached object, and a reserved but
    // unfilled id means the object refers to itself mid-construction, which throws.
    int key = parcel.readInt();
    if (parcelReferenceMap.containsKey(key))
    {
      if (parcelReferenceMap.isReserved(key))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (LoginRequest)parcelReferenceMap.get(key);
    }
    else
    {
      // The instance is placed in a reserved slot before its fields are read, then stored under
      // the parcel's id once complete.
      int key$$0 = parcelReferenceMap.reserve();
      LoginRequest requestInstance = new LoginRequest();
      parcelReferenceMap.put(key$$0, requestInstance);
      // The read order password, androidDeviceId, loginName, lang, loginProvider, providerKey,
      // oneSignalId must match write exactly. Because every field is a string, a mismatch would
      // silently swap values rather than fail.
      requestInstance.password= parcel.readString();
      requestInstance.androidDeviceId= parcel.readString();
      requestInstance.loginName= parcel.readString();
      requestInstance.lang= parcel.readString();
      requestInstance.loginProvider= parcel.readString();
      requestInstance.providerKey= parcel.readString();
      requestInstance.oneSignalId= parcel.readString();
      parcelReferenceMap.put(key, requestInstance);
      return requestInstance;
    }
  }

  public static void write(LoginRequest request, Parcel parcel, int parcelFlags, IdentityCollection parcelReferenceMap)
  {
    // -1 marks an instance not yet written in this parcel. Any other id is written alone in place
    // of the fields.
    int writeId = parcelReferenceMap.getKey(request);
    if (writeId != -1)
    {
      parcel.writeInt(writeId);
    }
    else
    {
      // put registers the instance and returns the id written ahead of its fields.
      parcel.writeInt(parcelReferenceMap.put(request));
      parcel.writeString(request.password);
      parcel.writeString(request.androidDeviceId);
      parcel.writeString(request.loginName);
      parcel.writeString(request.lang);
      parcel.writeString(request.loginProvider);
      parcel.writeString(request.providerKey);
      parcel.writeString(request.oneSignalId);
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public LoginRequest getParcel()
  {
    return this.loginRequest$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // A fresh IdentityCollection on each call, so ids are only meaningful within this single
    // parcel.
    write(this.loginRequest$$0, parcel, flags, new IdentityCollection());
  }
}
