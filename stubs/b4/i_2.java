// Stand-in for the ads SDK's ad size (in dp).
package b4;

public class i_2 {
    public static final i_2 i = new i_2(320, 50);
    public final int width, height;
    /** Adaptive size. */
    public boolean d;

    public i_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
