package dynamite;

import android.content.Context;

/** Chooses between the local and the remote version of a module. */
public interface VersionPolicy {
    SelectionResult compareModuleVersions(Context context, String moduleId, VersionSource source);
}
