// Stand-in for the image loader library (Glide-like): with(activity).load(drawable).build() gives a request.
package loader;

import android.app.Activity;

import request.ImageRequest;

/**
 * Wraps a drawable id in a request, ignoring the activity.
 */
public class ImageLoader {
    public static final ImageLoader instance = new ImageLoader();

    public Manager with(Activity activity) {
        return new Manager();
    }

    public static class Manager {
        public Builder load(int drawableId) {
            return new Builder(drawableId);
        }
    }

    public static class Builder {
        private final int drawableId;

        Builder(int drawableId) {
            this.drawableId = drawableId;
        }

        public ImageRequest build() {
            return new ImageRequest(drawableId);
        }
    }
}
