// Stand-in for the gms Tasks executors.
package s5;

public class j_2 {
    public static final m5.s_2 a = new m5.s_2();
}
