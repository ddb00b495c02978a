/*
 * Runs one of two timed jobs chosen by kind. With kind 0 it refreshes the player's elapsed time
 * and seek bar and reposts itself every 100 ms. Otherwise it steps a splash screen's progress bar
 * and then opens the player screen.
 */
package app.rhymes;

import android.content.Intent;
import android.widget.TextView;

import com.quatatra.nurseryrhymes.PlayLaguActivity2;
import com.quatatra.nurseryrhymes.SplashScreen;

import java.util.concurrent.TimeUnit;

import ui.Target;

public final class ProgressTask implements Runnable {
    /**
     * Kind 0 needs a PlayLaguActivity2 target and any other kind a SplashScreen; a mismatch throws
     * ClassCastException.
     */
    public final int kind;
    public final Target target;

    public ProgressTask(Target target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PlayLaguActivity2 playLaguActivity = (PlayLaguActivity2) this.target;
                PlayLaguActivity2.currentTime = playLaguActivity.mediaPlayer.getCurrentPosition();
                TextView textView = playLaguActivity.startTimeText;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                textView.setText(String.format("%d min, %d sec", timeUnit.toMinutes(PlayLaguActivity2.currentTime),
                        timeUnit.toSeconds(PlayLaguActivity2.currentTime)
                        - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(PlayLaguActivity2.currentTime))));
                playLaguActivity.seekBar.setProgress(PlayLaguActivity2.currentTime);
                // Reposting itself keeps the refresh going until it is removed from the handler.
                playLaguActivity.handler.postDelayed(this, 100L);
                return;
            default:
                SplashScreen splashScreen = (SplashScreen) this.target;
                // Ten steps from 0 to 90, 400 ms apart, take about four seconds, and the bar never
                // shows 100. An interrupted sleep is logged and the loop goes on.
                for (int progress = 0; progress < 100; progress += 10) {
                    try {
                        Thread.sleep(400L);
                        splashScreen.progressBar.setProgress(progress);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                splashScreen.startActivity(new Intent(splashScreen, PlayLaguActivity2.class));
                splashScreen.finish();
                splashScreen.finish();
                return;
        }
    }
}
