// Stand-in for RecyclerView's default item animator; g = supportsChangeAnimations.
package h1;

public class k_2 {
    public boolean g = true;
}
