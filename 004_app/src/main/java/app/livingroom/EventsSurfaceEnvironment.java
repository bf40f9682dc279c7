/*
 * Sets up the events feed environment the same way as the album one, except the loader comes from
 * a SurfaceFactory2 given this environment. That loader is built once in the constructor and
 * returned on every createDataSource call, and listeners go to the invalidator built from the
 * runnable.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.APAProvider;

public final class EventsSurfaceEnvironment extends AbstractStoryHost
        implements ListenerOwner {
    private static final ActionContextInfo eventsSurfaceType = new EventsSurfaceType();

    private final UnitLoader dataSource;
    private final DelegatingInvalidator surfaceController;

    public EventsSurfaceEnvironment(APAProvider provider,
                                    SurfaceFactory2 surfaceFactory,
                                    Context context,
                                    Runnable runnable,
                                    ReactionRuntime reactionRuntime) {
        super(context, runnable, reactionRuntime);
        this.surfaceController = provider.createInvalidator(runnable);
        // The factory gets this before dataSource is assigned, so createDataSource returns null
        // until the constructor finishes.
        this.dataSource = surfaceFactory.createSurface(this);
    }

    @Override
    public final ActionContextInfo getFeedType() {
        return eventsSurfaceType;
    }

    @Override
    public final UnitLoader createDataSource() {
        return this.dataSource;
    }

    @Override
    public final void setListener(AdBreakController3 listener) {
        this.surfaceController.setDelegate(listener);
    }
}
