// Stand-in for Play services' sign-in request record (record type 18).
package com.google.android.gms.common.internal;

import android.accounts.Account;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** Record type 18: fields 1 to 4. */
public final class z_2 {
    public final int f1;
    public final Account f2;
    public final int f3;
    public final GoogleSignInAccount f4;

    public z_2(int f1, Account f2, int f3, GoogleSignInAccount f4) {
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
    }
}
