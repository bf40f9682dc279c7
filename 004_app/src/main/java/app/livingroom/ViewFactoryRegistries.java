/*
 * Lazily builds the one shared ViewFactoryRegistry, in which TabbedView is the only type with its
 * own factory.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** Hands out the app's registry of screen node view factories. */
public final class ViewFactoryRegistries {
    public static final String TABBED_VIEW = "TabbedView";
    private static volatile ViewFactoryRegistry instance;

    private ViewFactoryRegistries() {
    }

    public static ViewFactoryRegistry fromInjector(InjectorLike injector) {
        if (instance == null) {
            // Double-checked locking: the volatile field lets other threads see the finished
            // registry, and the second check stops two threads from both building one.
            synchronized (ViewFactoryRegistries.class) {
                if (instance == null) {
                    Map<String, TemplateViewFactory> factories = new HashMap<>();
                    factories.put(TABBED_VIEW, TabbedViewFactory.INSTANCE);
                    instance = new ViewFactoryRegistry(factories);
                }
            }
        }
        return instance;
    }
}
