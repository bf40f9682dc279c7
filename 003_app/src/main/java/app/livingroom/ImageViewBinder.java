/*
 * Holds ten collaborators: the injector and Android context, the resources, an image fetch queue,
 * a UI executor, a state change handler, a drawable factory, an event logger, a listener-set
 * factory and a gatekeeper store. It only stores them, and nine of its field types also appear in
 * ImageViewBinderFactory.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class ImageViewBinder {
    public final InjectorContext injector;
    public final Context ctx;
    public final Resources resources;
    public final ImageFetchQueue imageFetchQueue;
    public final ListeningScheduledExecutorService uiExecutor;
    public final StateChangeHandler stateChangeHandler;
    public final DrawableFactory drawableFactory;
    public final EventLogger loggerRuntime;
    public final ListenerSetFactory callbackFactory;
    public final GatekeeperStore gkStore;

    /**
     * The parameter order differs from ImageViewBinderFactory's, so match arguments by type at
     * call sites.
     */
    public ImageViewBinder(InjectorContext injector, Context ctx, Resources resources, ImageFetchQueue imageFetchQueue, ListeningScheduledExecutorService uiExecutor, StateChangeHandler stateChangeHandler, DrawableFactory drawableFactory, EventLogger loggerRuntime, ListenerSetFactory callbackFactory, GatekeeperStore gkStore) {
        this.injector = injector;
        this.ctx = ctx;
        this.resources = resources;
        this.imageFetchQueue = imageFetchQueue;
        this.uiExecutor = uiExecutor;
        this.stateChangeHandler = stateChangeHandler;
        this.drawableFactory = drawableFactory;
        this.loggerRuntime = loggerRuntime;
        this.callbackFactory = callbackFactory;
        this.gkStore = gkStore;
    }
}
