// Stand-in for JcPlayer's error listener interface.
package playlist;

public interface PlaylistListener {
    void onError(Exception ex);
}
