/*
 * Turns a TransactionResponse into Parcel data and back so it can be passed between Android
 * components, and hands its one nested list to TransactionListResponse$$Parcelable. Writing and
 * reading each share one IdentityCollection for the whole pass. Every object is first tagged with
 * an integer key. When the same instance appears again, only that key is written, so the reader
 * returns the instance it already built instead of a copy.
 */
package com.prinotec.havucum.data.entity.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class TransactionResponse$$Parcelable implements Parcelable, ParcelWrapper<TransactionResponse> {

	private TransactionResponse transactionResponse;

	public TransactionResponse$$Parcelable(TransactionResponse transactionResponse) {
		this.transactionResponse = transactionResponse;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(transactionResponse, parcel, flags, new IdentityCollection());
	}

	public static void write(TransactionResponse transactionResponse, Parcel parcel, int flags, IdentityCollection references)
	{
		// getKey yields -1 for an instance not yet written in this pass; any other value means
		// only the key is written, which keeps shared references shared after reading.
		int identity = references.getKey(transactionResponse);
		
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(references.put(transactionResponse));
			// The same references collection is passed down, so a list instance that appears
			// elsewhere in the graph is also written only once.
			TransactionListResponse$$Parcelable.write(transactionResponse.userTransactions, parcel, flags, references);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public TransactionResponse getParcel() {
		return transactionResponse;
	}

	public static final Parcelable.Creator<TransactionResponse$$Parcelable> CREATOR = new Parcelable.Creator<TransactionResponse$$Parcelable>() {

		@Override
		public TransactionResponse$$Parcelable createFromParcel(Parcel parcel) {
			return new TransactionResponse$$Parcelable(TransactionResponse$$Parcelable.read(parcel, new IdentityCollection()));
		}

		@Override
		public TransactionResponse$$Parcelable[] newArray(int size) {
			return new TransactionResponse$$Parcelable[size];
		}

	};

	public static TransactionResponse read(Parcel parcel, IdentityCollection references) {
		int identity = parcel.readInt();
		
		if (references.containsKey(identity)) {
			if (references.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			
			return (TransactionResponse) references.get(identity);
			
		} else {
			// The empty object is stored before its field is read, so a nested entry that refers
			// back to it by key can be resolved during the nested read.
			int reservation = references.reserve();
			TransactionResponse transactionResponse = new TransactionResponse();
			references.put(reservation, transactionResponse);

				transactionResponse.userTransactions = TransactionListResponse$$Parcelable.read(parcel, references);
		
			references.put(identity, transactionResponse);
			
			return transactionResponse;
		}
	}
}
