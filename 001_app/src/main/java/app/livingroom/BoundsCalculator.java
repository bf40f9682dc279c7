package app.livingroom;

import android.content.Context;

/** The bounds calculator the injector makes from what it is given. */
public final class BoundsCalculator {
    public final InjectorContext injector;
    public final Context context;

    public BoundsCalculator(InjectorContext injector, Context context) {
        this.injector = injector;
        this.context = context;
    }

    /** The tag the service provider names this class by when it makes one. */
    public static final Class CLASS_TAG = BoundsCalculator.class;
}
