/*
 * Holds only the injector it is given; get returns a new helper on every call.
 */
package app.livingroom;

public final class FeedScopeHelper {
    public final InjectorLike injector;

    public FeedScopeHelper(InjectorLike injector) {
        this.injector = injector;
    }

    public static FeedScopeHelper get(InjectorLike injector) {
        return new FeedScopeHelper(injector);
    }
}
