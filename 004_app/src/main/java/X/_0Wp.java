package X;

import app.livingroom.FeatureConfig;
import app.livingroom.InjectorContext;

/**
 * The composer's config of no tray in particular: like the trays the viewer does not work in over
 * the camera, it runs with neither the inspiration camera open nor an inspiration mode.
 */
public final class _0Wp implements FeatureConfig {
    public static volatile _0Wp A01;

    public final InjectorContext injector;

    public _0Wp(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public boolean supportsInspirationOpen() {
        return false;
    }

    @Override
    public boolean supportsInspirationMode() {
        return false;
    }
}
