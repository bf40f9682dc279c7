package app.livingroom;

import com.facebook.photos.creativeediting.model.SwipeableParams;

/**
 * Makes the swipeable-effect params that name an effect by its id.
 */
public final class SwipeableParamsFactory {
    /** The scope the service provider keeps this binding's instances in. */
    public static ContextScope sScope;


    public SwipeableParamsFactory() {
    }

    public static SwipeableParams create(String effectId) {
        return new SwipeableParams(effectId);
    }

    /** Made by the service provider in the context it keeps the factory for; it needs nothing from it. */
    public SwipeableParamsFactory(InjectorContext injector) {
        this();
    }
}
