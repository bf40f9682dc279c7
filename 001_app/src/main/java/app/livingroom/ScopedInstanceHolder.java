package app.livingroom;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps one instance of a context-scoped class for each Android context. A caller, holding the
 * class's lock, obtains the holder, asks {@link #needsInstance} for the context it runs in,
 * builds the instance with {@link #getScopedInjector()} when one is needed and puts it in
 * {@code instance} (or {@code value}), reads it back, and releases the holder, which keeps the
 * instance for that context.
 */
public final class ScopedInstanceHolder {
    private final Map<Context, Object> instances = new WeakHashMap<>();
    private Context context;

    /** The instance for the context entered; the two names are one slot. */
    public Object instance;
    public Object value;

    /** holder, or a new one when there is none yet. */
    public static ScopedInstanceHolder obtain(ScopedInstanceHolder holder) {
        return holder != null ? holder : new ScopedInstanceHolder();
    }

    public static ScopedInstanceHolder ensure(ScopedInstanceHolder holder) {
        return obtain(holder);
    }

    public static ScopedInstanceHolder acquire(ScopedInstanceHolder holder) {
        return obtain(holder);
    }

    /**
     * Enters the context of source (a Context, or an injector: the context it stands in on this
     * thread). True when that context has no instance yet; otherwise its instance is in
     * {@code instance} and {@code value}.
     */
    public boolean needsInstance(Object source) {
        Context entered = source instanceof Context
                ? (Context) source
                : ContextProvider.get((InjectorLike) source);
        this.context = entered;
        Object existing = this.instances.get(entered);
        this.instance = existing;
        this.value = existing;
        return existing == null;
    }

    public boolean enter(Object source) {
        return needsInstance(source);
    }

    /** The injector of the context entered, to build its instance with. */
    public <T> T getScopedInjector() {
        return (T) ServiceLocator.get(this.context);
    }

    public <T> T getInjectionScope() {
        return getScopedInjector();
    }

    public <T> T getScopeAwareInjector() {
        return getScopedInjector();
    }

    /** Starts building the entered context's instance: the injector to build it with. */
    public <T> T beginCreate() {
        return getScopedInjector();
    }

    /** Keeps the instance built for the context entered, and leaves it. */
    public void release() {
        Object built = this.instance != null ? this.instance : this.value;
        if (this.context != null && built != null) {
            this.instances.put(this.context, built);
        }
        this.context = null;
    }
}
