/*
 * Serialises fields into an Android Parcel in a tagged layout: each field starts with an int
 * holding its property id and, where it fits, its byte length. Fixed-size values use writeHeader
 * with the size inline. Variable-size values go through startSizedBlock and finishSizedBlock,
 * which write a placeholder length and patch it once the data is written. beginHeader must be
 * called before the fields, and endHeader with its returned position after them, so the whole
 * object is framed the same way. For a null value, nullable writes a zero-length field; otherwise
 * the field is left out.
 */
package app.util.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes values into a {@link Parcel} as fields tagged with a property id and their byte size.
 */
public class ParcelWriter {

    /**
     * Byte size recorded for ints, floats, booleans and shorts, each written as one 4-byte value.
     */
    private static final int INT_BYTE_SIZE = 4;

    /**
     * Header bit position where the byte length starts, leaving the low 16 bits for the property
     * id.
     */
    private static final int LENGTH_SHIFT = 16;

    /**
     * OR-ed into a sized block's header so its upper 16 bits are all set instead of holding an
     * inline length; the real length follows in the next int.
     */
    private static final int MAX_HEADER_WITH_SIZE = 0xffff0000;

    public static int beginHeader(Parcel parcel) {
        // Returns the position just after the placeholder; pass it unchanged to endHeader.
        return startSizedBlock(parcel, 20293);
    }

    public static void endHeader(Parcel parcel, int header) {
        finishSizedBlock(parcel, header);
    }

    // Writes a header with a size placeholder and returns the position where the data starts.
    private static int startSizedBlock(Parcel parcel, int id) {
        // The id must fit in the low 16 bits, because the mask sets every bit above them.
        parcel.writeInt(id | MAX_HEADER_WITH_SIZE);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Fills in the size placeholder written by startSizedBlock.
    private static void finishSizedBlock(Parcel parcel, int startPosition) {
        int current = parcel.dataPosition();
        int byteSize = current - startPosition;
        // Example: a block started at position 0 writes its header at 0 and its placeholder at 4,
        // and returns 8. After 12 bytes of data, current is 20, so 12 is written at 4 and the
        // position goes back to 20.
        parcel.setDataPosition(startPosition - 4);
        parcel.writeInt(byteSize);
        parcel.setDataPosition(current);
    }

    /**
     * Writes a field header holding the property id and, in the upper 16 bits, the byte length of the data.
     */
    private static void writeHeader(Parcel parcel, int property, int length) {
        // Example: property 3 with length 4 gives 0x00040003; only lengths up to 0xffff survive
        // the shift.
        int byteLength = length << LENGTH_SHIFT;
        parcel.writeInt(property | byteLength);
    }

    // Writes the parcelable preceded by its byte length.
    private static <T extends Parcelable> void writeParcelableWithLength(Parcel parcel, T item,
            int parcelableFlags) {
        int head = parcel.dataPosition();
        // Placeholder that is overwritten with the body's byte size once writeToParcel has run;
        // callers write 0 in this slot instead for a null item.
        parcel.writeInt(1);
        int body = parcel.dataPosition();
        item.writeToParcel(parcel, parcelableFlags);
        int tail = parcel.dataPosition();
        parcel.setDataPosition(head);
        parcel.writeInt(tail - body);
        parcel.setDataPosition(tail);
    }

    public static void writeIntArray(Parcel parcel, int property, int[] value,
            boolean nullable) {
        if (value == null) {
            // Without nullable nothing is written, so the property is simply absent from the
            // parcel.
            if (nullable) {
                writeHeader(parcel, property, 0);
            }
            return;
        }

        int tail = startSizedBlock(parcel, property);
        // writeIntArray adds its own element count, so the block size covers both the count and
        // the elements.
        parcel.writeIntArray(value);
        finishSizedBlock(parcel, tail);
    }

    public static void writeStringList(Parcel parcel, int property,
            List<String> value,
            boolean nullable) {
        if (value == null) {
            if (nullable) {
                writeHeader(parcel, property, 0);
            }
            return;
        }

        int header = startSizedBlock(parcel, property);
        parcel.writeStringList(value);
        finishSizedBlock(parcel, header);
    }

    public static void writeBundle(Parcel parcel, int property, Bundle value,
            boolean nullable) {
        if (value == null) {
            if (nullable) {
                writeHeader(parcel, property, 0);
            }
            return;
        }

        int header = startSizedBlock(parcel, property);
        parcel.writeBundle(value);
        // The Bundle, binder and string writers use the same placeholder-and-patch framing as
        // writeIntArray.
        finishSizedBlock(parcel, header);
    }

    public static void writeIBinder(Parcel parcel, int property, IBinder value,
            boolean nullable) {
        if (value == null) {
            if (nullable) {
                writeHeader(parcel, property, 0);
            }
            return;
        }

        int header = startSizedBlock(parcel, property);
        parcel.writeStrongBinder(value);
        finishSizedBlock(parcel, header);
    }

    public static void writeParcelable(Parcel parcel, int property,
            Parcelable value, int flags,
            boolean nullable) {
        if (value == null) {
            if (nullable) {
                writeHeader(parcel, property, 0);
            }
            return;
        }

        int header = startSizedBlock(parcel, property);
        // Unlike the array and list writers, no per-item length prefix is written; the block size
        // alone bounds the data.
        value.writeToParcel(parcel, flags);
        finishSizedBlock(parcel, header);
    }

    public static void writeString(Parcel parcel, int property, String value,
            boolean nullable) {
        if (value == null) {
            if (nullable) {
                writeHeader(parcel, property, 0);
            }
            return;
        }

        int header = startSizedBlock(parcel, property);
        parcel.writeString(value);
        finishSizedBlock(parcel, header);
    }

    public static void writeBoolean(Parcel parcel, int property, boolean value) {
        // Booleans take a full int, 1 or 0, to match the 4-byte field size.
        writeHeader(parcel, property, INT_BYTE_SIZE);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeBooleanObject(Parcel parcel, int property, Boolean value,
            boolean nullable) {
        if (value == null) {
            if (nullable) {
                writeHeader(parcel, property, 0);
            }
            return;
        }
        writeHeader(parcel, property, INT_BYTE_SIZE);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeDouble(Parcel parcel, int property, double value) {
        // Doubles and longs record 8 bytes.
        writeHeader(parcel, property, 8);
        parcel.writeDouble(value);
    }

    public static void writeDoubleObject(Parcel parcel, int property, Double value,
            boolean nullable) {
        if (value == null) {
            if (nullable) {
                writeHeader(parcel, property, 0);
            }
            return;
        }
        writeHeader(parcel, property, 8);
        parcel.writeDouble(value);
    }

    public static void writeFloat(Parcel parcel, int property, float value) {
        writeHeader(parcel, property, INT_BYTE_SIZE);
        parcel.writeFloat(value);
    }

    public static void writeFloatObject(Parcel parcel, int property, Float value,
            boolean nullable) {
        if (value == null) {
            if (nullable) {
                writeHeader(parcel, property, 0);
            }
            return;
        }
        writeHeader(parcel, property, INT_BYTE_SIZE);
        parcel.writeFloat(value);
    }

    public static void writeInt(Parcel parcel, int property, int value) {
        writeHeader(parcel, property, INT_BYTE_SIZE);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int property, long value) {
        writeHeader(parcel, property, 8);
        parcel.writeLong(value);
    }

    public static void writeLongObject(Parcel parcel, int property, Long value,
            boolean nullable) {
        if (value == null) {
            if (nullable) {
                writeHeader(parcel, property, 0);
            }
            return;
        }
        writeHeader(parcel, property, 8);
        parcel.writeLong(value);
    }

    public static void writeShort(Parcel parcel, int property, short value) {
        writeHeader(parcel, property, INT_BYTE_SIZE);
        // The short is widened to an int, matching the 4-byte size in its header.
        parcel.writeInt(value);
    }

    public static <T extends Parcelable> void writeParcelableArray(Parcel parcel, int property,
            T[] value, int parcelableFlags,
            boolean nullable) {
        if (value == null) {
            if (nullable) {
                writeHeader(parcel, property, 0);
            }
            return;
        }

        int header = startSizedBlock(parcel, property);
        int length = value.length;
        // Element count first, then each element as 0 for null or as its byte length followed by
        // its body.
        parcel.writeInt(length);
        for (int i = 0; i < length; i++) {
            T item = value[i];
            if (item == null) {
                parcel.writeInt(0);
            } else {
                writeParcelableWithLength(parcel, item, parcelableFlags);
            }
        }

        finishSizedBlock(parcel, header);
    }

    public static <T extends Parcelable> void writeParcelableList(Parcel parcel, int property,
            List<T> value,
            boolean nullable) {
        if (value == null) {
            if (nullable) {
                writeHeader(parcel, property, 0);
            }
            return;
        }

        int header = startSizedBlock(parcel, property);
        int length = value.size();
        parcel.writeInt(length);
        for (int i = 0; i < length; i++) {
            T item = value.get(i);
            if (item == null) {
                parcel.writeInt(0);
            } else {
                // List elements are always written with flags 0, unlike writeParcelableArray,
                // which takes the caller's flags.
                writeParcelableWithLength(parcel, item, 0);
            }
        }

        finishSizedBlock(parcel, header);
    }
}
