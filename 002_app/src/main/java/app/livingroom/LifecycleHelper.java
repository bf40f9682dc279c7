package app.livingroom;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A feedback screen's place on the comment event bus while it is resumed, with a weak reference to
 * the screen's root view, so the bus never keeps a destroyed screen's views.
 */
public final class LifecycleHelper {
    public final EventBus eventBus;
    public WeakReference<View> rootView = new WeakReference<>(null);

    public LifecycleHelper(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public LifecycleHelper(InjectorLike injector, android.content.res.Resources resources) {
        this(EventBus.get(injector));
    }

    /** Drops the reference to the root view once the screen is destroyed. */
    public final void destroy() {
        this.rootView.clear();
    }
}
