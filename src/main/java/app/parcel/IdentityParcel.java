package app.parcel;

/** Record type 4: fields 1 to 4; the constructor takes field 4 before field 3. */
public final class IdentityParcel {
    public final int f1;
    public final int f2;
    public final long f4;
    public final String f3;

    public IdentityParcel(int f1, int f2, long f4, String f3) {
        this.f1 = f1;
        this.f2 = f2;
        this.f4 = f4;
        this.f3 = f3;
    }
}
