package app.livingroom;

import java.util.ArrayList;

/**
 * Holds a player's scroll callbacks. It starts empty and hands itself to its reaction runtime when
 * the first callback comes, so the runtime forwards the surface's scroll events to them.
 */
public final class EmptyCallbackProvider implements LifecycleCallback2 {
    public final ArrayList callbacks = new ArrayList();
    private final ReactionRuntime runtime;
    private boolean attached;

    /** Has no runtime: scroll listeners are kept but never attached to one. */
    public static final EmptyCallbackProvider INSTANCE = new EmptyCallbackProvider(null);

    public static EmptyCallbackProvider create(ReactionRuntime runtime) {
        return new EmptyCallbackProvider(runtime);
    }

    public EmptyCallbackProvider(ReactionRuntime runtime) {
        this.runtime = runtime;
    }

    public final void addScrollListener(Object callback) {
        if (!this.callbacks.contains(callback)) {
            this.callbacks.add(callback);
        }
        if (!this.attached && this.runtime != null) {
            this.attached = true;
            this.runtime.onEvent(this);
        }
    }

    public final void removeScrollListener(Object callback) {
        this.callbacks.remove(callback);
    }

    public final boolean isScrollAttached() {
        return this.attached;
    }
}
