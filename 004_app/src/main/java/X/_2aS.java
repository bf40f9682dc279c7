package X;

import app.livingroom.FeedProps2;
import app.livingroom.InjectorContext;
import app.livingroom.PlainFeedMenuHelper;
import app.livingroom.SurfaceFactory2;
import app.livingroom.UnitLoader;

/**
 * Makes the data source of a video player's environment: a player opens no feed units and offers
 * no story menus of its own, so the source is the plain one.
 */
public final class _2aS implements SurfaceFactory2 {
    public final InjectorContext injector;

    public _2aS(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2aS A00(InjectorContext injector) {
        return new _2aS(injector);
    }

    @Override
    public final UnitLoader createSurface(FeedProps2 environment) {
        return new PlainFeedMenuHelper();
    }
}
