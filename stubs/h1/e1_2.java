// Stand-in for RecyclerView.ViewHolder: a = itemView, r = the owning list (null when detached).
package h1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class e1_2 {
    public final View a;
    public RecyclerView r;

    public e1_2(View itemView) {
        a = itemView;
    }
}
