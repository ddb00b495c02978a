/*
 * Lets the user jump within the current song by touching the seek bar.
 */
package app.rhymes;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

public final class SeekBarTouchListener implements View.OnTouchListener {
    public final PlaylistItemListener playListener;

    public SeekBarTouchListener(PlaylistItemListener playListener) {
        this.playListener = playListener;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Seeks only while playing. Returning false lets the bar's own touch handling move the
        // thumb, but this listener runs first, so each seek uses the progress as it stood before
        // this event.
        if (playListener.activity.mediaPlayer.isPlaying()) {
            playListener.activity.mediaPlayer.seekTo(((SeekBar) view).getProgress());
        }
        return false;
    }
}
