package bitmap;

import android.graphics.Bitmap;

import engine.Resource;
import pool.BitmapPool;

/** A decoded bitmap and the pool it belongs to (the pool may be null). */
public final class BitmapResource implements Resource {
    public final Bitmap bitmap;
    public final BitmapPool pool;

    public BitmapResource(Bitmap bitmap, BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    @Override
    public Object get() {
        return bitmap;
    }
}
