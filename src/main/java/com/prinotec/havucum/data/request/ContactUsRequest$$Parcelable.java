/*
 * Lets a ContactUsRequest travel inside an Android Parcel by wrapping it and writing its seven
 * fields in a fixed order. write and read share an IdentityCollection that maps each instance to
 * an integer id. An instance already written is emitted as its id alone, and read returns the same
 * object when it meets a repeated id. CREATOR is what Android calls to rebuild the wrapper from a
 * parcel.
 */
package com.prinotec.havucum.data.request;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ContactUsRequest$$Parcelable implements Parcelable, ParcelWrapper<ContactUsRequest>
{
  public static final Parcelable.Creator<ContactUsRequest$$Parcelable> CREATOR = new Parcelable.Creator<ContactUsRequest$$Parcelable>()
  {
    @Override
    public ContactUsRequest$$Parcelable createFromParcel(Parcel parcel)
    {
      return new ContactUsRequest$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ContactUsRequest$$Parcelable[] newArray(int size)
    {
      return new ContactUsRequest$$Parcelable[size];
    }
  };

  private ContactUsRequest contactUsRequest$$0;

  public ContactUsRequest$$Parcelable(ContactUsRequest request)
  {
    this.contactUsRequest$$0 = request;
  }

  /**
   * The first int is the instance id. An id already in the map returns the cached object. An id
   * that is reserved but not yet filled means the object refers back to itself while being built,
   * and reading stops with an exception.
   */
  public static ContactUsRequest read(Parcel parcel, IdentityCollection parcelReferenceMap)
  {
    int key = parcel.readInt();
    if (parcelReferenceMap.containsKey(key))
    {
      if (parcelReferenceMap.isReserved(key))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ContactUsRequest)parcelReferenceMap.get(key);
    }
    else
    {
      // A slot is reserved and filled before the fields are read. The instance is then stored
      // again under the id taken from the parcel, so later references to that id resolve to it.
      int key$$0 = parcelReferenceMap.reserve();
      ContactUsRequest requestInstance = new ContactUsRequest();
      parcelReferenceMap.put(key$$0, requestInstance);
      // Fields must be read in exactly the order write stores them. Booleans travel as ints, and
      // only 1 reads as true, so 0 or any other value gives false.
      requestInstance.individual= parcel.readInt() == 1;
      requestInstance.corporate= parcel.readInt() == 1;
      requestInstance.subject= parcel.readString();
      requestInstance.companyName= parcel.readString();
      requestInstance.fullName= parcel.readString();
      requestInstance.message= parcel.readString();
      requestInstance.email= parcel.readString();
      parcelReferenceMap.put(key, requestInstance);
      return requestInstance;
    }
  }

  public static void write(ContactUsRequest request, Parcel parcel, int parcelFlags, IdentityCollection parcelReferenceMap)
  {
    // getKey gives -1 for an instance not yet in the map. Any other value means it was written
    // earlier, so only its id goes out.
    int writeId = parcelReferenceMap.getKey(request);
    if (writeId != -1)
    {
      parcel.writeInt(writeId);
    }
    else
    {
      // put registers the instance and returns its new id. That id is written first, so read can
      // key the object before its fields follow.
      parcel.writeInt(parcelReferenceMap.put(request));
      parcel.writeInt(request.individual ? 1 : 0);
      parcel.writeInt(request.corporate ? 1 : 0);
      parcel.writeString(request.subject);
      parcel.writeString(request.companyName);
      parcel.writeString(request.fullName);
      parcel.writeString(request.message);
      parcel.writeString(request.email);
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public ContactUsRequest getParcel()
  {
    return this.contactUsRequest$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // A fresh IdentityCollection on each call means ids refer only to objects within this one
    // parcel, matching the fresh map that createFromParcel hands to read.
    write(this.contactUsRequest$$0, parcel, flags, new IdentityCollection());
  }
}
