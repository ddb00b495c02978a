// Stand-in for Play Core's app update options.
package com.google.android.play.core.appupdate;

public final class AppUpdateOptions {
    /** 0 flexible, 1 immediate. */
    public final int type;

    public AppUpdateOptions(int type) {
        this.type = type;
    }

    /** The default (flexible) options. */
    public static AppUpdateOptions a() {
        return new AppUpdateOptions(0);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AppUpdateOptions && ((AppUpdateOptions) o).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }
}
