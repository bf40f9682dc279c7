package app.livingroom;

import java.util.LinkedHashMap;
import java.util.Map;

/** The composer's registered controllers: at most one of each class, in the order they came. */
public final class ControllerRegistry {
    private final Map<Class, ComposerLifecycleListener> controllers = new LinkedHashMap<>();

    /** A second controller of a class already registered is ignored. */
    public final void add(ComposerLifecycleListener controller) {
        if (!this.controllers.containsKey(controller.getClass())) {
            this.controllers.put(controller.getClass(), controller);
        }
    }

    /** A controller of exactly this class is registered. */
    public final boolean contains(Class clazz) {
        return this.controllers.containsKey(clazz);
    }
}
