/*
 * Gathers everything that component visibility tracking uses: the injector, component params, an
 * enabled flag, the fragment's attached and user-visible state, a view visibility tracker, two
 * handlers, a shared handler holder and a provider factory.
 */
package app.livingroom;

import android.os.Handler;

public class ComponentVisibilityTracker {
    public final InjectorLike injector;
    public final ComponentParams params;
    /**
     * These three flags are copies taken at construction. Later changes to the fragment's
     * attachment or visibility are not reflected here, so a tracker built for a detached fragment
     * keeps reporting it detached.
     */
    public final boolean isEnabled;
    public final boolean isFragmentAttached;
    public final boolean isFragmentVisibleToUser;
    public final ViewVisibilityTracker visibilityTracker;
    /**
     * Two separate handlers are kept so that callers can post work to either one.
     */
    public final Handler mainHandler;
    public final Handler executorHandler;
    public final SharedHandlerHolder handlerHolder;
    public final ProviderFactory provider;

    public ComponentVisibilityTracker(InjectorLike injector, ComponentParams params, boolean isEnabled, boolean isFragmentAttached, boolean isFragmentVisibleToUser, ViewVisibilityTracker visibilityTracker, Handler mainHandler, Handler executorHandler, SharedHandlerHolder handlerHolder, ProviderFactory provider) {
        this.injector = injector;
        this.params = params;
        this.isEnabled = isEnabled;
        this.isFragmentAttached = isFragmentAttached;
        this.isFragmentVisibleToUser = isFragmentVisibleToUser;
        this.visibilityTracker = visibilityTracker;
        this.mainHandler = mainHandler;
        this.executorHandler = executorHandler;
        this.handlerHolder = handlerHolder;
        this.provider = provider;
    }
}
