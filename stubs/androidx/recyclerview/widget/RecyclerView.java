// Stand-in for androidx RecyclerView: a plain list that holds one bound row per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    private final SimpleItemAnimator itemAnimator = new SimpleItemAnimator();
    private final ArrayList<ViewHolder> rows = new ArrayList<>();
    private Adapter adapter;
    private final AdapterDataObservable.Observer observer = new AdapterDataObservable.Observer() {
        @Override
        public void onItemRemoved(int position) {
            ViewHolder holder = rows.remove(position);
            holder.ownerRecyclerView = null;
            removeView(holder.itemView);
            // The rows below moved up one place: bind them again at their new positions.
            for (int pos = position; pos < rows.size(); pos++) {
                adapter.onBindViewHolder(rows.get(pos), pos);
            }
        }

        @Override
        public void onItemChanged(int position) {
            if (position >= 0 && position < rows.size()) {
                adapter.onBindViewHolder(rows.get(position), position);
            }
        }
    };

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        setOrientation(layout.orientation == 0 ? HORIZONTAL : VERTICAL);
    }

    /** Registers with the adapter, then creates, binds and adds a row for every item. */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.observable.register(observer);
        for (int pos = 0; pos < adapter.getItemCount(); pos++) {
            ViewHolder holder = adapter.onCreateViewHolder(this);
            holder.ownerRecyclerView = this;
            adapter.onBindViewHolder(holder, pos);
            rows.add(holder);
            addView(holder.itemView);
        }
    }

    public SimpleItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    /** The holder's position in this list, or -1 when it is not one of its rows. */
    public int getAdapterPositionFor(ViewHolder holder) {
        return holder.ownerRecyclerView == this ? rows.indexOf(holder) : -1;
    }

    /** A row's view and the list that holds it (null when detached). */
    public static class ViewHolder {
        public final View itemView;
        public RecyclerView ownerRecyclerView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter {
        public final AdapterDataObservable observable = new AdapterDataObservable();
        public boolean stableIds;

        public abstract int getItemCount();

        public long getItemId(int position) {
            return -1L;
        }

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(RecyclerView parent);
    }

    /** Tells the attached lists what changed. */
    public static class AdapterDataObservable {
        public interface Observer {
            void onItemRemoved(int position);

            void onItemChanged(int position);
        }

        private final ArrayList<Observer> observers = new ArrayList<>();

        public void register(Observer observer) {
            observers.add(observer);
        }

        public boolean hasObservers() {
            return !observers.isEmpty();
        }

        public void notifyItemRemoved(int position) {
            for (Observer o : observers) o.onItemRemoved(position);
        }

        public void notifyItemChanged(int position) {
            for (Observer o : observers) o.onItemChanged(position);
        }
    }
}
