package diskcache;

import java.io.File;

import resource.CacheKey;

/** A disk cache: read (getCachedFile), put (onResourceReady), delete (onRemoved), clear (onReset). */
public interface DiskCache {
    File getCachedFile(CacheKey key);

    void onResourceReady(CacheKey key, androidx.activity.result.c_2 value);

    void onRemoved(CacheKey key);

    void onReset();
}
