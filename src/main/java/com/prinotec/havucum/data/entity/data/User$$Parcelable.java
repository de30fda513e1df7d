/*
 * Flattens a User into Parcel data and rebuilds it field by field as primitives: strings as
 * strings, doubles as doubles, ints as ints, and every boolean as an int of 1 or 0. As in the
 * other wrappers of this package, one IdentityCollection per write or read pass gives each
 * instance an integer key. An instance met again is written as its key alone and read back as the
 * same object. write and read must list the fields in the same order with the same types, because
 * a Parcel carries no field names.
 */
package com.prinotec.havucum.data.entity.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class User$$Parcelable implements Parcelable, ParcelWrapper<User> {

	private User user;

	public User$$Parcelable(User user) {
		this.user = user;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(user, parcel, flags, new IdentityCollection());
	}

	public static void write(User user, Parcel parcel, int flags, IdentityCollection references)
	{
		// -1 means this user is not yet in the collection; any other value means only its key goes
		// out.
		int identity = references.getKey(user);
		
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(references.put(user));
			// The order from here on is the wire format; adding, removing or moving a field here
			// needs the same change in read, or every later value lands in the wrong field.
			parcel.writeString(user.gender);
			// Booleans travel as ints: true becomes 1 and false 0, matched by the == 1 test in
			// read.
			parcel.writeInt(user.phoneNumberConfirmed ? 1 : 0);
			parcel.writeString(user.cityValue);
			parcel.writeInt(user.hasEmailNotification ? 1 : 0);
			parcel.writeString(user.townKey);
			parcel.writeString(user.password);
			parcel.writeInt(user.hasPushNotification ? 1 : 0);
			parcel.writeString(user.surname);
			parcel.writeInt(user.tcknConfirmed ? 1 : 0);
			parcel.writeString(user.ininal);
			parcel.writeInt(user.hasActivePaymentRequest ? 1 : 0);
			parcel.writeString(user.email);
			parcel.writeString(user.hasActivePaymentRequestText);
			parcel.writeInt(user.birthDay);
			parcel.writeDouble(user.totalEarned);
			parcel.writeString(user.cityKey);
			parcel.writeString(user.tckn);
			parcel.writeDouble(user.totalPaid);
			parcel.writeInt(user.active ? 1 : 0);
			parcel.writeString(user.mhc);
			parcel.writeInt(user.birthMonth);
			parcel.writeString(user.profilePicture);
			parcel.writeInt(user.hasSmsNotification ? 1 : 0);
			parcel.writeDouble(user.minimumPrizeForPay);
			parcel.writeString(user.phoneNumber);
			parcel.writeInt(user.birthYear);
			parcel.writeString(user.townValue);
			parcel.writeString(user.iban);
			parcel.writeInt(user.hasWhatsappPermission ? 1 : 0);
			parcel.writeString(user.name);
			parcel.writeString(user.papara);
			parcel.writeString(user.referanceCode);
			parcel.writeString(user.username);
			parcel.writeInt(user.isEmailConfirmed ? 1 : 0);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public User getParcel() {
		return user;
	}

	public static final Parcelable.Creator<User$$Parcelable> CREATOR = new Parcelable.Creator<User$$Parcelable>() {

		@Override
		public User$$Parcelable createFromParcel(Parcel parcel) {
			// Each top-level read starts a fresh IdentityCollection, so keys from one Parcel never
			// resolve to objects from another.
			return new User$$Parcelable(User$$Parcelable.read(parcel, new IdentityCollection()));
		}

		@Override
		public User$$Parcelable[] newArray(int size) {
			return new User$$Parcelable[size];
		}

	};

	public static User read(Parcel parcel, IdentityCollection references) {
		int identity = parcel.readInt();
		
		// A key already in the collection means this user was read earlier in the same pass, so
		// that instance is returned and no fields are consumed, matching the key-only branch of
		// write.
		if (references.containsKey(identity)) {
			if (references.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			
			return (User) references.get(identity);
			
		} else {
			int reservation = references.reserve();
			User user = new User();
			references.put(reservation, user);

				user.gender = parcel.readString();
				// Any int other than 1 reads as false, so only the exact value written for true
				// restores it.
				user.phoneNumberConfirmed = parcel.readInt() == 1;
				user.cityValue = parcel.readString();
				user.hasEmailNotification = parcel.readInt() == 1;
				user.townKey = parcel.readString();
				user.password = parcel.readString();
				user.hasPushNotification = parcel.readInt() == 1;
				user.surname = parcel.readString();
				user.tcknConfirmed = parcel.readInt() == 1;
				user.ininal = parcel.readString();
				user.hasActivePaymentRequest = parcel.readInt() == 1;
				user.email = parcel.readString();
				user.hasActivePaymentRequestText = parcel.readString();
				user.birthDay = parcel.readInt();
				user.totalEarned = parcel.readDouble();
				user.cityKey = parcel.readString();
				user.tckn = parcel.readString();
				user.totalPaid = parcel.readDouble();
				user.active = parcel.readInt() == 1;
				user.mhc = parcel.readString();
				user.birthMonth = parcel.readInt();
				user.profilePicture = parcel.readString();
				user.hasSmsNotification = parcel.readInt() == 1;
				user.minimumPrizeForPay = parcel.readDouble();
				user.phoneNumber = parcel.readString();
				user.birthYear = parcel.readInt();
				user.townValue = parcel.readString();
				user.iban = parcel.readString();
				user.hasWhatsappPermission = parcel.readInt() == 1;
				user.name = parcel.readString();
				user.papara = parcel.readString();
				user.referanceCode = parcel.readString();
				user.username = parcel.readString();
				user.isEmailConfirmed = parcel.readInt() == 1;
		
			references.put(identity, user);
			
			return user;
		}
	}
}
