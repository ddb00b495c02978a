// Stand-in for the ads SDK's ad request.
package b4;

public class h_2 {
    public final g_2 builder;

    public h_2(g_2 builder) {
        this.builder = builder;
    }
}
