package reading;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

/** Reads field-tagged records: an object header (id 20293) with its size, then fields of header + payload. */
public final class ParcelReader {
    private ParcelReader() {
    }

    /** Reads the object header and returns the position where the record ends. */
    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(header, parcel);
        int end = parcel.dataPosition() + size;
        if ((header & 0xFFFF) != 20293) {
            throw new BadParcelableException("expected object header, got 0x" + Integer.toHexString(header));
        }
        if (size < 0 || end > parcel.dataSize()) {
            // The record's data stops at the parcel's end, not where its header says.
            parcel.setDataPosition(parcel.dataSize());
            checkEnd(end, parcel);
        }
        return end;
    }

    /** The size in the header's high 16 bits, or, when those are 0xFFFF, the int that follows. */
    public static int readSize(int header, Parcel parcel) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    public static void skipField(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void checkEnd(int end, Parcel parcel) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("record ends at " + parcel.dataPosition() + ", its header said " + end);
        }
    }

    public static void checkSize(Parcel parcel, int header, int expected) {
        int size = readSize(header, parcel);
        if (size != expected) {
            throw new BadParcelableException("field " + (header & 0xFFFF) + " has size " + size + ", expected "
                    + expected);
        }
    }

    public static int readInt(int header, Parcel parcel) {
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(int header, Parcel parcel) {
        return readInt(header, parcel) != 0;
    }

    public static long readLong(int header, Parcel parcel) {
        checkSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static String readString(int header, Parcel parcel) {
        return read(header, parcel, Parcel::readString);
    }

    public static ArrayList<String> readStringList(int header, Parcel parcel) {
        return read(header, parcel, Parcel::createStringArrayList);
    }

    public static Bundle readBundle(int header, Parcel parcel) {
        return read(header, parcel, Parcel::readBundle);
    }

    public static IBinder readBinder(int header, Parcel parcel) {
        return read(header, parcel, Parcel::readStrongBinder);
    }

    /** A nested record, read by the creator itself (no class name in front). */
    public static Object readParcelable(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        return read(header, parcel, creator::createFromParcel);
    }

    public static Object[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        return read(header, parcel, p -> p.createTypedArray(creator));
    }

    /** Reads one framed field: a zero size gives null, otherwise reading resumes at its start plus size. */
    private static <T> T read(int header, Parcel parcel, Function<Parcel, T> payload) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = payload.apply(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }
}
