package songtask;

import android.util.SparseArray;

import com.quatatra.nurseryrhymes.MainActivity;

import app.rhymes.SongAdapter;
import status.SongState;

/**
 * Stores the playing song's progress (position / duration, a Float 0..1) at its list index and
 * refreshes that row; other rows' entries are dropped and refreshed to 0. Kind 17 is the only kind.
 */
public final class SongUpdateTask implements Runnable {
    public final MainActivity activity;
    public final SongState state;
    public final int kind;

    public SongUpdateTask(MainActivity activity, SongState state, int kind) {
        this.activity = activity;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        SongAdapter adapter = activity.songAdapter;
        int index = adapter.songs.indexOf(state.info);
        if (index < 0) return; // deleted while playing
        float progress = state.duration > 0 ? (float) state.position / state.duration : 0f;
        SparseArray progressByPosition = adapter.progressByPosition;
        for (int k = progressByPosition.size() - 1; k >= 0; k--) {
            int key = progressByPosition.keyAt(k);
            if (key != index) {
                progressByPosition.removeAt(k);
                adapter.observable.notifyItemChanged(key);
            }
        }
        progressByPosition.put(index, Float.valueOf(progress));
        adapter.observable.notifyItemChanged(index);
    }
}
