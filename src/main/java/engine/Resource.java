package engine;

/** A handle to a decoded object. */
public interface Resource {
    Object get();
}
