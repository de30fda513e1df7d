/*
 * Checks that IntentParcelable round-trips an Intent through a Parcel, and that its creator leaves
 * the intent null for a parcel written with ParcelWriter that holds only an int field. Also checks
 * that CallbackHandler passes messages on its looper to the callback.
 */
package app.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import app.util.parcel.ParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MessagingTest {

    @Test
    public void carriesAnIntentAcrossAParcel() {
        Parcel p = Parcel.obtain();
        new IntentParcelable(new Intent("a.b")).writeToParcel(p, 0);
        // Writing leaves the position at the end, so it is rewound before reading back.
        p.setDataPosition(0);
        assertEquals("a.b", IntentParcelable.CREATOR.createFromParcel(p).getIntent().getAction());
        p.recycle();

        Parcel other = Parcel.obtain();
        int header = ParcelWriter.beginHeader(other);
        ParcelWriter.writeInt(other, 2, 5);
        ParcelWriter.endHeader(other, header);
        other.setDataPosition(0);
        // The parcel is well formed but holds only the int 5 under id 2, and the result carries no
        // intent.
        assertNull(IntentParcelable.CREATOR.createFromParcel(other).getIntent());
        other.recycle();
    }

    @Test
    public void routesMessagesOnTheLooperToTheCallback() {
        List<Integer> received = new ArrayList<>();
        CallbackHandler handler = new CallbackHandler(message -> received.add(message.what), Looper.getMainLooper());
        handler.sendMessage(Message.obtain(handler, 7));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(7), received);
    }
}
