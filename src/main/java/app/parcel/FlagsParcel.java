package app.parcel;

/** Record type 1: flags from fields 2 to 4. */
public final class FlagsParcel {
    public final boolean f2;
    public final boolean f3;
    public final boolean f4;

    public FlagsParcel(boolean f2, boolean f3, boolean f4) {
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
    }
}
