/*
 * Writes record type 25 as a field-tagged object that ParcelReader can read back. The
 * constructor's argument order differs from the field numbers, with the name last.
 */
package connection;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import writing.ParcelWriter;

/** Record type 25: a name (field 1), an int (field 2) and a version (field 3, -1 when absent). */
public final class VersionInfo implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(25);
    public final int f2;
    public final long version;
    public final String name;

    public VersionInfo(int f2, long version, String name) {
        this.f2 = f2;
        this.version = version;
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // 20293 is the object id that ParcelReader.readHeader checks.
        int start = ParcelWriter.beginObject(20293, out);
        ParcelWriter.writeString(out, 1, name);
        // The 4 here and the 8 below match writeInt and writeLong; ParcelReader.readInt and
        // readLong reject any other size.
        ParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(f2);
        ParcelWriter.writeHeader(out, 3, 8);
        out.writeLong(version);
        ParcelWriter.endObject(start, out);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
