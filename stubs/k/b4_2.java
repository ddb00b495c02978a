// Stand-in for Play Core's app-update component.
package k;

public class b4_2 {
    public final r6.c_2 g;

    public b4_2(r6.c_2 managerProvider) {
        g = managerProvider;
    }
}
