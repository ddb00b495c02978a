// Stand-in for the ads SDK's ad-overlay record (record type 8), which travels to AdActivity in a Bundle.
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzcbt;
import com.google.android.gms.internal.ads.zzdge;

import adclient.AdClickListener;
import app.parcel.ParcelCreator;
import overlay.ApiRequest;
import overlay.LaunchCallback;
import overlay.Listeners;
import overlay.OverlayHost;
import overlay.OverlayListener;
import video.VideoOptions;
import writing.ParcelWriter;

/**
 * Fields n to J hold ids 2 to 14, 16 to 19 and 24 to 29 in order. The listeners o, p, q, v and H
 * arrive as binders and are taken back from them (see overlay.Listeners).
 */
public final class AdOverlayInfoParcel implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(8);
    public final ApiRequest n;
    public final AdClickListener o;
    public final OverlayListener p;
    public final OverlayHost q;
    public final IBinder r;
    public final String s;
    public final boolean t;
    public final String u;
    public final LaunchCallback v;
    public final int w;
    /** The overlay mode: 4 goes to ads.OverlayLauncher. */
    public final int x;
    public final String y;
    public final zzcbt z;
    public final String A;
    public final VideoOptions B;
    public final IBinder C;
    public final String D;
    public final String E;
    public final String F;
    public final IBinder G;
    public final zzdge H;
    public final IBinder I;
    public final boolean J;

    public AdOverlayInfoParcel(ApiRequest n, IBinder o, IBinder p, IBinder q, IBinder r, String s, boolean t,
            String u, IBinder v, int w, int x, String y, zzcbt z, String A, VideoOptions B, IBinder C, String D,
            String E, String F, IBinder G, IBinder H, IBinder I, boolean J) {
        this.n = n;
        this.o = Listeners.fromBinder(o, AdClickListener.class);
        this.p = Listeners.fromBinder(p, OverlayListener.class);
        this.q = Listeners.fromBinder(q, OverlayHost.class);
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = Listeners.fromBinder(v, LaunchCallback.class);
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = Listeners.fromBinder(H, zzdge.class);
        this.I = I;
        this.J = J;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObject(20293, out);
        ParcelWriter.writeParcelable(out, 2, n, flags);
        ParcelWriter.writeBinder(out, 3, Listeners.toBinder(o));
        ParcelWriter.writeBinder(out, 4, Listeners.toBinder(p));
        ParcelWriter.writeBinder(out, 5, Listeners.toBinder(q));
        ParcelWriter.writeBinder(out, 6, r);
        ParcelWriter.writeString(out, 7, s);
        writeInt(out, 8, t ? 1 : 0);
        ParcelWriter.writeString(out, 9, u);
        ParcelWriter.writeBinder(out, 10, Listeners.toBinder(v));
        writeInt(out, 11, w);
        writeInt(out, 12, x);
        ParcelWriter.writeString(out, 13, y);
        ParcelWriter.writeParcelable(out, 14, z, flags);
        ParcelWriter.writeString(out, 16, A);
        ParcelWriter.writeParcelable(out, 17, B, flags);
        ParcelWriter.writeBinder(out, 18, C);
        ParcelWriter.writeString(out, 19, D);
        ParcelWriter.writeString(out, 24, E);
        ParcelWriter.writeString(out, 25, F);
        ParcelWriter.writeBinder(out, 26, G);
        ParcelWriter.writeBinder(out, 27, Listeners.toBinder(H));
        ParcelWriter.writeBinder(out, 28, I);
        writeInt(out, 29, J ? 1 : 0);
        ParcelWriter.endObject(start, out);
    }

    private static void writeInt(Parcel out, int id, int value) {
        ParcelWriter.writeHeader(out, id, 4);
        out.writeInt(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
