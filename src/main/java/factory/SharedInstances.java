package factory;

/** Holds the shared instance; set it before asking a factory for it. */
public final class SharedInstances {
    public static volatile SharedInstance instance;

    private SharedInstances() {
    }
}
