package com.prinotec.havucum.data.entity.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import re.a_2;
import re.d_2;

/**
 * Copies a UserContractItem through a Parcel as a header int followed by two strings.
 */
public class UserContractItem$$Parcelable implements Parcelable, d_2<UserContractItem> {

	private UserContractItem userContractItem;

	public UserContractItem$$Parcelable(UserContractItem userContractItem) {
		this.userContractItem = userContractItem;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(userContractItem, parcel, flags, new a_2());
	}

	public static void write(UserContractItem userContractItem, Parcel parcel, int flags, a_2 references)
	{
		int identity = references.c(userContractItem);
		
		// Any value other than -1 writes only that int, and neither string follows it.
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(references.e(userContractItem));
			// Title is written before detail, and read must take them in that same order.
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
			return new UserContractItem$$Parcelable(UserContractItem$$Parcelable.read(parcel, new a_2()));
		}

		@Override
		public UserContractItem$$Parcelable[] newArray(int size) {
			return new UserContractItem$$Parcelable[size];
		}

	};

	public static UserContractItem read(Parcel parcel, a_2 references) {
		int identity = parcel.readInt();
		
		// A throw here ends the read after only the identity int has been taken from the parcel.
		if (references.a(identity)) {
			if (references.d(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			
			return (UserContractItem) references.b(identity);
			
		} else {
			// The new instance goes to references before its strings are read, and again under the
			// identity once both are set.
			int reservation = references.g();
			UserContractItem userContractItem = new UserContractItem();
			references.f(reservation, userContractItem);

				userContractItem.userContractTitle = parcel.readString();
				userContractItem.userContractDetail = parcel.readString();
		
			references.f(identity, userContractItem);
			
			return userContractItem;
		}
	}
}
