// Stand-in for the image loader's request: shows a drawable resource in an ImageView.
package request;

import android.widget.ImageView;

public class ImageRequest {
    public final int drawableId;
    public int mode;

    public ImageRequest(int drawableId) {
        this.drawableId = drawableId;
    }

    public void into(ImageView view) {
        view.setImageResource(drawableId);
    }
}
