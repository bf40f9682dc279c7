package app.livingroom;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The resources a game session holds (service 40976), closed when a new game starts. */
public class SessionResourceManager {
    public InjectorContext injector;

    public static ContextScopedInjection instance;

    public final List<Closeable> resources = new ArrayList<>();

    public void release() {
        for (Closeable resource : this.resources) {
            try {
                resource.close();
            } catch (IOException e) {
                // A resource that fails to close is dropped all the same.
            }
        }
        this.resources.clear();
    }

    public SessionResourceManager() {
    }

    public SessionResourceManager(InjectorContext injector) {
        this.injector = injector;
    }
}
