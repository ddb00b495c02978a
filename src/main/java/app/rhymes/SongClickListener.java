/*
 * Handles taps on a MainActivity song row. The delete button removes the song from the player's
 * playlist and tells the adapter. A tap on the row plays the song, replaces the list with its
 * cover image and the player, and at certain positions requests an interstitial ad. Both paths do
 * nothing when SongAdapter.current is null. The playlist index is taken to be the adapter
 * position, so the player's list and the adapter's rows must stay in the same order.
 */
package app.rhymes;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.quatatra.nurseryrhymes.MainActivity;

/**
 * Serves both row controls: position 0 is the delete button, any other value the row itself, as
 * wired in SongAdapter.onCreateViewHolder.
 */
public final class SongClickListener implements View.OnClickListener {
    public final int position;
    public final SongViewHolder holder;

    public SongClickListener(SongViewHolder holder, int position) {
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Stays -1 when the holder has no owning RecyclerView.
        int currentPosition = -1;

        switch (position) {
            case 0:
                ActivityHolder activityHolder = SongAdapter.current;
                if (activityHolder != null) {
                    RecyclerView recyclerView = holder.ownerRecyclerView;
                    if (recyclerView != null) {
                        // The position is read at click time rather than stored, so it reflects
                        // earlier insertions and removals.
                        currentPosition = recyclerView.getAdapterPositionFor(holder);
                    }

                    // Show feedback
                    String message = "Delete song at position " + currentPosition;
                    MainActivity activity = activityHolder.activity;
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();

                    ((SimpleItemAnimator) activity.recyclerView.getItemAnimator())
                            .supportsChangeAnimations = true;

                    // The removal happens between the two two assignments, so change animations are on only
                    // while this item is being removed.
                    activity.jcPlayerView.removeAudio(activity.jcPlayerView.getMyPlaylist().get(currentPosition));
                    // removeAudio and notifyItemRemoved use the same position, and the adapter is
                    // told only after the player's list has changed.
                    SongAdapter adapter = activity.songAdapter;
                    // Notify the adapter of the removal
                    adapter.observable.notifyItemRemoved(currentPosition);
                    ((SimpleItemAnimator) activity.recyclerView.getItemAnimator())
                            .supportsChangeAnimations = false;
                }
                break;
            default:
                activityHolder = SongAdapter.current;

                if (activityHolder != null) {
                    RecyclerView recyclerView = holder.ownerRecyclerView;
                    if (recyclerView != null) {
                        currentPosition = recyclerView.getAdapterPositionFor(holder);
                    }

                    MainActivity activity = activityHolder.activity;
                    // The playlist entry at the row's adapter position is played, so the row
                    // SongAdapter labels 4 plays index 3.
                    activity.jcPlayerView.playAudio(activity.jcPlayerView.getMyPlaylist().get(currentPosition));
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.imageView.setVisibility(View.VISIBLE);
                    // The cover image is chosen by the song's id, not by its list position.
                    int changedRhyme = activity.jcPlayerView.getMyPlaylist().get(currentPosition).id;

                    // songImages needs an entry at every song id that appears in the playlist.
                    activity.imageView.setBackgroundResource(activity.songImages[changedRhyme]);
                    activity.jcPlayerView.setVisibility(View.VISIBLE);

                    // Positions 3 to 30 and 35 to 50, each in steps of 3, request an ad; for
                    // example, position 33 does not.
                    if (currentPosition == 3 || currentPosition == 6 || currentPosition == 9 || currentPosition == 12 || currentPosition == 15 || currentPosition == 18 || currentPosition == 21 || currentPosition == 24 || currentPosition == 27 || currentPosition == 30 || currentPosition == 35 || currentPosition == 38 || currentPosition == 41 || currentPosition == 44 || currentPosition == 47 || currentPosition == 50
                    ) {
                        // Each qualifying tap starts a new load with kind 0, so the result is
                        // stored on this MainActivity.
                        AdRequest.Builder adRequestBuilder = new AdRequest.Builder(0);
                        // InterstitialLoadCallback shows the ad once it has loaded, or says it did
                        // not load.
                        InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000000", new AdRequest(adRequestBuilder), new InterstitialLoadCallback(activity, 0));
                    }
                }
                break;
        }
    }
}
