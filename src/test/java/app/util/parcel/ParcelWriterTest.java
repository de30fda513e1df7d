/*
 * Checks the layout ParcelWriter gives a header, an int field and two null strings.
 */
package app.util.parcel;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ParcelWriterTest {

    @Test
    public void writesTypedFieldsInSafeParcelFormat() {
        Parcel p = Parcel.obtain();
        int header = ParcelWriter.beginHeader(p);
        ParcelWriter.writeInt(p, 2, 7);
        ParcelWriter.writeString(p, 3, null, true);
        ParcelWriter.writeString(p, 4, null, false);
        ParcelWriter.endHeader(p, header);

        p.setDataPosition(0);
        assertEquals(0xFFFF4F45, p.readInt());
        // 12 bytes follow the length word: the int's header word and its value, plus one more
        // header word.
        assertEquals(12, p.readInt());
        assertEquals(0x00040002, p.readInt());
        assertEquals(7, p.readInt());
        // The null string written with true is a header word with id 3 and size 0. The one written
        // with false adds nothing, so five words make 20 bytes.
        assertEquals(0x00000003, p.readInt());
        assertEquals(20, p.dataSize());
        p.recycle();
    }
}
