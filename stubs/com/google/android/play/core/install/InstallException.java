// Stand-in for Play Core's install exception.
package com.google.android.play.core.install;

public class InstallException extends Exception {
    public final int a;

    public InstallException(int errorCode) {
        super("Install Error(" + errorCode + ")");
        a = errorCode;
    }
}
