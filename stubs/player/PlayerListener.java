// Stand-in for JcPlayer's player-state listener interface.
package player;

import status.SongState;

/**
 * Callbacks for each player state change.
 */
public interface PlayerListener {
    void onPrepared(SongState state);

    void onPlaying(SongState state);

    void onTimeChanged(SongState state);

    void onContinued(SongState state);

    void onPaused(SongState state);

    void onStopped(SongState state);

    void onCompleted();
}
