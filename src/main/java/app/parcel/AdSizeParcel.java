/*
 * Immutable holder for record type 3. The constructor takes fields 2 to 16 in field order and
 * stores them as public finals; there is no field 1.
 */
package app.parcel;

/** Record type 3: fields 2 to 16; field 8 nests records of this type. */
public final class AdSizeParcel {
    /**
     * Built with 3, this record's own type number.
     */
    public static final ParcelCreator CREATOR = new ParcelCreator(3);
    public final String f2;
    public final int f3;
    public final int f4;
    public final boolean f5;
    public final int f6;
    public final int f7;
    /**
     * An array of records of this same type, so one size record can contain others nested inside
     * it.
     */
    public final AdSizeParcel[] f8;
    public final boolean f9;
    public final boolean f10;
    public final boolean f11;
    public final boolean f12;
    public final boolean f13;
    public final boolean f14;
    public final boolean f15;
    public final boolean f16;

    /**
     * The nine booleans f9 to f16 and f5 sit next to each other in the parameter list, so swapping
     * two compiles but stores values under the wrong fields.
     */
    public AdSizeParcel(String f2, int f3, int f4, boolean f5, int f6, int f7, AdSizeParcel[] f8, boolean f9, boolean f10, boolean f11, boolean f12, boolean f13, boolean f14, boolean f15, boolean f16) {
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
        this.f13 = f13;
        this.f14 = f14;
        this.f15 = f15;
        this.f16 = f16;
    }
}
