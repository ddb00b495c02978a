package writing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.BiConsumer;

/** Writes the field-tagged records that reading.ParcelReader reads; a null value is a zero-size field. */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Writes a header whose size is still to come and returns the position endObject needs. */
    public static int beginObject(int id, Parcel out) {
        out.writeInt(0xFFFF0000 | id);
        out.writeInt(0);
        return out.dataPosition();
    }

    /** Writes the size of everything since beginObject back into its header. */
    public static void endObject(int start, Parcel out) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    public static void writeHeader(Parcel out, int id, int size) {
        if (size >= 0xFFFF) {
            out.writeInt(0xFFFF0000 | id);
            out.writeInt(size);
        } else {
            out.writeInt(size << 16 | id);
        }
    }

    public static void writeString(Parcel out, int id, String value) {
        write(out, id, value, Parcel::writeString);
    }

    public static void writeBinder(Parcel out, int id, IBinder value) {
        write(out, id, value, Parcel::writeStrongBinder);
    }

    public static void writeBundle(Parcel out, int id, Bundle value) {
        write(out, id, value, Parcel::writeBundle);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel out, int id, T[] value, int flags) {
        write(out, id, value, (p, v) -> p.writeTypedArray(v, flags));
    }

    /** The value's own record, with no class name in front. */
    public static void writeParcelable(Parcel out, int id, Parcelable value, int flags) {
        write(out, id, value, (p, v) -> v.writeToParcel(p, flags));
    }

    private static <T> void write(Parcel out, int id, T value, BiConsumer<Parcel, T> payload) {
        if (value == null) {
            writeHeader(out, id, 0);
            return;
        }
        int start = beginObject(id, out);
        payload.accept(out, value);
        endObject(start, out);
    }
}
