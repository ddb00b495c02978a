// Stand-in for RecyclerView's AdapterDataObservable: tells the attached lists what changed.
package h1;

import java.util.ArrayList;

public class h0_2 {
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

    /** The item at this position was removed. */
    public void c(int position) {
        for (Observer o : observers) o.onItemRemoved(position);
    }

    public void notifyItemChanged(int position) {
        for (Observer o : observers) o.onItemChanged(position);
    }
}
