/*
 * Supplies a RecyclerView with song rows, each showing a numbered title and a two-part progress
 * bar split by a per-position fraction. Each view holder is built once, with its views looked up
 * and two SongClickListeners attached, and onBindViewHolder then fills it for any position. The
 * static current field is how those listeners reach the MainActivity.
 */
package app.rhymes;

import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.nurseryrhymes.R;

import java.util.List;

public final class SongAdapter extends RecyclerView.Adapter {
    public static ActivityHolder current;
    public List songs;
    public SparseArray progressByPosition;

    @Override
    public final long getItemId(final int position) {
        // The id is the row index, so an item's id changes when rows before it are removed.
        return position;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final SongViewHolder svh = (SongViewHolder) holder;
        final TextView titleView = svh.titleView;
        final audio.Song currentSong = (audio.Song) songs.get(position);
        // Numbers are 1-based, so position 0 with title T shows "1    T", with four spaces between
        // them.
        titleView.setText((position + 1) + "    " + currentSong.title);

        svh.itemView.setTag(songs.get(position));
        // A position with no entry reads as 0.0, which gives an empty bar.
        final float percentage = (Float) progressByPosition.get(position, Float.valueOf(0.0f));
        Log.d("c", "applyProgressPercentage() with percentage = " + percentage);
        final View antiProgressView = svh.antiProgressView;

        final LinearLayout.LayoutParams progressParams =
                (LinearLayout.LayoutParams) (svh.progressView.getLayoutParams());
        final LinearLayout.LayoutParams antiProgressParams =
                (LinearLayout.LayoutParams) (svh.antiProgressView.getLayoutParams());

        // The fraction and its complement become the two weights, so 0.25 gives 0.25 and 0.75, a
        // 1:3 split. Values outside 0 to 1 are not clamped.
        progressParams.weight = percentage;
        svh.progressView.setLayoutParams(progressParams);

        antiProgressParams.weight = 1.0f - percentage;
        antiProgressView.setLayoutParams(antiProgressParams);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        View audioView = LayoutInflater.from(parent.getContext()).inflate(R.layout.audio_item, parent, false);
        SongViewHolder viewHolder = new SongViewHolder(audioView);
        viewHolder.titleView = (TextView) audioView.findViewById(R.id.audio_title);
        Button deleteButton = (Button) audioView.findViewById(R.id.btn_delete);
        viewHolder.progressView = audioView.findViewById(R.id.song_progress_view);
        viewHolder.antiProgressView = audioView.findViewById(R.id.song_anti_progress_view);

        // Set click listeners
        deleteButton.setOnClickListener(new SongClickListener(viewHolder, 0));
        audioView.setOnClickListener(new SongClickListener(viewHolder, 1));
        return viewHolder;
    }

    @Override
    public final int getItemCount() {
        // A null list reports zero rows.
        return songs == null ? 0 : songs.size();
    }
}
