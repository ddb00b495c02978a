// Stand-in for Play Core's install state.
package com.google.android.play.core.install;

public class zza {
    /** Install status: 4 installed, 11 downloaded. */
    public final int a;

    public zza(int status) {
        a = status;
    }
}
