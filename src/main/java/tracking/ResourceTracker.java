package tracking;

/** Clears the resources it tracks. */
public interface ResourceTracker {
    void clearResource(TrackedResource resource);
}
