/*
 * Runnable that resets one part of a JcPlayerView's display, chosen by action. Action 0 clears the
 * current track text and 1 zeroes the seek bar. Action 2 sets the duration text, and any other
 * value sets the current-duration text, both to the initial time string.
 */
package ui;

import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.jean.jcplayer.view.JcPlayerView;
import com.quatatra.nurseryrhymes.R;

public final class PlayerViewResetter implements Runnable {
	public final int action;
	public final JcPlayerView playerView;

	public void run() {
		switch (this.action) {
		case 0:
			final TextView txtCurrentMusic = (TextView) playerView.findCachedViewById(R.id.txtCurrentMusic);
			txtCurrentMusic.setText("");
			break;
		case 1:
			// Unlike the text-view cases, this lookup may be null, in which case nothing is
			// changed.
			final ProgressBar seekBar = (SeekBar) playerView.findCachedViewById(R.id.seekBar);
			if (seekBar != null) {
				seekBar.setProgress(0);
			}
			break;
		case 2:
			final TextView txtDuration = (TextView) playerView.findCachedViewById(R.id.txtDuration);
			txtDuration.setText(playerView.getContext().getString(R.string.play_initial_time));
			break;
		default:
			final TextView txtCurrentDuration = (TextView) playerView.findCachedViewById(R.id.txtCurrentDuration);
			txtCurrentDuration.setText(playerView.getContext().getString(R.string.play_initial_time));
		}
	}

	public PlayerViewResetter(JcPlayerView jcPlayerView, int action) {
		this.action = action;
		this.playerView = jcPlayerView;
	}
}
