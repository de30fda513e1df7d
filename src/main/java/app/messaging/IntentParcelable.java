/*
 * Wraps one Intent so it can cross a Parcel in safe-parcel layout. The Intent is written as field
 * 1 inside an object header, and IntentParcelableCreator reads that field id back.
 */
package app.messaging;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.parcel.ParcelWriter;

public final class IntentParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntentParcelable> CREATOR = new IntentParcelableCreator();
    private Intent intent;

    public IntentParcelable(Intent intent) {
        this.intent = intent;
    }
    public final Intent getIntent() {
        return this.intent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value from beginHeader must be passed to endHeader after all fields are written, so
        // the object's length can be filled in.
        int header = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeParcelable(dest, 1, this.intent, flags, false);
        ParcelWriter.endHeader(dest, header);
    }
}
