package app.parcel;

/** Record type 6: a version (field 2). */
public final class VersionParcel {
    public final int f2;

    public VersionParcel(int f2) {
        this.f2 = f2;
    }
}
