package songs;

/** A grid entry of assets/lagu/main.json: audioUrl under assets/lagu, lyrics a file under assets/lirik. */
public class Song {
    public String title;
    public String audioUrl;
    public String lyrics;
    public String imageName;
}
