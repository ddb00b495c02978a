// Stand-in for JcPlayer's JcAudio: a song kept in the app's assets.
package audio;

public class Song {
    public String title;
    /** The asset path, e.g. "lagu/01.mp3". */
    public String path;
    /** The song's index in the playlist the player was given (set by JcPlayerView.h). */
    public int id;

    public static Song createFromAssets(String title, String assetPath) {
        Song song = new Song();
        song.title = title;
        song.path = assetPath;
        return song;
    }
}
