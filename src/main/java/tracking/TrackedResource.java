package tracking;

/** Something holding a resource that can be released. */
public interface TrackedResource {
    void clear();
}
