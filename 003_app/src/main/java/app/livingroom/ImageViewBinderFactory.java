/*
 * Holds ten collaborators: the Android context and resources, an image fetch queue, a drawable
 * factory, an event logger, an assisted provider, a listener-set factory, a UI executor, a state
 * change handler and a gatekeeper store. It only stores them. Unlike ImageViewBinder it has no
 * injector context, and it holds the AssistedProvider as a raw type.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.inject.AssistedProvider;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class ImageViewBinderFactory {
    public final Context ctx;
    public final Resources resources;
    public final ImageFetchQueue imageFetchQueue;
    public final DrawableFactory drawableFactory;
    public final EventLogger loggerRuntime;
    public final AssistedProvider viewProvider;
    public final ListenerSetFactory callbackFactory;
    public final ListeningScheduledExecutorService uiExecutor;
    public final StateChangeHandler stateChangeHandler;
    public final GatekeeperStore gkStore;

    /**
     * Every argument is stored as given and none is checked for null.
     */
    public ImageViewBinderFactory(Context ctx, Resources resources, ImageFetchQueue imageFetchQueue, DrawableFactory drawableFactory, EventLogger loggerRuntime, AssistedProvider viewProvider, ListenerSetFactory callbackFactory, ListeningScheduledExecutorService uiExecutor, StateChangeHandler stateChangeHandler, GatekeeperStore gkStore) {
        this.ctx = ctx;
        this.resources = resources;
        this.imageFetchQueue = imageFetchQueue;
        this.drawableFactory = drawableFactory;
        this.loggerRuntime = loggerRuntime;
        this.viewProvider = viewProvider;
        this.callbackFactory = callbackFactory;
        this.uiExecutor = uiExecutor;
        this.stateChangeHandler = stateChangeHandler;
        this.gkStore = gkStore;
    }
}
