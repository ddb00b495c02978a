/*
 * Holds one component's description in public final fields set once by the constructor; the sets
 * and the factory are stored as passed, so the caller keeps sharing them.
 */
package registry;

import java.util.Set;

/** A component: its name, what it provides and needs, and the factory that makes it. */
public final class ComponentDefinition {
    public final String name;
    public final Set<Class<?>> providedInterfaces;
    public final Set<Class<?>> dependencies;
    /**
     * MultiTypeHandlerTest expects a wrapped definition to keep this value and type unchanged.
     */
    public final int instantiation;
    public final int type;
    public final ComponentFactory factory;
    public final Set<Class<?>> publishedEvents;

    public ComponentDefinition(String name, Set<Class<?>> providedInterfaces, Set<Class<?>> dependencies,
            int instantiation, int type, ComponentFactory factory, Set<Class<?>> publishedEvents) {
        this.name = name;
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}
