/*
 * Reacts to the end of playback by putting the player buttons back into their stopped state, with
 * kind choosing the type of target it works on.
 */
package app.rhymes;

import android.media.MediaPlayer;
import android.view.View;

import com.quatatra.nurseryrhymes.PlayLaguActivity2;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * A kind of 0 needs a PlayLaguActivity2 target, and any other kind needs a
     * PlaylistItemListener, whose activity field is used instead; a mismatch throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public CompletionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0:
                // Besides swapping stop for play, this branch also closes the lyrics and returns
                // to the song grid.
                PlayLaguActivity2 playLaguActivity = (PlayLaguActivity2) this.target;
                playLaguActivity.playButton.setVisibility(View.VISIBLE);
                playLaguActivity.stopButton.setVisibility(View.GONE);
                playLaguActivity.lyricLayout.setVisibility(View.GONE);
                playLaguActivity.songGrid.setVisibility(View.VISIBLE);
                return;
            // Only the buttons are swapped here; the lyrics and the grid keep their current
            // visibility.
            default:
                ((PlaylistItemListener) this.target).activity.playButton.setVisibility(View.VISIBLE);
                ((PlaylistItemListener) this.target).activity.stopButton.setVisibility(View.GONE);
                return;
        }
    }
}
