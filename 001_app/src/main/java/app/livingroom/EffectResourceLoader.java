package app.livingroom;

import android.content.res.Resources;

/** The camera filter whose effects are loaded from the app's resources. */
public final class EffectResourceLoader extends CameraFilter {
    public final InjectorContext injector;
    public final Resources resources;

    public EffectResourceLoader(InjectorContext injector, Resources resources) {
        this.injector = injector;
        this.resources = resources;
    }

    /** The tag the service provider names this class by when it makes one. */
    public static final Class CLASS_TAG = EffectResourceLoader.class;
}
