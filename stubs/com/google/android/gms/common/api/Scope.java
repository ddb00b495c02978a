// Stand-in for Play services' OAuth scope record (record type 14).
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import writing.ParcelWriter;

/** Record type 14: a version (field 1) and the scope string (field 2). */
public final class Scope implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(14);
    public final int version;
    public final String uri;

    public Scope(int version, String uri) {
        this.version = version;
        this.uri = uri;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObject(20293, out);
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(version);
        ParcelWriter.writeString(out, 2, uri);
        ParcelWriter.endObject(start, out);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
