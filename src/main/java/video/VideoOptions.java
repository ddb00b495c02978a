/*
 * Holds nine settings and writes them as one tagged record: a header whose size is patched in at
 * the end, then one field per setting, ids 2 through 10. Booleans, the float and the int each take
 * a short header plus four bytes, and the string goes through ParcelWriter, so a null string
 * becomes a zero-size field. CREATOR reads the record back as type 10.
 */
package video;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import writing.ParcelWriter;

/** Record type 10 (fields 2 to 10; 6 is a float). */
public final class VideoOptions implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(10);
    public final boolean f2;
    public final boolean f3;
    public final String f4;
    public final boolean f5;
    public final float f6;
    public final int f7;
    public final boolean f8;
    public final boolean f9;
    public final boolean f10;

    public VideoOptions(boolean f2, boolean f3, String f4, boolean f5, float f6, int f7, boolean f8, boolean f9,
            boolean f10) {
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
        this.f5 = f5;
        this.f6 = f6;
        this.f7 = f7;
        this.f8 = f8;
        this.f9 = f9;
        this.f10 = f10;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObject(20293, out);
        writeFlag(out, 2, f2);
        writeFlag(out, 3, f3);
        ParcelWriter.writeString(out, 4, f4);
        writeFlag(out, 5, f5);
        // The float has no ParcelWriter helper, so its four-byte header is written by hand.
        ParcelWriter.writeHeader(out, 6, 4);
        out.writeFloat(f6);
        ParcelWriter.writeHeader(out, 7, 4);
        out.writeInt(f7);
        writeFlag(out, 8, f8);
        writeFlag(out, 9, f9);
        writeFlag(out, 10, f10);
        ParcelWriter.endObject(start, out);
    }

    private static void writeFlag(Parcel out, int id, boolean value) {
        ParcelWriter.writeHeader(out, id, 4);
        out.writeInt(value ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
