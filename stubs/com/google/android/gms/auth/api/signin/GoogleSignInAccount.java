// Stand-in for Play services' signed-in account record (record type 13).
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import app.parcel.ParcelCreator;
import com.google.android.gms.common.api.Scope;
import java.util.ArrayList;

/** Record type 13: fields 1 to 12; field 10 is a list of Scope. */
public final class GoogleSignInAccount {
    /**
     * The Play services class is Parcelable with getters; this stub has public fields and no
     * writeToParcel.
     */
    public static final ParcelCreator CREATOR = new ParcelCreator(13);
    public final int f1;
    public final String f2;
    public final String f3;
    public final String f4;
    public final String f5;
    public final Uri f6;
    public final String f7;
    public final long f8;
    public final String f9;
    public final ArrayList<Scope> f10;
    public final String f11;
    public final String f12;

    public GoogleSignInAccount(int f1, String f2, String f3, String f4, String f5, Uri f6, String f7, long f8, String f9, ArrayList<Scope> f10, String f11, String f12) {
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
        this.f5 = f5;
        this.f6 = f6;
        this.f7 = f7;
        this.f8 = f8;
        this.f9 = f9;
        this.f10 = f10;
        this.f11 = f11;
        this.f12 = f12;
    }
}
