package app.rhymes;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Its views are set by SongAdapter.onCreateViewHolder right after construction and are null until then.
 */
public final class SongViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public View antiProgressView;
    public View progressView;

    public SongViewHolder(final View itemView) {
        super(itemView);
    }
}
