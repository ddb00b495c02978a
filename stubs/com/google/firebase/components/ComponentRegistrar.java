// Stand-in for Firebase's component registrar (its components are this project's ComponentDefinition).
package com.google.firebase.components;

import java.util.List;

import registry.ComponentDefinition;

public interface ComponentRegistrar {
    List<ComponentDefinition> getComponents();
}
