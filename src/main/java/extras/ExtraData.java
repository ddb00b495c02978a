package extras;

/** Record type 9: a string (field 1) and an int (field 2). */
public final class ExtraData {
    public final String f1;
    public final int f2;

    public ExtraData(String f1, int f2) {
        this.f1 = f1;
        this.f2 = f2;
    }
}
