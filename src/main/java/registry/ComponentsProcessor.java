package registry;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/** Turns a registrar's components into the ones to register. */
public interface ComponentsProcessor {
    List<ComponentDefinition> wrapComponents(ComponentRegistrar registrar);
}
