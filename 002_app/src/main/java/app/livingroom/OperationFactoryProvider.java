package app.livingroom;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;

/**
 * Hands out the service operation factory of the given injector.
 */
public final class OperationFactoryProvider {
    public static BlueServiceOperationFactory get(InjectorContext injector) {
        return new BlueServiceOperationFactory(injector);
    }

    public static BlueServiceOperationFactory create(InjectorContext injector) {
        return get(injector);
    }
}
