package app.rhymes;

import android.view.View;
import android.widget.TextView;

import h1.e1_2;

/**
 * Its views are set by SongAdapter.d right after construction and are null until then.
 */
public final class SongViewHolder extends e1_2 {
    public TextView titleView;
    public View antiProgressView;
    public View progressView;

    public SongViewHolder(final View itemView) {
        super(itemView);
    }
}
