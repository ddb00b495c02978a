/*
 * Feeds the song grid: the list size gives the cell count, and each cell shows that song's title
 * with the thumbnail at the same index of the activity's thumbnailIds, so that array must be at
 * least as long as songs.
 */
package songs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatatra.nurseryrhymes.PlayLaguActivity2;
import com.quatatra.nurseryrhymes.R;

import java.util.List;

/** The song grid: position i shows songs[i]'s title over activity.thumbnailIds[i]. */
public class SongAdapter extends BaseAdapter {
    public PlayLaguActivity2 activity;
    public List songs;

    @Override
    public int getCount() {
        // A null list shows an empty grid rather than failing.
        return songs == null ? 0 : songs.size();
    }

    @Override
    public Object getItem(int position) {
        return songs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as is; a new one is inflated with attachToRoot false because
        // the grid adds the view itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item, parent, false);
        ((ImageView) view.findViewById(R.id.thumbnail)).setImageResource(activity.thumbnailIds[position]);
        ((TextView) view.findViewById(R.id.title)).setText(((Song) songs.get(position)).title);
        return view;
    }
}
