// Stand-in for the consent SDK's form error.
package androidx.fragment.app;

public class k_2 {
    public final int n;
    public final String o;

    public k_2(int code, String message) {
        n = code;
        o = message;
    }
}
