// Stand-in for androidx RecyclerView: a plain list that holds one bound row per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

import h1.e1_2;
import h1.g0_2;
import h1.h0_2;

public class RecyclerView extends LinearLayout implements h0_2.Observer {
    private final h1.k_2 itemAnimator = new h1.k_2();
    private final ArrayList<e1_2> rows = new ArrayList<>();
    private g0_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        setOrientation(layout.orientation == 0 ? HORIZONTAL : VERTICAL);
    }

    /** Registers with the adapter, then creates, binds and adds a row for every item. */
    public void setAdapter(g0_2 adapter) {
        this.adapter = adapter;
        adapter.a.register(this);
        for (int pos = 0; pos < adapter.a(); pos++) {
            e1_2 holder = adapter.d(this);
            holder.r = this;
            adapter.c(holder, pos);
            rows.add(holder);
            addView(holder.a);
        }
    }

    public h1.k_2 getItemAnimator() {
        return itemAnimator;
    }

    /** The holder's position in this list, or -1 when it is not one of its rows. */
    public int F(e1_2 holder) {
        return holder.r == this ? rows.indexOf(holder) : -1;
    }

    @Override
    public void onItemRemoved(int position) {
        e1_2 holder = rows.remove(position);
        holder.r = null;
        removeView(holder.a);
        // The rows below moved up one place: bind them again at their new positions.
        for (int pos = position; pos < rows.size(); pos++) {
            adapter.c(rows.get(pos), pos);
        }
    }

    @Override
    public void onItemChanged(int position) {
        if (position >= 0 && position < rows.size()) {
            adapter.c(rows.get(position), position);
        }
    }
}
