// Stand-in for JcPlayer's JcStatus: the song and its duration and position in ms.
package status;

import audio.Song;

public class SongState {
    public final Song info;
    public final int duration;
    public final int position;

    public SongState(Song info, int duration, int position) {
        this.info = info;
        this.duration = duration;
        this.position = position;
    }
}
