// Stand-in for RecyclerView's default item animator.
package androidx.recyclerview.widget;

public class SimpleItemAnimator {
    public boolean supportsChangeAnimations = true;
}
