/*
 * Holds the fallback record's fields as public finals, with constructor parameters in field order
 * 2 to 12.
 */
package metadata;

/** The record of every type outside 0 to 28: fields 2 to 12. */
public final class MediaMetadata {
    public final String f2;
    public final String f3;
    public final ExperimentSettings f4;
    public final long f5;
    public final boolean f6;
    public final String f7;
    /**
     * ProtoValue's creator skips the nested record whole, so fields 8, 10 and 12 hold empty
     * objects.
     */
    public final ProtoValue f8;
    public final long f9;
    public final ProtoValue f10;
    public final long f11;
    public final ProtoValue f12;

    public MediaMetadata(String f2, String f3, ExperimentSettings f4, long f5, boolean f6, String f7, ProtoValue f8, long f9, ProtoValue f10, long f11, ProtoValue f12) {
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
    }
}
