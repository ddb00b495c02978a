// Stand-in for the gms Tasks completion source.
package s5;

public class i_2 {
    public final n_2 a = new n_2();
}
