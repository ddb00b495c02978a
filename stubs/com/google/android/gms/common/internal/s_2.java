// Stand-in for a Play services internal record (record type 16).
package com.google.android.gms.common.internal;

import java.util.ArrayList;

/** Record type 16: an int (field 1) and a list of p_2 (field 2). */
public final class s_2 {
    public final int f1;
    public final ArrayList<p_2> f2;

    public s_2(int f1, ArrayList<p_2> f2) {
        this.f1 = f1;
        this.f2 = f2;
    }
}
