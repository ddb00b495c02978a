package pool;

import android.graphics.Bitmap;

/** Hands out reusable bitmaps; onProgress is the trim-level hook. */
public interface BitmapPool {
    Bitmap decodeBitmap(int width, int height, Bitmap.Config config);

    Bitmap decodeThumbnail(int width, int height, Bitmap.Config config);

    boolean shouldRecycle(Bitmap bitmap);

    void onProgress(int level);
}
