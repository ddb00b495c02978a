package dynamite;

import android.content.Context;

/** Reports a module's versions; 0 means none. */
public interface VersionSource {
    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);

    int getLocalVersion(Context context, String moduleId);
}
