/*
 * Wraps another definition's factory so that each creation is recorded as a trace section carrying
 * the given name.
 */
package tracing;

import android.os.Trace;

import registry.ComponentDefinition;
import registry.ComponentFactory;

/** Creates through the original component's factory inside a trace section named after it. */
public final class NamedFactory implements ComponentFactory {
    public final String name;
    public final ComponentDefinition original;
    public final int kind;

    public NamedFactory(String name, ComponentDefinition original, int kind) {
        this.name = name;
        this.original = original;
        this.kind = kind;
    }

    @Override
    public Object create() {
        Trace.beginSection(name);
        // The finally block closes the section even when the wrapped factory throws, so begin and
        // end calls stay paired.
        try {
            return original.factory.create();
        } finally {
            Trace.endSection();
        }
    }
}
