/*
 * Immutable holder for record type 27's four fields, stored in field order by the constructor.
 */
package connection;

/** Record type 27: fields 1 to 4. */
public final class ProviderInfo {
    public final boolean f1;
    public final String f2;
    public final int f3;
    public final int f4;

    public ProviderInfo(boolean f1, String f2, int f3, int f4) {
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
    }
}
