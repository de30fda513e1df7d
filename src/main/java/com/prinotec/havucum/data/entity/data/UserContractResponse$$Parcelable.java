/*
 * Carries a UserContractResponse through a Parcel by writing its key and then handing its single
 * fatalItem to UserContractItem$$Parcelable; reading follows the same path in reverse. Both
 * directions pass one IdentityCollection down the whole pass, so an item instance shared between
 * objects is written once and read back as one object.
 */
package com.prinotec.havucum.data.entity.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class UserContractResponse$$Parcelable implements Parcelable, ParcelWrapper<UserContractResponse> {

	private UserContractResponse userContractResponse;

	public UserContractResponse$$Parcelable(UserContractResponse userContractResponse) {
		this.userContractResponse = userContractResponse;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(userContractResponse, parcel, flags, new IdentityCollection());
	}

	public static void write(UserContractResponse userContractResponse, Parcel parcel, int flags, IdentityCollection references)
	{
		int identity = references.getKey(userContractResponse);
		
		if (identity != -1) {
			// This response was already written in this pass, so only its key is emitted and no
			// nested item follows; read relies on this to stop after the key.
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(references.put(userContractResponse));
			UserContractItem$$Parcelable.write(userContractResponse.fatalItem, parcel, flags, references);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public UserContractResponse getParcel() {
		return userContractResponse;
	}

	public static final Parcelable.Creator<UserContractResponse$$Parcelable> CREATOR = new Parcelable.Creator<UserContractResponse$$Parcelable>() {

		@Override
		public UserContractResponse$$Parcelable createFromParcel(Parcel parcel) {
			// A new IdentityCollection for each Parcel keeps keys from one transfer from matching
			// objects of another.
			return new UserContractResponse$$Parcelable(UserContractResponse$$Parcelable.read(parcel, new IdentityCollection()));
		}

		@Override
		public UserContractResponse$$Parcelable[] newArray(int size) {
			return new UserContractResponse$$Parcelable[size];
		}

	};

	public static UserContractResponse read(Parcel parcel, IdentityCollection references) {
		int identity = parcel.readInt();
		
		if (references.containsKey(identity)) {
			// A key that is still only reserved points at an object not yet built, so the read
			// stops with ParcelerRuntimeException instead of returning a placeholder.
			if (references.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			
			return (UserContractResponse) references.get(identity);
			
		} else {
			int reservation = references.reserve();
			UserContractResponse userContractResponse = new UserContractResponse();
			references.put(reservation, userContractResponse);

				userContractResponse.fatalItem = UserContractItem$$Parcelable.read(parcel, references);
		
			references.put(identity, userContractResponse);
			
			return userContractResponse;
		}
	}
}
