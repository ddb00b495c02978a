package values;

/** Record type 11: two strings (fields 1 and 2). */
public final class NamedValue {
    public final String f1;
    public final String f2;

    public NamedValue(String f1, String f2) {
        this.f1 = f1;
        this.f2 = f2;
    }
}
