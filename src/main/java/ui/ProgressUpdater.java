/*
 * Runnable that pushes one value into a JcPlayerView, chosen by action. Action 0 sets the seek bar
 * maximum and 2 sets its position. Action 1 writes the value, passed through b_2.D, into the
 * duration text; any other value writes it the same way into the current-duration text. Each view
 * is null-checked, so a missing view makes the run a no-op.
 */
package ui;

import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.jean.jcplayer.view.JcPlayerView;
import com.quatatra.nurseryrhymes.R;

public final class ProgressUpdater implements Runnable {
	public final JcPlayerView playerView;
	public final int progress;
	public final int action;

	public void run() {
		switch (this.action) {
		case 0: {
			final ProgressBar seekBar = (SeekBar) playerView.findCachedViewById(R.id.seekBar);
			if (seekBar != null) {
				seekBar.setMax(progress);
			}
			break;
		}
		case 1:
			final TextView txtDuration = (TextView) playerView.findCachedViewById(R.id.txtDuration);
			if (txtDuration != null) {
				txtDuration.setText(com.google.android.gms.common.internal.b_2.D(progress));
			}
			break;
		case 2: {
			final ProgressBar seekBar = (SeekBar) playerView.findCachedViewById(R.id.seekBar);
			if (seekBar != null) {
				seekBar.setProgress(progress);
			}
			break;
		}
		default:
			final TextView txtCurrentDuration = (TextView) playerView.findCachedViewById(R.id.txtCurrentDuration);
			if (txtCurrentDuration != null) {
				txtCurrentDuration.setText(com.google.android.gms.common.internal.b_2.D(progress));
			}
		}
	}

	/**
	 * The value is fixed at construction, so each update posts a new instance.
	 */
	public ProgressUpdater(JcPlayerView jcPlayerView, int progress, int action) {
		this.action = action;
		this.playerView = jcPlayerView;
		this.progress = progress;
	}
}
