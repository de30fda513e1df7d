package app.messaging;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.util.parcel.a_2;
import app.util.parcel.b_2;

public final class IntentParcelable extends a_2 {
    /**
     * Parcelable requires this CREATOR; it reads back field 1 written below.
     */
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
        // The intent is written as field 1 inside an object header; the creator reads the same id.
        int beginObjectHeader = b_2.a(dest);
        b_2.o(dest, 1, this.intent, flags, false);
        b_2.b(dest, beginObjectHeader);
    }
}
