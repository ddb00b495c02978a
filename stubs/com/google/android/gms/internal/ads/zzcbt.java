// Stand-in for the ads SDK's version-info record (nested in AdOverlayInfoParcel, field 14).
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import reading.ParcelReader;
import writing.ParcelWriter;

/** zzd (field 1): whether the overlay uses the client jar. */
public final class zzcbt implements Parcelable {
    public static final Parcelable.Creator<zzcbt> CREATOR = new Parcelable.Creator<>() {
        @Override
        public zzcbt createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            boolean zzd = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((header & 0xFFFF) == 1) {
                    zzd = ParcelReader.readBoolean(header, parcel);
                } else {
                    ParcelReader.skipField(header, parcel);
                }
            }
            ParcelReader.checkEnd(end, parcel);
            return new zzcbt(zzd);
        }

        @Override
        public zzcbt[] newArray(int size) {
            return new zzcbt[size];
        }
    };
    public final boolean zzd;

    public zzcbt(boolean zzd) {
        this.zzd = zzd;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObject(20293, out);
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(zzd ? 1 : 0);
        ParcelWriter.endObject(start, out);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
