// Stand-in for the consent SDK's form error.
package com.google.android.ump;

public class FormError {
    public final int n;
    public final String o;

    public FormError(int code, String message) {
        n = code;
        o = message;
    }
}
