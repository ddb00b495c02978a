// Stand-in for RecyclerView.Adapter (R8 names: a() count, b id, c bind, d create, a observable).
package h1;

import androidx.recyclerview.widget.RecyclerView;

public abstract class g0_2 {
    public final h0_2 a = new h0_2();
    public boolean stableIds;

    public abstract int a();

    public long b(int position) {
        return -1L;
    }

    public abstract void c(e1_2 holder, int position);

    public abstract e1_2 d(RecyclerView parent);
}
