package app.livingroom;

/**
 * The event bus of the group member request filters: the filter sheets post the picks that are not
 * filters of their own, such as a location, and the member requests screen hears them. One bus
 * serves the whole app.
 */
public class FilterAdapterFactory extends EventBus2 {
    private static volatile FilterAdapterFactory sInstance;

    public static FilterAdapterFactory create(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (FilterAdapterFactory.class) {
                if (sInstance == null) {
                    sInstance = new FilterAdapterFactory();
                }
            }
        }
        return sInstance;
    }
}
