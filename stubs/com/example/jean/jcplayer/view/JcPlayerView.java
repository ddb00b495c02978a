// Stand-in for JcPlayer's JcPlayerView: plays asset songs with MediaPlayer and shows title, times and seek bar.
package com.example.jean.jcplayer.view;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatra.nurseryrhymes.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import audio.Song;
import player.PlayerListener;
import playlist.PlaylistListener;
import status.SongState;
import ui.PlayerViewResetter;
import ui.ProgressUpdater;
import ui.ViewAnimatorTask;

public class JcPlayerView extends LinearLayout {
    public static final long TICK_MS = 1000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private final ArrayList<Song> playlist = new ArrayList<>();
    private PlayerListener listener;
    private MediaPlayer player;
    private Song current;

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_jcplayer, this);
    }

    /** Takes the songs as the playlist, numbering their ids 0..n-1, and reports to the listener. */
    public void initPlaylist(List<Song> songs, PlayerListener listener) {
        playlist.clear();
        playlist.addAll(songs);
        for (int i = 0; i < playlist.size(); i++) playlist.get(i).id = i;
        this.listener = listener;
    }

    public List<Song> getMyPlaylist() {
        return playlist;
    }

    public View findCachedViewById(int id) {
        return findViewById(id);
    }

    /** Plays the song from its start. */
    public void playAudio(Song song) {
        handler.removeCallbacks(tick);
        try {
            if (player == null) {
                player = new MediaPlayer();
                player.setOnCompletionListener(mp -> complete());
                player.setOnErrorListener((mp, what, extra) -> {
                    fail(new IOException("MediaPlayer error " + what + ", " + extra));
                    return true;
                });
            }
            player.reset();
            // Every song is opened as an asset here, whereas JcPlayer's JcAudio also plays raw
            // resources, file paths and URLs according to its origin.
            try (AssetFileDescriptor afd = getContext().getAssets().openFd(song.path)) {
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            }
            player.prepare();
        } catch (IOException | RuntimeException e) {
            fail(e);
            return;
        }
        current = song;
        listener.onPrepared(state());
        player.start();
        int duration = player.getDuration();
        ((TextView) findCachedViewById(R.id.txtCurrentMusic)).setText(song.title);
        new ProgressUpdater(this, duration, 0).run();
        new ProgressUpdater(this, duration, 1).run();
        showPosition(0);
        new ViewAnimatorTask(findCachedViewById(R.id.txtCurrentMusic), 0).run();
        listener.onPlaying(state());
        handler.postDelayed(tick, TICK_MS);
    }

    public void pause() {
        if (current == null || !player.isPlaying()) return;
        player.pause();
        handler.removeCallbacks(tick);
        listener.onPaused(state());
    }

    public void stop() {
        if (current == null) return;
        SongState state = state();
        player.stop();
        end();
        listener.onStopped(state);
    }

    /** Frees the MediaPlayer; the next playAudio makes a new one. */
    public void release() {
        handler.removeCallbacks(tick);
        current = null;
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void removeAudio(Song song) {
        playlist.remove(song);
    }

    private void tick() {
        if (current == null || !player.isPlaying()) return;
        SongState state = state();
        showPosition(state.position);
        listener.onTimeChanged(state);
        handler.postDelayed(tick, TICK_MS);
    }

    private void complete() {
        end();
        listener.onCompleted();
    }

    private void fail(Exception e) {
        end();
        if (listener instanceof PlaylistListener) ((PlaylistListener) listener).onError(e);
    }

    /** Stops the ticks and resets title, seek bar, duration and position. */
    private void end() {
        handler.removeCallbacks(tick);
        current = null;
        for (int action = 0; action < 4; action++) new PlayerViewResetter(this, action).run();
    }

    private void showPosition(int position) {
        new ProgressUpdater(this, position, 2).run();
        new ProgressUpdater(this, position, 3).run();
    }

    private SongState state() {
        return new SongState(current, player.getDuration(), player.getCurrentPosition());
    }
}
