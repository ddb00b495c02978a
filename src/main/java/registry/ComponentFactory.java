package registry;

/** Creates a component's instance. */
public interface ComponentFactory {
    Object create();
}
