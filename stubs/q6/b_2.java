// Stand-in for Play Core's app-update component holder.
package q6;

public class b_2 {
    public static k.b4_2 a;
}
