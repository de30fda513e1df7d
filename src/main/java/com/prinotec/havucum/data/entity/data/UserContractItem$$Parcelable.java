/*
 * Writes a UserContractItem into a Parcel as its key followed by its title and detail strings, and
 * reads it back in the same order. An IdentityCollection scoped to one write or read pass lets a
 * repeated instance travel as its key alone. The reader returns the object it already built for
 * that key, so shared items stay shared after transfer.
 */
package com.prinotec.havucum.data.entity.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class UserContractItem$$Parcelable implements Parcelable, ParcelWrapper<UserContractItem> {

	private UserContractItem userContractItem;

	public UserContractItem$$Parcelable(UserContractItem userContractItem) {
		this.userContractItem = userContractItem;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(userContractItem, parcel, flags, new IdentityCollection());
	}

	public static void write(UserContractItem userContractItem, Parcel parcel, int flags, IdentityCollection references)
	{
		int identity = references.getKey(userContractItem);
		
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(references.put(userContractItem));
			// Title is written before detail, and read consumes them in that order, so changing
			// the order on one side alone swaps the two values.
			parcel.writeString(userContractItem.userContractTitle);
			parcel.writeString(userContractItem.userContractDetail);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public UserContractItem getParcel() {
		return userContractItem;
	}

	public static final Parcelable.Creator<UserContractItem$$Parcelable> CREATOR = new Parcelable.Creator<UserContractItem$$Parcelable>() {

		@Override
		public UserContractItem$$Parcelable createFromParcel(Parcel parcel) {
			return new UserContractItem$$Parcelable(UserContractItem$$Parcelable.read(parcel, new IdentityCollection()));
		}

		@Override
		public UserContractItem$$Parcelable[] newArray(int size) {
			return new UserContractItem$$Parcelable[size];
		}

	};

	public static UserContractItem read(Parcel parcel, IdentityCollection references) {
		int identity = parcel.readInt();
		
		if (references.containsKey(identity)) {
			if (references.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			
			return (UserContractItem) references.get(identity);
			
		} else {
			// The empty item is registered before its strings are read, then put again under the
			// writer's key afterwards, so later repeats of that key return it.
			int reservation = references.reserve();
			UserContractItem userContractItem = new UserContractItem();
			references.put(reservation, userContractItem);

				userContractItem.userContractTitle = parcel.readString();
				userContractItem.userContractDetail = parcel.readString();
		
			references.put(identity, userContractItem);
			
			return userContractItem;
		}
	}
}
