// Stand-in for Play Core's install exception.
package z4;

public class j_2 extends Exception {
    public final int a;

    public j_2(int errorCode) {
        super("Install Error(" + errorCode + ")");
        a = errorCode;
    }
}
